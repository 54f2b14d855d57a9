package com.galtara.commons;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/** Activity and fragment lifecycle callbacks that do nothing, for subclasses to override. */
public abstract class EmptyLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks
    implements Application.ActivityLifecycleCallbacks {
  /**
   * Only the activity callbacks need empty bodies here. FragmentLifecycleCallbacks already has
   * no-op defaults, so a subclass overrides just what it uses.
   */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
