/*
 * Binds the dialog_fragment_terms_of_use layout, whose root is a RelativeLayout, to a button, a
 * checkbox and two texts. inflate builds the tree and always passes the layout root to bind. bind
 * resolves four ids in a fixed order, returning a complete binding or throwing an exception that
 * names the first id it could not find.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class DialogFragmentTermsOfUseBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so getRoot returns it without a cast; bind casts the root to that
     * class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton acceptButton;

    @NonNull
    public final CheckBox termsCheckbox;

    @NonNull
    public final AppCompatTextView termsOfUse;

    @NonNull
    public final TextView termsOfUseDescription;

    private DialogFragmentTermsOfUseBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton acceptButton, @NonNull CheckBox termsCheckbox,
            @NonNull AppCompatTextView termsOfUse, @NonNull TextView termsOfUseDescription) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.termsCheckbox = termsCheckbox;
        this.termsOfUse = termsOfUse;
        this.termsOfUseDescription = termsOfUseDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the view returned is the root bind expects. Attaching
        // happens afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_terms_of_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentTermsOfUseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.acceptButton;
            // The variable is typed AppCompatButton, so a view under this id that is not an
            // AppCompatButton fails with a ClassCastException.
            AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.termsCheckbox;
            CheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckbox == null) {
                break missingId;
            }

            // terms_of_use is the one snake-case id in this lookup; the field termsOfUse is bound
            // to it.
            id = R.id.terms_of_use;
            AppCompatTextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUse == null) {
                break missingId;
            }

            id = R.id.termsOfUseDescription;
            TextView termsOfUseDescription = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUseDescription == null) {
                break missingId;
            }

            return new DialogFragmentTermsOfUseBinding((RelativeLayout) rootView, acceptButton,
                    termsCheckbox, termsOfUse, termsOfUseDescription);
        }
        // If termsCheckbox and termsOfUseDescription are both absent, only termsCheckbox is named,
        // because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
