/*
 * Tells the user a booking was cancelled by listing the dogs' names in a message and choosing a
 * heading by service type, and offers a button to book again. The "dog_names" and "service_type"
 * arguments are read in onActivityCreated, after onCreateView has bound the views that receive the
 * text. The host activity is held as listener from onAttach to onDetach. When the book button is
 * tapped, the host is asked to show its home screen; the close button only dismisses the dialog.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.util.Analytics;
import app.common.core.ui.base.dialog.BaseDialogFragment;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.galtara.owner.api.response.WagServiceType;

import java.util.ArrayList;

public class CancelledWalkBookNewDialogFragment extends BaseDialogFragment {

  @BindView(R.id.cancel_walk_message)
  public TextView cancelWalkMessage;
  @BindView(R.id.book_new_walk)
  public Button bookNewWalk;
  @BindView(R.id.header_message)
  public TextView cancelTitle;
  public Unbinder unbinder;
  public DrawerActivity listener;

  public CancelledWalkBookNewDialogFragment() {

  }


  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    // The host activity must be a DrawerActivity, or this cast throws ClassCastException on attach.
    listener = (DrawerActivity) getActivity();
  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Analytics.requireArguments(getArguments(), new String[]{ "dog_names", "service_type" },
        "Fragment should be created using a declinedCard method");

    // Names are joined with ", " between entries and nothing after the last. ["Rex", "Bo"] becomes
    // "Rex, Bo", a single name stands alone, and an empty list gives an empty string. The check i
    // < size - 1 keeps the trailing separator off.
    StringBuilder dogNames = new StringBuilder("");
    ArrayList<String> mDogNames = getArguments().getStringArrayList("dog_names");
    int dogNamesSize = mDogNames.size();
    for (int i = 0; i < dogNamesSize; i++) {
      String mDogName = mDogNames.get(i);
      dogNames.append(mDogName);
      if (i < dogNamesSize - 1) {
        dogNames.append(", ");
      }
    }

    // The joined builder fills the format argument of cancel_walk_message.
    String message = getString(R.string.cancel_walk_message, dogNames);
    cancelWalkMessage.setText(message);
    // The int argument is turned into a WagServiceType and compared by its ordinal position, so
    // reordering that enum's constants changes which heading is shown.
    int serviceTypeOrdinal =
        WagServiceType.getWagServiceType(getArguments().getInt("service_type")).ordinal();
    // Ordinal 9 selects the sitting heading, 10 selects the boarding heading, and any other value
    // falls back to the walk heading.
    if (serviceTypeOrdinal == 9) {
      cancelTitle.setText(getString(R.string.sitting_cancelled));
    } else if (serviceTypeOrdinal == 10) {
      cancelTitle.setText(getString(R.string.boarding_cancelled));
    } else {
      cancelTitle.setText(getString(R.string.walk_cancelled));
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_fragment_cancelled_walk_book_new, container);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @OnClick({ R.id.close_btn })
  public void onViewClicked() {
    dismiss();
  }


  @OnClick(R.id.book_new_walk)
  public void onBookNewWalkClicked() {
    // Dismisses the dialog first, then asks the host activity to switch to its HOME fragment.
    dismiss();
    listener.goToFragment(DrawerActivity.FragmentEnum.HOME);

  }
}
