package com.lanvaria.wagandroid554504.ui.presenter;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.util.Preconditions;
import com.galtara.commons.widget.fragment.WagLoadingFragmentDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * New instances of BasePresenter should not be created
 *
 * @deprecated
 */
@Deprecated
public class BasePresenter<T> implements WagPresenter<T> {

  /**
   * Holds every subscription added while attached; detach clears them all.
   */
  private final CompositeDisposable compositeDisposable;
  private WagLoadingFragmentDialog wagLoadingFragmentDialog;
  private T screen;



  public BasePresenter() {
    compositeDisposable = new CompositeDisposable();
  }

  /**
   * Calling this method multiple times has no effect.
   */
  public void showProgressDialog(@NonNull FragmentManager fragmentManager) {
    // Shows the loading dialog with the please_wait string id.
    showProgressDialog(fragmentManager, R.string.please_wait);
  }

  /**
   * Calling this method multiple times has no effect.
   * The message argument is not used; the dialog shows its own text.
   */
  public void showProgressDialog(@NonNull FragmentManager fragmentManager, int message) {
    // Create and show the dialog.
    if (wagLoadingFragmentDialog == null) {
      wagLoadingFragmentDialog = WagLoadingFragmentDialog.newInstance();
      // Only one dialog is kept; later calls do nothing until dismissProgressDialog clears the
      // field.
      wagLoadingFragmentDialog.show(fragmentManager, "loading_dialog");
    }

  }

  public void addDisposable(@NonNull Disposable disposable) {
    compositeDisposable.add(disposable);
  }


  /**
   * Stores the screen first, so getScreen works inside onAttachedToScreen; a null screen throws.
   */
  @Override @CallSuper @MainThread public final void attach(T screen) {
    this.screen = Preconditions.checkNotNull(screen, "Cannot attach to a null screen");
    onAttachedToScreen(screen);
  }

  /**
   * The screen is cleared before subscriptions end, so isAttached is false by then. clear() leaves
   * the container usable, so the presenter can be attached again.
   */
  @Override @CallSuper @MainThread public final void detach() {
    screen = null;
    compositeDisposable.clear();
    onDetachedFromScreen();
  }

  public void onAttachedToScreen(T screen) {
    // no-op by default
  }

  public void dismissProgressDialog() {
    DialogFragment dialog = wagLoadingFragmentDialog;
    if (dialog != null) {
      // Allowing state loss lets the dialog close after the host has saved its state without
      // throwing.
      dialog.dismissAllowingStateLoss();
      wagLoadingFragmentDialog = null;
    }
  }

  public void onDetachedFromScreen() {
    // no-op by default
  }

  /**
   * Throws while detached; use isAttached to check first.
   */
  @Override public final T getScreen() {
    return Preconditions.checkNotNull(screen, "Presenter is in a detached state. Did you call attach?");
  }

  @Override public final boolean isAttached() {
    return screen != null;
  }


}
