/*
 * Declares view callbacks for showing options or a message, dismissing, and checking whether the
 * fragment is added.
 */
package co.lorbemex.android;

import java.util.List;

public interface ChatListener extends BaseView {
    void showOptions(List<String> menu, String messageTitle);

    void showMessage(String message);

    void dismiss();

    boolean isFragmentAdded();
}
