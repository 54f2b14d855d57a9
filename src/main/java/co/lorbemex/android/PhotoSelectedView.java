/*
 * Operations a presenter calls to drive the selected-photos dialog's buttons, grid and closing.
 */
package co.lorbemex.android;

public interface PhotoSelectedView extends UjetView {

    void showPhotoSourceDialog();

    void close();

    void setSendMode(boolean isSend);

    void setSendEnabled(boolean enabled);

    void refreshGrid();
}
