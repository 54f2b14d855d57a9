package com.galtara.payments.add;

import io.reactivex.functions.Function;

/** Maps a submit click to what the user typed into the activity's form. */
public final class FormDataMapper implements Function<Object, AddCardFormData> {
  public final AddCardActivity activity;

  public FormDataMapper(AddCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public final AddCardFormData apply(Object click) {
    // Reads the fields at click time, so each submit carries the current texts; the click object
    // itself is ignored.
    return new AddCardFormData(activity.cardNumber.getText().toString(),
        activity.expirationDate.getText().toString(), activity.cvv.getText().toString());
  }
}
