/*
 * Collects dialog settings through chained setters, and subclasses turn them into a Dialog in
 * create(). The constructor reads the height from the fragment, computes the width from the
 * fragment's activity and inflates the shared base layout. The fragment must therefore already
 * have an activity when the builder is made.
 */
package co.lorbemex.android;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class BaseDialogBuilder {

    public final BaseDialogFragment fragment;
    public final UjetStyle uiConfig;
    public int dialogHeight;
    public ViewGroup container;
    public int gravity = 0;
    public String message;
    public String title;
    public int dialogWidth;
    public boolean hasTitle = false;
    // Bit 1: cancelable on outside touch, bit 2: locked
    public int flags = 1;
    public int messageRes;
    public View contentView;

    public BaseDialogBuilder(@NonNull BaseDialogFragment fragment, @NonNull UjetStyle uiConfig) {
        this.fragment = Preconditions.checkNotNull(fragment);
        this.uiConfig = Preconditions.checkNotNull(uiConfig);
        this.dialogHeight = fragment.getDialogHeight();
        // Width is the display width minus the outside margin in pixels, truncated to int; 1080 px
        // with a 48 px margin gives 1032.
        this.dialogWidth = ViewUtils.getDisplayMetrics(fragment.getActivity()).widthPixels - (int) fragment.getActivity().getResources().getDimension(R.dimen.ujet_dialog_outside_margin);
        // Inflated with a null root, so the layout attributes on the XML root element are not
        // applied to it.
        this.container = (ViewGroup) LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.ujet_base_dialog, null);
    }

    public final BaseDialogBuilder setTitle(int title) {
        this.title = this.fragment.getActivity().getResources().getString(title);
        return this;
    }

    public final BaseDialogBuilder setMessage(int message) {
        this.message = this.fragment.getActivity().getResources().getString(message);
        return this;
    }

    /**
     * Passing true sets the value-1 bit and clears the value-2 lock bit, while false clears only
     * the value-1 bit and leaves the lock bit as it was; flags 3 with true becomes 1, and flags 1
     * with false becomes 0.
     */
    public final BaseDialogBuilder setCancelable(boolean cancelable) {
        if (cancelable) {
            this.flags |= 1;
            this.flags &= ~2;
        } else {
            this.flags &= ~1;
        }
        return this;
    }

    public final BaseDialogBuilder setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /** create() applies dialogHeight as the panel's layout height. */
    public final BaseDialogBuilder setHeight(int height) {
        this.dialogHeight = height;
        return this;
    }

    public final BaseDialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public abstract Dialog create();
}
