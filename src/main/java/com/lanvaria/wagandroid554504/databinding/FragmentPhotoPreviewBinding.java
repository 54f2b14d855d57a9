/*
 * Binds the photo preview layout's root and eight child views into one object, with typed public
 * final fields for the children. Callers either use an inflate overload, which builds the view
 * tree and then calls bind, or call bind on a tree they already have. bind looks up every child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * returned instance never holds a null view. The root must be a ConstraintLayout for the final
 * cast in bind to succeed.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.owner.ui.view.ScalableDraggableImageView;

public final class FragmentPhotoPreviewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton changePhotoButton;

    @NonNull
    public final ImageView dragImageView;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final AppCompatCheckBox photoPreviewCheckBox;

    @NonNull
    public final ScalableDraggableImageView photoPreviewImageView;

    @NonNull
    public final ConstraintLayout photoPreviewOverlay;

    @NonNull
    public final AppCompatButton photoPreviewSubmitButton;

    @NonNull
    public final TextView photoPreviewTextView;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; the references
     * are stored as given, without further checks.
     */
    private FragmentPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton changePhotoButton, @NonNull ImageView dragImageView,
            @NonNull ImageView imageView5, @NonNull AppCompatCheckBox photoPreviewCheckBox,
            @NonNull ScalableDraggableImageView photoPreviewImageView,
            @NonNull ConstraintLayout photoPreviewOverlay,
            @NonNull AppCompatButton photoPreviewSubmitButton,
            @NonNull TextView photoPreviewTextView) {
        this.rootView = rootView;
        this.changePhotoButton = changePhotoButton;
        this.dragImageView = dragImageView;
        this.imageView5 = imageView5;
        this.photoPreviewCheckBox = photoPreviewCheckBox;
        this.photoPreviewImageView = photoPreviewImageView;
        this.photoPreviewOverlay = photoPreviewOverlay;
        this.photoPreviewSubmitButton = photoPreviewSubmitButton;
        this.photoPreviewTextView = photoPreviewTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attachment is always false here and done by hand below, so the value returned is the
        // inflated layout root and not the parent.
        View root = inflater.inflate(R.layout.fragment_photo_preview, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoPreviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step records the id it is about to search before looking, so when a lookup returns
        // null and breaks out of this block, id still holds that view's id. For example, if
        // photo_preview_checkBox is absent, the first three lookups succeed, id is left as
        // R.id.photo_preview_checkBox, and the four views after it are never searched.
        missingId: {
            id = R.id.change_photo_button;
            AppCompatButton changePhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (changePhotoButton == null) {
                break missingId;
            }

            id = R.id.drag_imageView;
            ImageView dragImageView = ViewBindings.findChildViewById(rootView, id);
            if (dragImageView == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.photo_preview_checkBox;
            AppCompatCheckBox photoPreviewCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (photoPreviewCheckBox == null) {
                break missingId;
            }

            id = R.id.photo_preview_imageView;
            ScalableDraggableImageView photoPreviewImageView = ViewBindings.findChildViewById(rootView, id);
            if (photoPreviewImageView == null) {
                break missingId;
            }

            id = R.id.photo_preview_overlay;
            ConstraintLayout photoPreviewOverlay = ViewBindings.findChildViewById(rootView, id);
            if (photoPreviewOverlay == null) {
                break missingId;
            }

            id = R.id.photo_preview_submit_button;
            AppCompatButton photoPreviewSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (photoPreviewSubmitButton == null) {
                break missingId;
            }

            id = R.id.photo_preview_textView;
            TextView photoPreviewTextView = ViewBindings.findChildViewById(rootView, id);
            if (photoPreviewTextView == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view; the cast throws ClassCastException
            // if the given root is not a ConstraintLayout.
            return new FragmentPhotoPreviewBinding((ConstraintLayout) rootView, changePhotoButton,
                    dragImageView, imageView5, photoPreviewCheckBox, photoPreviewImageView,
                    photoPreviewOverlay, photoPreviewSubmitButton, photoPreviewTextView);
        }
        // Turns the numeric id into its resource name so the exception message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
