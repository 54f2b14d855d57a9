/*
 * The two phases of a call: its start and its end.
 */
package co.lorbemex.android;

public enum CallPhase {
  START,
  END
}
