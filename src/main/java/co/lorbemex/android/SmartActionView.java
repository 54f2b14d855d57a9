/*
 * View contract for a smart action dialog: visibility, loading state, errors, a success dialog and
 * dismissal.
 */
package co.lorbemex.android;

public interface SmartActionView extends UjetView {

    void showError();

    void setVisible(boolean visible);

    void dismiss();

    void setLoading(boolean isLoading);

    boolean isFragmentAdded();

    void notifyListener();

    void showSuccessDialog();
}
