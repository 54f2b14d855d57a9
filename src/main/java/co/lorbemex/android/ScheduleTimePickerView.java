/*
 * Declares the screen operations a presenter calls for loading, progress, retry, empty and error
 * states, dialogs, date and time-slot display, permission requests and closing. isActive has a
 * default that defers to isAttached, so implementations only have to supply isAttached.
 */
package co.lorbemex.android;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View for a screen with loading, progress, retry and empty states, and a permission request hook.
 */
public interface ScheduleTimePickerView extends UjetView {
    boolean isAttached();

    /**
     * Presenters that guard on isActive get the attached state unless an implementation overrides
     * this.
     */
    default boolean isActive() { return isAttached(); }

    void showDialog();

    void hideLoading();

    void showError();

    void hideProgress();

    void showProgress();

    void setDate(@Nullable Date dateValue);

    void requestPermissions(@NotNull String[] permissions, int requestCode);

    void finish();

    void showEmptyState();

    void showLoading();

    void showRetry();

    void showTimeSlots(@NotNull String[] items, int index);

}
