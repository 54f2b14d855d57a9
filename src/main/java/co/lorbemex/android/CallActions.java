/*
 * View callbacks for call state changes, for showing a message and for closing the screen.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.NotNull;

public interface CallActions extends UjetView {
  void onCallStarted();

  void onCallRejected();

  void onCallConnected();

  void onCallMuted();

  void onCallEnded();

  void showMessage(@NotNull String message);

  void finish();
}
