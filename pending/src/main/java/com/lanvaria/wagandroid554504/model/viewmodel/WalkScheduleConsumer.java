/*
 * Adapts Function1 callbacks to RxJava Consumer for TermsOfServiceViewModel, WalkDetailViewModel
 * nested classes, FCMUtils, WalkPriceEstimateRepository and the schedule, address and home
 * fragments. The selector fixed at construction picks one of thirty static targets; accept
 * forwards the received item and the stored callback to it and returns. Selector values do not
 * follow a simple two-per-method pattern. getWalkPrice has a single target (selector 18), and
 * showCancellationDialog has three (24 to 26).
 */
package com.lanvaria.wagandroid554504.model.viewmodel;

import com.lanvaria.wagandroid554504.push.FCMUtils;
import com.lanvaria.wagandroid554504.repository.WalkPriceEstimateRepository;
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.AddAddressFragment;
import com.lanvaria.wagandroid554504.ui.home.BrazeAndUpcomingServicesFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class WalkScheduleConsumer implements Consumer {
    /**
     * Read once per accept call. Values 0 to 28 each select a distinct target, and other values go
     * to the default branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Second argument to the selected target; it is never invoked here.
     */
    public final /* synthetic */ Function1 f$0;

    /**
     * No validation happens here. The selector is checked only by the switch, and a null callback
     * is passed along as is.
     */
    public /* synthetic */ WalkScheduleConsumer(int i, Function1 function1) {
        this.$r8$classId = i;
        this.f$0 = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // For example, selector 12 sends obj and f$0 to
        // FCMUtils.checkInternetAndRegisterDevice$lambda$1. Each case returns straight after its
        // call.
        switch (this.$r8$classId) {
            case 0:
                TermsOfServiceViewModel.acceptOwnerTermsOfService$lambda$2$lambda$0(obj, this.f$0);
                return;
            case 1:
                TermsOfServiceViewModel.acceptOwnerTermsOfService$lambda$2$lambda$1(obj, this.f$0);
                return;
            case 2:
                WalkDetailViewModel.CancelLiveData.forwardCancelSuccess$lambda$5(obj, this.f$0);
                return;
            case 3:
                WalkDetailViewModel.CancelLiveData.forwardCancelSuccess$lambda$6(obj, this.f$0);
                return;
            case 4:
                WalkDetailViewModel.CancelRecurringLiveData.cancel$lambda$32(obj, this.f$0);
                return;
            case 5:
                WalkDetailViewModel.CancelRecurringLiveData.cancel$lambda$33(obj, this.f$0);
                return;
            case 6:
                WalkDetailViewModel.ScheduleLiveData.setContextReference$lambda$1(obj, this.f$0);
                return;
            case 7:
                WalkDetailViewModel.ScheduleLiveData.setContextReference$lambda$2(obj, this.f$0);
                return;
            case 8:
                WalkDetailViewModel.WalkInfoLiveData.setContextReference$lambda$1(obj, this.f$0);
                return;
            case 9:
                WalkDetailViewModel.WalkInfoLiveData.setContextReference$lambda$2(obj, this.f$0);
                return;
            case 10:
                WalkDetailViewModel.WalkerMaskedPhoneLiveData.emailPdf$lambda$3(obj, this.f$0);
                return;
            case 11:
                WalkDetailViewModel.WalkerMaskedPhoneLiveData.emailPdf$lambda$4(obj, this.f$0);
                return;
            case 12:
                FCMUtils.checkInternetAndRegisterDevice$lambda$1(obj, this.f$0);
                return;
            case 13:
                FCMUtils.checkInternetAndRegisterDevice$lambda$2(obj, this.f$0);
                return;
            case 14:
                FCMUtils.sendTestPush$lambda$2(obj, this.f$0);
                return;
            case 15:
                FCMUtils.sendTestPush$lambda$3(obj, this.f$0);
                return;
            case 16:
                WalkPriceEstimateRepository.getWalkPriceApiCall$lambda$2(obj, this.f$0);
                return;
            case 17:
                WalkPriceEstimateRepository.getWalkPriceApiCall$lambda$3(obj, this.f$0);
                return;
            case 18:
                WalkPriceEstimateRepository.getWalkPrice$lambda$1(obj, this.f$0);
                return;
            case 19:
                ScheduleFragment.setupWalkNow$lambda$34(obj, this.f$0);
                return;
            case 20:
                ScheduleFragment.setupWalkNow$lambda$35(obj, this.f$0);
                return;
            case 21:
                ScheduleFragment.showServices$lambda$20$lambda$12(obj, this.f$0);
                return;
            case 22:
                ScheduleFragment.runPostActionableSuccess$lambda$43(obj, this.f$0);
                return;
            case 23:
                ScheduleFragment.runPostActionableSuccess$lambda$44(obj, this.f$0);
                return;
            case 24:
                ScheduleFragment.showCancellationDialog$lambda$10(obj, this.f$0);
                return;
            case 25:
                ScheduleFragment.showCancellationDialog$lambda$13(obj, this.f$0);
                return;
            case 26:
                ScheduleFragment.showCancellationDialog$lambda$14(obj, this.f$0);
                return;
            case 27:
                AddAddressFragment.handleBooleanActions$lambda$15(obj, this.f$0);
                return;
            case 28:
                BrazeAndUpcomingServicesFragment.processWalkersListResponse$lambda$18(obj, this.f$0);
                return;
            // Selector 29 and every out-of-range value reach processWalkersListResponse$lambda$19.
            default:
                BrazeAndUpcomingServicesFragment.processWalkersListResponse$lambda$19(obj, this.f$0);
                return;
        }
    }
}
