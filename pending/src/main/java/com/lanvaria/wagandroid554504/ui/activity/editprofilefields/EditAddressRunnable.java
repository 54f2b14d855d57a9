/*
 * A Runnable that captures some text and an EditAddress screen, and when run passes both to one of
 * two static text handlers, picked by the action code given at construction.
 */
package com.lanvaria.wagandroid554504.ui.activity.editprofilefields;

public final class EditAddressRunnable implements Runnable {
    // Selects which callback run() forwards to.
    public final int action;
    public final CharSequence text;
    public final EditAddress editAddress;

    public EditAddressRunnable(CharSequence text, EditAddress editAddress, int action) {
        this.action = action;
        this.text = text;
        this.editAddress = editAddress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                EditAddress$locationAddressTextWatcher$1.handleText(this.text, this.editAddress);
                return;
            // Any code other than 0, negatives included, falls through to this handler.
            default:
                EditAddress$onCreate$1.handleText(this.text, this.editAddress);
                return;
        }
    }
}
