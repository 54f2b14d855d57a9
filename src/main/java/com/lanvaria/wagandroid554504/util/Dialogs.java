/*
 * Static helpers that build an AlertDialog for an Activity, show it at once and return it, so
 * callers can dismiss or keep it. The short alert overloads funnel into the title, message,
 * cancelable and listener form. The error overloads turn a Throwable into a message before
 * reaching that same form.
 */
package com.lanvaria.wagandroid554504.util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lanvaria.wagandroid554504.R;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public final class Dialogs {
  /**
   * Cancelable by default; with a null listener the OK button only closes the dialog.
   */
  public static AlertDialog alert(@NonNull Activity activity,
      @Nullable String title, @Nullable String message,
      @Nullable DialogInterface.OnClickListener listener) {
    return alert(activity, title, message, true, listener);
  }

  public static AlertDialog alert(@NonNull Activity activity,
      @Nullable String title, @Nullable String message, boolean cancelable,
      @Nullable DialogInterface.OnClickListener listener) {
    return new AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.ok, listener)
        .setCancelable(cancelable)
        .show();
  }

  /**
   * Two-button form with caller text on both buttons; cancelability keeps the builder's default.
   */
  public static AlertDialog alert(@NonNull Activity activity, @NonNull String title, @NonNull String message, @NonNull String positiveText,
                                  @NonNull DialogInterface.OnClickListener positiveListener, @NonNull String negativeText, @NonNull DialogInterface.OnClickListener negativeListener) {
    return new AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText, positiveListener)
        .setNegativeButton(negativeText, negativeListener)
        .show();
  }

  public static AlertDialog error(@NonNull Activity activity, @Nullable Throwable e) {
    // Uses the error string resource as the title and passes no listener.
    return error(activity, activity.getString(R.string.error), e, null);
  }

  public static AlertDialog error(@NonNull Activity activity, @Nullable Throwable error, @Nullable DialogInterface.OnClickListener listener) {
    return error(activity, activity.getString(R.string.error), error, listener);
  }

  /**
   * Picks the message, for example: an HttpException gives its message() text, an
   * UnknownHostException gives the connection error string, and any other Throwable gives
   * getMessage(), which may be null. A null error gives the retry string.
   */
  public static AlertDialog error(@NonNull Activity activity,
      @Nullable String title, @Nullable Throwable error, @Nullable DialogInterface.OnClickListener listener) {
    String message = null;
    if (error != null) {
      if (error instanceof HttpException) {
        message = ((HttpException) error).message();
      } else if (error instanceof UnknownHostException) {
        message = activity.getString(R.string.error_connection);
      } else {
        message = error.getMessage();
      }
    }
    return alert(activity, title, (error == null) ? activity.getString(R.string.error_retry) : message, listener);
  }

  /**
   * Untitled OK/Cancel confirmation; either listener may be null and that button still closes the
   * dialog.
   */
  public static AlertDialog alert(@NonNull Activity activity,
      @NonNull String message,
      @Nullable DialogInterface.OnClickListener positive,
      @Nullable DialogInterface.OnClickListener negative) {
    return new AlertDialog.Builder(activity)
        .setTitle(null)
        .setMessage(message)
        .setPositiveButton(activity.getString(R.string.ok), positive)
        .setNegativeButton(activity.getString(R.string.cancel), negative)
        .show();
  }


  /**
   * Chains down through the four-argument form, so the dialog is cancelable and OK only closes it.
   */
  public static AlertDialog alert(@NonNull Activity activity, @Nullable String title, @Nullable String message) {
    return alert(activity, title, message, null);
  }

  public static AlertDialog alert(@NonNull Activity activity, @Nullable String message) {
    return alert(activity, null, message);
  }

  /**
   * Shows the string array resource as a tappable list with no title or buttons; the listener gets
   * the tapped index as which.
   */
  public static AlertDialog alert(@NonNull Activity activity, @ArrayRes int arrayRes,
      @NonNull DialogInterface.OnClickListener listener) {
    return new AlertDialog.Builder(activity)
        .setItems(arrayRes, listener)
        .show();
  }

  public static AlertDialog alert(@NonNull Activity activity, @NonNull String title, @NonNull String message,
      @NonNull String positiveText, DialogInterface.OnClickListener positiveListener, boolean cancelable) {
    // Without a listener the positive button just dismisses the dialog
    return new AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText,
            positiveListener == null ? (DialogInterface.OnClickListener) Dialogs::dismissDialog : positiveListener)
        .setCancelable(cancelable)
        .show();
  }

  /**
   * Throws even when reached by reflection, so the class stays static-only.
   */
  private Dialogs() {
    throw new AssertionError("No instances");
  }

  /**
   * Its signature matches DialogInterface.OnClickListener, so it can serve as a method reference.
   */
  public static void dismissDialog(DialogInterface dialogInterface, int which){
    dialogInterface.dismiss();
  }
}
