/*
 * Holds dialog content and settings for its subclasses: title and message feed updateTitle and
 * updateMessage, which write into the title and description views found from the custom view
 * container's root. Every style lookup goes through ujetStyle, which needs the fragment attached
 * to a context.
 */
package co.lorbemex.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the SDK dialogs: holds the title, message and custom view that DialogBuilder pushes in,
 * and gives subclasses the style and a builder.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public ViewGroup customViewContainer;
    public View customView;
    public String title;
    public String message;
    // Bit 1: back finishes the activity instead of dismissing the dialog
    public int flags;

    /** Height that the builder starts with (a layout size). */
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public UjetStyle ujetStyle() {
        return UjetStyle.get(requireContext(), UjetConfig.instance);
    }

    public UjetStyle style() { return ujetStyle(); }

    public UjetStyle getStyleOrDefault() { return ujetStyle(); }

    public DialogBuilder dialogBuilder() {
        return new DialogBuilder(this, ujetStyle());
    }

    public int defaultDialogWidth() {
        // getDimension gives pixels; for example a 1080 px wide display and a 48 px margin give
        // 1032.
        return ViewUtils2.getDefaultDisplayMetrics(requireActivity()).widthPixels
            - (int) getResources().getDimension(R.dimen.ujet_dialog_outside_margin);
    }

    public void updateTitle() {
        updateText(R.id.title, title);
    }

    public void updateMessage() {
        updateText(R.id.description, message);
    }

    private void updateText(int id, String text) {
        // No container, or a root lacking the id, makes the update a no-op.
        View root = customViewContainer == null ? null : customViewContainer.getRootView();
        TextView view = root == null ? null : root.findViewById(id);
        if (view == null) return;
        view.setText(text);
        // Null or empty text hides the view so it takes no space.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Called when the user leaves the dialog without choosing; dismisses it. */
    public void onCancel() {
        dismissDialog();
    }

    public void dismissDialog() {
        // dismissAllowingStateLoss also works after the activity has saved its state; the manager
        // check skips a fragment that is not attached.
        if (getFragmentManager() != null) dismissAllowingStateLoss();
    }
}
