/*
 * Adapts an RxJava Consumer to a Kotlin Function1 by passing each emitted value, together with the
 * function, to one static handler picked by the integer fixed at construction. The handlers span
 * the sign-in, past caregiver, past service list, premium status and service-in-progress screens,
 * so a single class covers the subscribe, success and error callbacks of many streams. The
 * consumer holds nothing but the id and the function, so the same instance can receive repeated
 * values. What happens to each value is left to the chosen handler.
 */
package com.galtara.owner.ui.fragment.magiclogin;

import com.galtara.owner.ui.fragment.pastcaregivers.PastCaregiversFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PastServiceListFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment;
import com.galtara.owner.ui.fragment.service.inprogress.BaseServiceInProgressFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    // Selects which static handler forwards the emitted value to the function.
    public final int actionId;
    /**
     * The Kotlin callback handed on to the handler with each value; this class never invokes it
     * itself.
     */
    public final Function1 function;

    public FunctionConsumer(int i, Function1 function1) {
        this.actionId = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Ids 0 and 1 belong to EmailOrPhoneSignInFragment, 2 to 4 to PasswordSignInFragment, 5 to
        // 14 to PastCaregiversFragment, 15 to 17 to PastServiceListFragment, 18 and 19 to
        // PreferredAndPastCaregiverBaseFragment, and 20 onward to BaseServiceInProgressFragment.
        // The value arrives as a plain Object and nothing here checks it, so the id must match the
        // kind of value the stream delivers at that point.
        switch (this.actionId) {
            case 0:
                EmailOrPhoneSignInFragment.fetchAllowedMethodsOnSuccess(obj, this.function);
                return;
            case 1:
                EmailOrPhoneSignInFragment.fetchAllowedMethodsOnError(obj, this.function);
                return;
            case 2:
                PasswordSignInFragment.signInWithPasswordOnSubscribe(obj, this.function);
                return;
            case 3:
                PasswordSignInFragment.signInWithPasswordOnSuccess(obj, this.function);
                return;
            case 4:
                PasswordSignInFragment.signInWithPasswordOnError(obj, this.function);
                return;
            case 5:
                PastCaregiversFragment.onCaregiverActionError(obj, this.function);
                return;
            case 6:
                PastCaregiversFragment.onAddCaregiverSubscribe(obj, this.function);
                return;
            case 7:
                PastCaregiversFragment.onAddCaregiverSuccess(obj, this.function);
                return;
            case 8:
                PastCaregiversFragment.onAddCaregiverError(obj, this.function);
                return;
            case 9:
                PastCaregiversFragment.onAddPreferredCaregiverSuccess(obj, this.function);
                return;
            case 10:
                PastCaregiversFragment.onAddPreferredCaregiverError(obj, this.function);
                return;
            case 11:
                PastCaregiversFragment.onAddPreferredCaregiverSubscribe(obj, this.function);
                return;
            case 12:
                PastCaregiversFragment.onPastCaregiversSubscribe(obj, this.function);
                return;
            case 13:
                PastCaregiversFragment.onPastCaregiversLoaded(obj, this.function);
                return;
            case 14:
                PastCaregiversFragment.onPastCaregiversError(obj, this.function);
                return;
            case 15:
                PastServiceListFragment.onMessageSubscribe(obj, this.function);
                return;
            case 16:
                PastServiceListFragment.onMessageSuccess(obj, this.function);
                return;
            case 17:
                PastServiceListFragment.onMessageError(obj, this.function);
                return;
            case 18:
                PreferredAndPastCaregiverBaseFragment.onPremiumStatusError(obj, this.function);
                return;
            case 19:
                PreferredAndPastCaregiverBaseFragment.onPremiumStatusLoaded(obj, this.function);
                return;
            case 20:
                BaseServiceInProgressFragment.onWalkSummaryLoaded(obj, this.function);
                return;
            case 21:
                BaseServiceInProgressFragment.onBookingV2Loaded(obj, this.function);
                return;
            case 22:
                BaseServiceInProgressFragment.onBookingLoaded(obj, this.function);
                return;
            case 23:
                BaseServiceInProgressFragment.onWalkSummaryError(obj, this.function);
                return;
            case 24:
                BaseServiceInProgressFragment.onBookingV2Error(obj, this.function);
                return;
            case 25:
                BaseServiceInProgressFragment.onBookingError(obj, this.function);
                return;
            case 26:
                BaseServiceInProgressFragment.onShowProfileSource(obj, this.function);
                return;
            case 27:
                BaseServiceInProgressFragment.onShowProfileUserIds(obj, this.function);
                return;
            case 28:
                BaseServiceInProgressFragment.onShowProfileResult(obj, this.function);
                return;
            // Every id from 29 upward, and any negative id, lands in onViewCreatedAction.
            default:
                BaseServiceInProgressFragment.onViewCreatedAction(obj, this.function);
                return;
        }
    }
}
