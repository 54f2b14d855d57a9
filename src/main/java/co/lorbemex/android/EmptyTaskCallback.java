/*
 * Task callback whose success and failure handlers do nothing.
 */
package co.lorbemex.android;

import co.lorbemex.android.common.TaskCallback;

public final class EmptyTaskCallback<T> implements TaskCallback<T> {
  @Override public final void onTaskSuccess(T data) {
  }

  @Override public final void onTaskFailure() {
  }
}
