/*
 * Turns the settings gathered by BaseDialogBuilder into a Dialog for its fragment. create pushes
 * the title, the message and a custom view into the fragment and styles the content panel from
 * UjetStyle. It sizes and places the panel by the builder's width, height and gravity, and shows
 * the exit control when flags are set. Finally it wraps the container in a title-less, full-size
 * window with a dark translucent background. The fragment keeps references to the container and
 * the custom view, so a later create replaces the custom view instead of stacking another.
 */
package co.lorbemex.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class DialogBuilder extends BaseDialogBuilder {
  public DialogBuilder(@NonNull BaseDialogFragment fragment, @NonNull UjetStyle uiConfig) {
    super(fragment, uiConfig);
  }

  @Override public final Dialog create() {
    Resources res = fragment.getResources();

    ViewGroup customViewContainer =
        (ViewGroup) container.findViewById(R.id.custom_view_container);

    fragment.customViewContainer = customViewContainer;
    fragment.title = title;
    fragment.updateTitle();
    fragment.message = message;
    fragment.updateMessage();
    LinearLayout contentView = (LinearLayout) container.findViewById(R.id.content_view_container);
    contentView.setBackground(ViewUtils2.createRoundedDrawable(
        uiConfig.getBackgroundColor(), Color.TRANSPARENT, uiConfig.getStrokeWidth(), uiConfig.getCornerRadius()));
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) contentView.getLayoutParams();
    layoutParams.width = dialogWidth;
    layoutParams.height = dialogHeight;
    layoutParams.gravity = gravity;
    // A margin is added only when the panel doesn't fill the height. For example, BOTTOM with a
    // fixed height gets the ujet_margin bottom margin, while MATCH_PARENT gets none.
    if (gravity == Gravity.BOTTOM && dialogHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
      layoutParams.bottomMargin = (int) res.getDimension(R.dimen.ujet_margin);
    } else if (gravity == Gravity.TOP && dialogHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
      layoutParams.topMargin = (int) res.getDimension(R.dimen.ujet_margin);
    }

    if (flags > 0) {
      fragment.flags = flags;
      // The top margin is set whatever the gravity, so a BOTTOM dialog with flags ends up with
      // both margins.
      layoutParams.topMargin = (int) res.getDimension(R.dimen.ujet_margin);
      container.findViewById(R.id.exit).setVisibility(View.VISIBLE);
    } else {
      container.findViewById(R.id.exit).setVisibility(View.GONE);
    }

    // A layout resource takes precedence over a content view. In either case the fragment's
    // previous custom view is removed first.
    if (messageRes != 0) {
      LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
      View view = inflater.inflate(messageRes, customViewContainer, false);
      View previousView = fragment.customView;
      if (previousView != null) {
        fragment.customViewContainer.removeView(previousView);
      }
      fragment.customView = view;
      fragment.customViewContainer.addView(view);
    } else {
      View view = this.contentView;
      if (view != null) {
        View previousView = fragment.customView;
        if (previousView != null) {
          fragment.customViewContainer.removeView(previousView);
        }
        fragment.customView = view;
        fragment.customViewContainer.addView(view);
      }
    }

    Dialog dialog = new Dialog(fragment.getActivity());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Back-cancel follows hasTitle, while a touch outside never dismisses the dialog.
    dialog.setCancelable(hasTitle);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setContentView(container);
    Window window = dialog.getWindow();
    Activity activity = fragment.getActivity();
    // Over the lock screen the window takes the display's pixel size. Otherwise it matches its
    // parent.
    if ((activity.getWindow().getAttributes().flags
        & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) > 0) {
      DisplayMetrics dm = ViewUtils2.getDefaultDisplayMetrics(fragment.getActivity());
      window.setLayout(dm.widthPixels, dm.heightPixels);
    } else {
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
    }
    window.setBackgroundDrawableResource(android.R.drawable.screen_background_dark_transparent);
    return dialog;
  }
}
