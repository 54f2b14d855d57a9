/*
 * View contract for a smart action screen that shows progress, errors, a retry option and a
 * message, and can close itself.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

public interface SmartActionListener extends UjetView {

    void showError();

    void showRetry();

    void hideLoading();

    void showMessage(@NonNull String smartAction);

    void showProgress();

    void onRetry();

    void close();
}
