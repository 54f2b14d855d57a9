/*
 * Base injector for payments components that accepts no activities or fragments and does nothing
 * on injection. Subclasses extend the returned sets and hooks, and @CallSuper requires each
 * override to call these methods.
 */
package com.galtara.payments;

import android.app.Activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galtara.commons.ComponentInjector;

import java.util.HashSet;
import java.util.Set;

public abstract class PaymentsComponentInjector<C, S> extends ComponentInjector<C, S> {
  public PaymentsComponentInjector(C component) {
    super(component);
  }

  @CallSuper
  @Override
  public Set<Class<? extends Activity>> acceptedActivities() {
    // Returns a new mutable set on every call, so an override can call super and add its own
    // activity classes to the result.
    return new HashSet<>();
  }

  @CallSuper
  @Override
  public Set<Class<? extends Fragment>> acceptedFragments() {
    // Same as for activities: an empty, fresh HashSet that subclasses extend.
    return new HashSet<>();
  }

  @CallSuper
  @Override
  public void onInjectActivity(Activity activity, @NonNull S scope) {
    // no-op
  }

  @CallSuper
  @Override
  public void onInjectFragment(Fragment fragment, @NonNull S scope) {
    // no-op
  }
}
