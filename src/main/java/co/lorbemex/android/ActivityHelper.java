package co.lorbemex.android;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/** Window, action bar and finishing steps shared by the SDK's activities. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Closes the call screen with its task; does not go through Activity.finish(), which the call screens override. */
    public static void finishCallActivity(Activity activity) {
        // Also takes the task out of the recent-apps list.
        activity.finishAndRemoveTask();
    }

    public static void setupActionBar(Activity activity, int color) {
        // Activities that are not AppCompat, or that have no action bar, are left unchanged.
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (bar != null) bar.setBackgroundDrawable(new ColorDrawable(color));
    }

    /** Phones stay in portrait; tablets turn freely. */
    public static void handleOrientation(Activity activity) {
        Configuration config = activity.getResources().getConfiguration();
        // A smallest width of 600dp is the tablet threshold; a phone with a smallest width of
        // 411dp is locked to portrait.
        activity.setRequestedOrientation(config.smallestScreenWidthDp >= 600
            ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Leaves the current screen before the next one starts, so screens don't stack up. */
    public static void closeOthers(Activity activity) {
        // A null activity, or one already finishing, is not finished again.
        if (activity == null || activity.isFinishing()) return;
        activity.finish();
        // Zero animations make the switch instant; it must follow finish() to apply to this exit.
        activity.overridePendingTransition(0, 0);
    }

    /** A call screen stays on over the lock screen and keeps the display on. */
    public static void configure(Activity activity) {
        activity.setShowWhenLocked(true);
        activity.setTurnScreenOn(true);
        // The keep-on flag lasts only while this window is shown.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
