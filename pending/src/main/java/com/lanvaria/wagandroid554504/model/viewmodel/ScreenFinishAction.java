/*
 * Supplies RxJava Action callbacks that, when run, perform one step on a stored screen, fragment,
 * presenter, activity or view model. A final selector chosen at construction decides which of
 * eight targets runs and which type the stored object is cast to. Some cases call onFinishLoading
 * on the object directly, and the others pass it to a static helper.
 */
package com.lanvaria.wagandroid554504.model.viewmodel;

import com.lanvaria.wagandroid554504.ui.LoadingScreen;
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.AddAddressFragment;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoScreen;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCardScreen;
import com.lanvaria.wagandroid554504.ui.presenter.OnboardingAddAddressPresenterImpl;
import com.galtara.owner.ui.activity.booking.BaseServiceDetailsActivity;

import io.reactivex.functions.Action;

public final class ScreenFinishAction implements Action {
    public final /* synthetic */ int $r8$classId;
    /**
     * Receiver for the chosen step. It must be of the type that the selected case casts to, or run
     * throws ClassCastException.
     */
    public final /* synthetic */ Object f$0;

    /**
     * Takes the object first and the selector second, the reverse of the Consumer adapters'
     * argument order.
     */
    public /* synthetic */ ScreenFinishAction(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ProfileViewModel.DeleteDogLiveData.deleteDog$lambda$8((ProfileViewModel) this.f$0);
                return;
            case 1:
                ((LoadingScreen) this.f$0).onFinishLoading();
                return;
            case 2:
                ScheduleFragment.showServices$lambda$22((ScheduleFragment) this.f$0);
                return;
            case 3:
                AddAddressFragment.onCreateView$lambda$6((AddAddressFragment) this.f$0);
                return;
            case 4:
                ((PaymentsInfoScreen) this.f$0).onFinishLoading();
                return;
            case 5:
                ((AddCardScreen) this.f$0).onFinishLoading();
                return;
            case 6:
                OnboardingAddAddressPresenterImpl.submitAddress$lambda$6((OnboardingAddAddressPresenterImpl) this.f$0);
                return;
            // Selector 7 and any out-of-range value land here and cast f$0 to
            // BaseServiceDetailsActivity.
            default:
                BaseServiceDetailsActivity.setConfirmedDate$lambda$22((BaseServiceDetailsActivity) this.f$0);
                return;
        }
    }
}
