/*
 * Something that holds a checked state, which can be set and read.
 */
package co.lorbemex.android;

public interface CheckableToggle {
  void setChecked(boolean checked);

  boolean isChecked();
}
