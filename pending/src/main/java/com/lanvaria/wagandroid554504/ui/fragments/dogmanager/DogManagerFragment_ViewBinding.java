/*
 * Wires the views of a dog list screen into a DogManagerFragment and routes taps on the add-dog
 * button to it. The constructor looks up each required view in the inflated layout, casts it to
 * the expected type and stores it on the fragment, then attaches a debouncing click listener.
 * unbind reverses all of this and may run only once per binding.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DogManagerFragment_ViewBinding implements Unbinder {
  public DogManagerFragment target;

  /**
   * Kept apart from the fragment's own field so unbind can still detach the click listener after
   * that field has been nulled.
   */
  public View addDogView;

  public DogManagerFragment_ViewBinding(final DogManagerFragment target, View source) {
    this.target = target;

    // A view missing from the layout, or of the wrong type, stops construction with an error that
    // quotes the description string.
    target.dogListRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.dogs_recycler_view, "field 'dogListRecyclerView'"), R.id.dogs_recycler_view, "field 'dogListRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.dogListCard = Utils.castView(Utils.findRequiredView(source, R.id.dog_list_card, "field 'dogListCard'"), R.id.dog_list_card, "field 'dogListCard'", CardView.class);
    target.selectDogTextView = Utils.castView(Utils.findRequiredView(source, R.id.dog_manager_select_dog_textView, "field 'selectDogTextView'"), R.id.dog_manager_select_dog_textView, "field 'selectDogTextView'", TextView.class);
    target.selectDogNoteTextView = Utils.castView(Utils.findRequiredView(source, R.id.selectDogNoteTextView, "field 'selectDogNoteTextView'"), R.id.selectDogNoteTextView, "field 'selectDogNoteTextView'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both uses.
    view = Utils.findRequiredView(source, R.id.add_dog_button, "field 'addDogTextView' and method 'onAddDogClicked'");
    target.addDogTextView = Utils.castView(view, R.id.add_dog_button, "field 'addDogTextView'", TextView.class);
    addDogView = view;
    // The anonymous listener captures target, so it keeps the fragment reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddDogClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DogManagerFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dogListRecyclerView = null;
    target.progressBar = null;
    target.dogListCard = null;
    target.selectDogTextView = null;
    target.selectDogNoteTextView = null;
    target.addDogTextView = null;

    // Removing the listener drops the view's reference to the fragment captured by the anonymous
    // class.
    addDogView.setOnClickListener(null);
    addDogView = null;
  }
}
