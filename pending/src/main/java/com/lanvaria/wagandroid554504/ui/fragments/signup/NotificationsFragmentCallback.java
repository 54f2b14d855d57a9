/*
 * Bridges the notifications sign-up fragment to the activity-result callback and the signup
 * activity's next-button listener, forwarding each event to a static method that takes the held
 * fragment.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import androidx.activity.result.ActivityResultCallback;

import com.lanvaria.wagandroid554504.ui.activity.SignupActivity;

/** Forwards activity results and next-button presses to the notifications fragment. */
public final class NotificationsFragmentCallback implements ActivityResultCallback, SignupActivity.CurrentFragmentNextButtonPressedListener {
    public final NotificationsFragment fragment;

    public NotificationsFragmentCallback(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void nextPressed() {
        NotificationsFragment$onCreate$1.hideSoftInputKeyboard(fragment);
    }

    @Override
    public final void onActivityResult(Object o) {
        // The result is cast to Boolean, so a result of any other type throws ClassCastException.
        NotificationsFragment.handlePermissionResult(fragment, (Boolean) o);
    }
}
