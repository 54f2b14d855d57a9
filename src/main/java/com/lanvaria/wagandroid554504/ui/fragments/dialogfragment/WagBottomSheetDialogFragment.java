/*
 * Base for the app's bottom-sheet dialogs. It fills shared repositories, managers and API clients
 * through dependency injection in onCreate and fetches a fragment-scoped event view model. It also
 * manages a single child loading dialog and a container of Rx subscriptions that is emptied on
 * every pause. Subclasses must let onCreate run before they touch the injected fields or
 * wagEventsManager, and they add subscriptions through addDisposable so that pausing releases
 * them.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.commons.widget.fragment.WagLoadingFragmentDialog;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public abstract class WagBottomSheetDialogFragment extends BottomSheetDialogFragment {

  protected WagEventsManager wagEventsManager;

  /**
   * Holds the one loading dialog currently shown; it is null when none is showing, which is what
   * lets showProgressDialog create the next one.
   */
  private WagLoadingFragmentDialog wagLoadingFragmentDialog;

  private final CompositeDisposable compositeDisposable = new CompositeDisposable();

  @Inject
  protected PremiumBenefitsRepository premiumBenefitsRepository;
  @Inject
  protected WagPremiumSubscribeRepository wagPremiumSubscribeRepository;
  @Inject
  protected WagUserManager wagUserManager;
  @Inject
  protected PersistentDataManager persistentDataManager;
  @Inject
  protected FeatureFlagsDBRepository featureFlagsDBRepository;
  @Inject
  protected ApiClient apiClient;
  @Inject
  protected ApiClientKotlin apiClientKotlin;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come before anything reads the @Inject fields, all of which are null until
    // this call returns.
    Injector.obtain().applicationComponent().inject(this);
    // The view model is scoped to this fragment, so it persists across configuration changes.
    // Unlike the injected fields, it is set here rather than by the injector.
    wagEventsManager = ViewModelProviders.of(this).get(WagEventsManager.class);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }


  @Override public void onDestroyView() {
    super.onDestroyView();
  }


  public void showProgressDialog() {
    showProgressDialog(R.string.please_wait);
  }

  public void showProgressDialog(int message) {
    // The null check stops a second dialog from stacking on a visible one. isAdded guards the
    // child fragment manager, which needs the fragment attached to its host.
    if (wagLoadingFragmentDialog == null && isAdded()) {
      wagLoadingFragmentDialog = WagLoadingFragmentDialog.newInstance();
      wagLoadingFragmentDialog.show(getChildFragmentManager(), "loading_dialog");
    }
  }

  public void addDisposable(@Nullable Disposable disposable) {
    // Null is ignored, so a caller can pass the result of a call that may produce no subscription.
    if (disposable != null) {
      compositeDisposable.add(disposable);
    }
  }

  public void dismissProgressDialog() {
    // If no dialog is showing, the call does nothing, so calling dismiss twice is harmless.
    if (wagLoadingFragmentDialog != null && !isDetached()) {
      // The state-loss variant avoids the exception that a normal dismiss throws after the host
      // state has been saved. Clearing the field lets a later show create a fresh dialog.
      wagLoadingFragmentDialog.dismissAllowingStateLoss();
      wagLoadingFragmentDialog = null;
    }
  }

  @Override public void onPause() {
    super.onPause();
    // clear, unlike dispose, disposes the current subscriptions but leaves the container usable,
    // so disposables added after a resume are still tracked.
    compositeDisposable.clear();
  }

  public abstract String getFragmentTag();
}
