/*
 * Base for fragments that repeat work while visible. onResume starts polling by running the
 * subclass's runnableMethod once on a fresh Handler, and onPause removes any pending posts of the
 * shared runnable. The base class runs the work only once, so any repeat must be posted by
 * runnableMethod itself. It also offers a service-extension bottom sheet that is gated by a Split
 * flag cached on WagApp.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.managers.SplitClientManager;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.galtara.owner.api.response.serviceextension.ServiceExtensionItems;
import com.galtara.owner.ui.fragment.dialogfragment.serviceextension.ServiceExtensionBottomSheet;

import java.util.List;

public abstract class AbstractPollingFragment extends BaseFragment {

  /**
   * Starting value for mPollingInterval. This class only stores the interval and never reads it,
   * so its meaning depends on how subclasses schedule.
   */
  public static final int DEFAULT_POLLING_INTERVAL = 10_000;

  protected int mPollingInterval = DEFAULT_POLLING_INTERVAL;
  protected DrawerActivity drawerActivity = null;
  protected Handler mHandler;
  /**
   * Set in onActivityCreated. It stays null if no activity was attached then, which keeps the
   * bottom sheet from ever showing.
   */
  private WagApp wagApp;

  protected Runnable mRunnable = new Runnable() {
    @Override public void run() {
      runnableMethod();
    }
  };

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (getActivity() != null) {
      wagApp = (WagApp) getActivity().getApplication();
    }
  }

  @Override public void onPause() {
    super.onPause();
    removeRunnableCallbacks();
  }

  @Override public void onResume() {
    super.onResume();
    startPolling();
  }


  /**
   * Called synchronously by startPolling on each resume. It is also the only place where a
   * follow-up run can be posted.
   */
  public abstract void runnableMethod();

  public void removeRunnableCallbacks() {
    if (mHandler != null && mRunnable != null) {
      mHandler.removeCallbacks(mRunnable);
    }
  }

  public void setPollingInterval(int interval) {
    mPollingInterval = interval;
  }

  public void showServiceExtensionBottomSheet(FragmentActivity activity,
      String bottomSheetTitle,
      List<ServiceExtensionItems> bottomSheetitems, int entrancePoint) {

    // The flag is re-read on every call, so the value cached on WagApp is fresh before the check
    // below uses it.
    if (this.wagApp != null) {
      this.wagApp.serviceExtensionTreatment = SplitClientManager.Companion.isSplitOn(
          "SERVICE_EXTENSIONS_PP");
    }

    // Nothing is shown if the app is unknown, the flag is off, or the activity is null or
    // finishing. This avoids adding a fragment to an activity that is going away.
    if (this.wagApp != null
        && this.wagApp.serviceExtensionTreatment
        && activity!= null
        && !activity.isFinishing()) {
      FragmentManager fmManager = activity.getSupportFragmentManager();

      ServiceExtensionBottomSheet mServiceExtensionBottomSheet =
          ServiceExtensionBottomSheet.Companion.newInstance(bottomSheetTitle, bottomSheetitems,
              entrancePoint);
      mServiceExtensionBottomSheet.show(fmManager, "ServiceExtensionBottomSheet");
    }
  }

  /**
   * The old handler's pending run is cancelled before the handler is replaced, so a repeated
   * onResume does not leave two polling chains. The new Handler binds to the calling thread's
   * Looper, and runnableMethod then runs immediately on that thread.
   */
  public void startPolling() {
    if (mHandler != null) {
      mHandler.removeCallbacks(mRunnable);
    }
    mHandler = new Handler();
    mRunnable.run();
  }
}
