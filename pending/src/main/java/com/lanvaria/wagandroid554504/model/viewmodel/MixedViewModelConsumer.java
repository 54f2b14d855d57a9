/*
 * Bridges Kotlin Function1 callbacks into RxJava Consumer form for the review, price-estimate,
 * profile, receipt, reporting, services and terms-of-service view models. A final int picked at
 * construction chooses one of thirty static methods, and accept hands that method the emitted item
 * together with the stored callback. Selector numbers have meaning only inside this class's
 * switch. Selector 3 here means deleteDog$lambda$7, which is unrelated to what 3 selects in the
 * other Consumer adapters.
 */
package com.lanvaria.wagandroid554504.model.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MixedViewModelConsumer implements Consumer {
    /**
     * Selector for accept. Values 0 to 28 each name one target, and anything else reaches the
     * default branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Passed unchanged as the second argument of the chosen method; accept never calls it
     * directly.
     */
    public final /* synthetic */ Function1 f$0;

    /**
     * Argument order is selector first, then callback. This matches the other Consumer adapters
     * but is the reverse of ScreenFinishAction.
     */
    public /* synthetic */ MixedViewModelConsumer(int i, Function1 function1) {
        this.$r8$classId = i;
        this.f$0 = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Dispatch is a plain switch with a return after each call. For example, selector 16 runs
        // ReceiptViewModel.emailReceiptPdf$lambda$2 with obj and f$0, and no other case executes.
        switch (this.$r8$classId) {
            case 0:
                NewSubmitReviewViewModel.processSubmitPreferWalker(obj, this.f$0);
                return;
            case 1:
                PremiumPriceEstimateViewModel.getEstimatedPriceFromServer$lambda$0(obj, this.f$0);
                return;
            case 2:
                PremiumPriceEstimateViewModel.getEstimatedPriceFromServer$lambda$1(obj, this.f$0);
                return;
            case 3:
                ProfileViewModel.DeleteDogLiveData.deleteDog$lambda$7(obj, this.f$0);
                return;
            case 4:
                ProfileViewModel.NewVetLiveData.postVetDetails$lambda$2(obj, this.f$0);
                return;
            case 5:
                ProfileViewModel.NewVetLiveData.postVetDetails$lambda$3(obj, this.f$0);
                return;
            case 6:
                ProfileViewModel.SingleDogLiveData.setContextReference$lambda$3(obj, this.f$0);
                return;
            case 7:
                ProfileViewModel.SingleDogLiveData.setContextReference$lambda$4(obj, this.f$0);
                return;
            case 8:
                ProfileViewModel.UserLiveData.updateOwnerDetails$lambda$0(obj, this.f$0);
                return;
            case 9:
                ProfileViewModel.UserLiveData.updateOwnerDetails$lambda$1(obj, this.f$0);
                return;
            case 10:
                ProfileViewModel.VetLiveData.setVetContextReference$lambda$0(obj, this.f$0);
                return;
            case 11:
                ProfileViewModel.VetLiveData.setVetContextReference$lambda$1(obj, this.f$0);
                return;
            case 12:
                ProfileViewModel.VetLiveData.deleteVet$lambda$6(obj, this.f$0);
                return;
            case 13:
                ProfileViewModel.VetLiveData.deleteVet$lambda$7(obj, this.f$0);
                return;
            case 14:
                ProfileViewModel.VetLiveData.loadVetsList$lambda$9(obj, this.f$0);
                return;
            case 15:
                ProfileViewModel.VetLiveData.loadVetsList$lambda$10(obj, this.f$0);
                return;
            case 16:
                ReceiptViewModel.emailReceiptPdf$lambda$2(obj, this.f$0);
                return;
            case 17:
                ReceiptViewModel.emailReceiptPdf$lambda$3(obj, this.f$0);
                return;
            case 18:
                ReceiptViewModel.getReceipts$lambda$2(obj, this.f$0);
                return;
            case 19:
                ReceiptViewModel.getReceipts$lambda$3(obj, this.f$0);
                return;
            case 20:
                ReportingViewModel.loadReportQuestions$lambda$2(obj, this.f$0);
                return;
            case 21:
                ReportingViewModel.loadReportQuestions$lambda$3(obj, this.f$0);
                return;
            case 22:
                ReportingViewModel.sendWalkerReport$lambda$2(obj, this.f$0);
                return;
            case 23:
                ReportingViewModel.sendWalkerReport$lambda$3(obj, this.f$0);
                return;
            case 24:
                ServicesViewModel.OpenVetChatData.emitSubscribeSuccess$lambda$1(obj, this.f$0);
                return;
            case 25:
                ServicesViewModel.OpenVetChatData.emitSubscribeError$lambda$0(obj, this.f$0);
                return;
            case 26:
                ServicesViewModel.PendingVetChatData.periodicalCheckPendingVetChatRequest$lambda$9(obj, this.f$0);
                return;
            case 27:
                ServicesViewModel.PendingVetChatData.periodicalCheckPendingVetChatRequest$lambda$10(obj, this.f$0);
                return;
            case 28:
                TermsOfServiceViewModel.firePostOwnerAlternateTermsOfServiceWithDateRequest$lambda$11(obj, this.f$0);
                return;
            // Reached for 29 and for every out-of-range selector, so all of those end up in
            // firePostOwnerTermsOfServiceWithDateRequest$lambda$10.
            default:
                TermsOfServiceViewModel.firePostOwnerTermsOfServiceWithDateRequest$lambda$10(obj, this.f$0);
                return;
        }
    }
}
