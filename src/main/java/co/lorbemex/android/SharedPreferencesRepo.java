/*
 * Opens the private shared preferences file named below when constructed. A weak reference to an
 * instance can be kept statically.
 */
package co.lorbemex.android;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class SharedPreferencesRepo {
  private static final String SHARED_PREF_NAME = "co.lorbemex.android.data.shared.repo";
  public static WeakReference<SharedPreferencesRepo> instance;

  public SharedPreferencesRepo(Context context) {
    context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
  }
}
