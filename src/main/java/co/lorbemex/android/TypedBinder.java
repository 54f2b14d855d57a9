/*
 * Binder that hands out its service through a weak reference, so get returns null once the service
 * has been collected.
 */
package co.lorbemex.android;

import android.os.Binder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class TypedBinder<T extends CommunicationService> extends Binder {
  public final WeakReference<T> ref;

  public TypedBinder(@NonNull T service) {
    ref = new WeakReference<>(service);
  }

  @Nullable public final T get() {
    return ref.get();
  }
}
