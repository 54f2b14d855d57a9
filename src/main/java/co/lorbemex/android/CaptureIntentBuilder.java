/*
 * Collects camera capture options for a fragment and turns them into an Intent for one of two
 * capture activities. That intent is launched with startActivityForResult, so the result returns
 * to the fragment. The options are public fields set directly, and buildIntent reads them each
 * time it runs.
 */
package co.lorbemex.android;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.lorbemex.android.libs.materialcamera.CaptureActivity;
import co.lorbemex.android.libs.materialcamera.CaptureActivity2;

import java.io.File;

public final class CaptureIntentBuilder {

    public Fragment fragment;
    public Context context;

    /**
     * These defaults are the values sent in the intent when a caller changes nothing.
     */
    public boolean allowRetry = true;
    public boolean autoSubmit = false;
    public String saveDir;
    public boolean showPortraitWarning = true;
    public boolean allowChangeCamera = true;
    public boolean defaultToFrontFacing = false;
    public boolean retryExits = false;
    public boolean restartTimerOnRetry = false;
    public boolean continueTimerInPlayback = true;
    public boolean stillShot;
    public boolean audioDisabled = false;

    public int primaryColor;

    //camera prefs
    public int videoFrameRate = -1;
    /**
     * -1 means unset for these preferences. buildIntent adds each extra only when its value passes
     * the check for that field.
     */
    public int videoPreferredHeight = -1;
    public float videoPreferredAspect = -1F;
    public long maxAllowedFileSize = -1;
    public int qualityProfile = -1;

    /**
     * Context and theme color are read immediately, so construct this while the fragment is
     * attached to its activity. A later theme change is not picked up.
     */
    public CaptureIntentBuilder(@NonNull Fragment fragment) {
        context = fragment.getContext();
        this.fragment = fragment;
        this.primaryColor = ViewUtils2.getThemeColor(fragment.getActivity(), R.attr.colorPrimary);
    }

    public final CaptureIntentBuilder setOutputFile(@Nullable File saveDirectory) {
        // The directory must be non-null, since getAbsolutePath is called on it directly.
        this.saveDir = saveDirectory.getAbsolutePath();
        return this;
    }

    public final void startForResult(int requestCode) {
        if(fragment != null) {
            fragment.startActivityForResult(this.buildIntent(), requestCode);
        } else {
            // With no fragment, the intent is still built and then a NullPointerException is
            // thrown, so the caller always fails here.
            this.buildIntent();
            throw new NullPointerException();
        }
    }

    public final Intent buildIntent() {
        // DeviceUtils.hasCamera, given the context and stillShot, picks CaptureActivity2 when it
        // returns true and CaptureActivity otherwise.
        Class<?> activityClass = DeviceUtils.hasCamera(this.context, this.stillShot)
                ? CaptureActivity2.class : CaptureActivity.class;

        // length_limit and auto_record are fixed at -1L and countdown_immediately at false. No
        // field controls them.
        Intent intent = new Intent(this.context, activityClass)
                .putExtra("length_limit", -1L)
                .putExtra("allow_retry", this.allowRetry)
                .putExtra("auto_submit", this.autoSubmit)
                .putExtra("save_dir", this.saveDir)
                .putExtra("primary_color", this.primaryColor)
                .putExtra("show_portrait_warning", this.showPortraitWarning)
                .putExtra("allow_change_camera", this.allowChangeCamera)
                .putExtra("default_to_front_facing", this.defaultToFrontFacing)
                .putExtra("countdown_immediately", false)
                .putExtra("retry_exits", this.retryExits)
                .putExtra("restart_timer_on_retry", this.restartTimerOnRetry)
                .putExtra("continue_timer_in_playback", this.continueTimerInPlayback)
                .putExtra("still_shot", this.stillShot)
                .putExtra("auto_record", -1L)
                .putExtra("audio_disabled", this.audioDisabled);
        // Omitting unset values means the extra is absent rather than carrying -1. For example, a
        // frame rate of 30 is sent, while 0 or -1 is not.
        if(this.videoFrameRate > 0) {
            intent.putExtra("video_frame_rate", this.videoFrameRate);
        }

        if(this.videoPreferredHeight > 0) {
            intent.putExtra("video_preferred_height", this.videoPreferredHeight);
        }

        // Any positive aspect is sent, such as 1.7F, while the default -1F and 0F are both left
        // out.
        if(this.videoPreferredAspect > 0.0F) {
            intent.putExtra("video_preferred_aspect", this.videoPreferredAspect);
        }

        // The test here is > -1, not > 0, so a maxAllowedFileSize of 0 is sent while a
        // videoFrameRate of 0 is not.
        if(this.maxAllowedFileSize > -1L) {
            intent.putExtra("max_allowed_file_size", this.maxAllowedFileSize);
        }

        // Profile 0 passes this check and is sent. Only negative values are left out.
        if(this.qualityProfile > -1) {
            intent.putExtra("quality_profile", this.qualityProfile);
        }

        return intent;
    }
}
