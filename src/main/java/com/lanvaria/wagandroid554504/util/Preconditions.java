/*
 * Static guard methods check an Activity's intent extras or a fragment's arguments before they are
 * used. Every checkBundle overload reads the Bundle and passes it to the Bundle version, which
 * throws IllegalStateException when the Bundle is null or lacks any required key. The overloads
 * without a message fill in a fixed default. get reads one value with an optional flag, and
 * throwAttachError builds a message for a host that does not implement a listener.
 */
package com.lanvaria.wagandroid554504.util;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public final class Preconditions {

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /**
     * Checks the keys in array order and stops at the first missing one. Every failure reuses the
     * same message. An empty mandatoryParams array therefore checks only that the bundle is
     * non-null.
     */
    public static Bundle checkBundle(Bundle bundle, String[] mandatoryParams, String exceptionMessage) {
        if (bundle == null) {
            throw new IllegalStateException(exceptionMessage);
        }
        for (String requiredParam : mandatoryParams) {
            if (!bundle.containsKey(requiredParam)) {
                throw new IllegalStateException(exceptionMessage);
            }
        }
        return bundle;
    }

    public static Bundle checkBundle(Activity activity, String[] mandatoryParams, String exceptionMessage) {
        // A missing extras Bundle comes back as null here and fails the null check in the Bundle
        // overload.
        Bundle bundle = activity.getIntent().getExtras();
        return checkBundle(bundle, mandatoryParams, exceptionMessage);
    }

    public static Bundle checkBundle(Activity activity, String[] mandatoryParams) {
        return checkBundle(activity, mandatoryParams, "Activity should be created using a createIntent method");
    }

    public static Bundle checkBundle(Fragment fragment, String[] mandatoryParams, String exceptionMessage) {
        Bundle bundle = fragment.getArguments();
        return checkBundle(bundle, mandatoryParams, exceptionMessage);
    }

    public static Bundle checkBundle(Fragment fragment, String[] mandatoryParams) {
        return checkBundle(fragment, mandatoryParams, "Fragment should be created using a declinedCard method");
    }

    public static Bundle checkBundle(DialogFragment fragment, String[] mandatoryParams, String exceptionMessage) {
        Bundle bundle = fragment.getArguments();
        return checkBundle(bundle, mandatoryParams, exceptionMessage);
    }

    public static Bundle checkBundle(DialogFragment fragment, String[] mandatoryParams) {
        return checkBundle(fragment, mandatoryParams, "Dialog should be created using a declinedCard method");
    }

    /** The value stored under key; a missing key throws unless optional is set. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Bundle bundle, String key, boolean optional) {
        // With optional false, a null bundle or an absent key throws. With optional true, both
        // cases fall through and yield null.
        if (!optional && (bundle == null || !bundle.containsKey(key))) {
            throw new IllegalStateException("Missing argument " + key);
        }
        // The cast is unchecked because of erasure, so a stored value of the wrong type raises
        // ClassCastException at the caller's assignment, not here.
        return bundle == null ? null : (T) bundle.get(key);
    }

    public static <T> T get(Bundle bundle, String key) {
        return get(bundle, key, false);
    }

    public static void throwAttachError(Object context, Fragment parentFragment, Class<?> listenerClass) {
        // Names the parent fragment when there is one, otherwise the context, using its toString.
        // For example, a null parent and an activity context give "<activity> must implement
        // <listener class name>".
        throw new IllegalStateException((parentFragment != null ? parentFragment : context)
            + " must implement " + listenerClass.getName());
    }

    private Preconditions() {
        throw new AssertionError("No instances.");
    }
}
