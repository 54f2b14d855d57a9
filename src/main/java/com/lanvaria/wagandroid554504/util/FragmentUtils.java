/*
 * Builds, and can throw, the error message for a context, or a context and fragment, that does not
 * implement a required interface; every class is named by its canonical name.
 */
package com.lanvaria.wagandroid554504.util;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class FragmentUtils {

  public static String getAttachErrorMessage(Context context, Class<?> fragmentInterface) {
    // For example, a MainActivity context and a Listener interface give "MainActivity must
    // implement Listener.", with full package names.
    return context.getClass().getCanonicalName() +
        " must implement " +
        fragmentInterface.getCanonicalName() +
        ".";
  }

  public static String getAttachErrorMessage(Context context, Fragment fragment, Class<?> fragmentInterface) {
    return context.getClass().getCanonicalName() +
        " or " +
        fragment.getClass().getCanonicalName() +
        " must implement " +
        fragmentInterface.getCanonicalName() +
        ".";
  }

  public static void throwAttachError(Context context, Class<?> fragmentInterface) {
    throw new RuntimeException(getAttachErrorMessage(context, fragmentInterface));
  }

  public static void throwAttachError(Context context, Fragment fragment, Class<?> fragmentInterface) {
    throw new RuntimeException(getAttachErrorMessage(context, fragment, fragmentInterface));
  }

  private FragmentUtils() {
    throw new AssertionError("No instances.");
  }
}
