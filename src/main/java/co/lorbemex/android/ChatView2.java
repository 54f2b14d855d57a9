/*
 * Declares the view contract, extending UjetView, for a screen with loading, empty, content,
 * message and enabled states.
 */
package co.lorbemex.android;

public interface ChatView2 extends UjetView {
    void showLoading();

    void hideLoading();

    void showEmptyState();

    void showContent();

    void close();

    void showMessage(int resId);

    void setTitle(String title);

    void setEnabled(boolean enabled);

    void refresh();
}
