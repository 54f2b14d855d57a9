/*
 * Routes an RxJava Consumer call to one of many static handlers in fragment classes, so that one
 * class can stand in for many different subscriber actions. An integer selector, fixed when the
 * object is built, picks the target handler. The stored Function1 is passed along with each
 * received item, and the chosen handler decides what to do with both. Selectors 0–16 go to
 * OvernightInProgressFragment, 17–19 to BrowseAndBookCaregiversBaseFragment, 20–22 to
 * PreferredWalkerBottomSheetDialogFragment and 23–25 to CodeSignInFragment. Selectors from 26
 * onward go to EmailOrPhoneSignInFragment.
 */
package com.galtara.owner.ui.fragment;

import com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversBaseFragment;
import com.galtara.owner.ui.fragment.dialogfragment.PreferredWalkerBottomSheetDialogFragment;
import com.galtara.owner.ui.fragment.magiclogin.CodeSignInFragment;
import com.galtara.owner.ui.fragment.magiclogin.EmailOrPhoneSignInFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FragmentActionConsumer implements Consumer {
    /**
     * Fixed for each instance. Any value outside 0–28 falls through to the default branch, so no
     * selector value throws here.
     */
    public final int selector;
    /**
     * Handed unchanged to whichever handler the selector picks. This class never invokes it
     * itself.
     */
    public final Function1 callback;

    public FragmentActionConsumer(int selector, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
    }
    @Override
    public final void accept(Object obj) {
        int selector = this.selector;
        Function1 callback = this.callback;
        // Every case returns at once, so exactly one handler runs for each item. Example: new
        // FragmentActionConsumer(18, cb).accept(x) calls
        // BrowseAndBookCaregiversBaseFragment.consumeSuccess(x, cb) and nothing else.
        switch (selector) {
            case 0:
                OvernightInProgressFragment.acceptShowProfileStep2(obj, callback);
                return;
            case 1:
                OvernightInProgressFragment.acceptShowProfileStep3(obj, callback);
                return;
            case 2:
                OvernightInProgressFragment.acceptWalkSummaryStep1(obj, callback);
                return;
            case 3:
                OvernightInProgressFragment.acceptWalkSummaryAndLocationStep1(obj, callback);
                return;
            case 4:
                OvernightInProgressFragment.acceptWalkSummaryStep2(obj, callback);
                return;
            case 5:
                OvernightInProgressFragment.acceptWalkSummaryAndLocationStep2(obj, callback);
                return;
            case 6:
                OvernightInProgressFragment.acceptWalkSummaryStep3(obj, callback);
                return;
            case 7:
                OvernightInProgressFragment.acceptWalkSummaryAndLocationStep3(obj, callback);
                return;
            case 8:
                OvernightInProgressFragment.acceptCallToWalker(obj, callback);
                return;
            case 9:
                OvernightInProgressFragment.acceptCallToWalkerStep2(obj, callback);
                return;
            case 10:
                OvernightInProgressFragment.acceptCallToWalkerStep3(obj, callback);
                return;
            case 11:
                OvernightInProgressFragment.acceptDogWalkInProgressInfoStep2(obj, callback);
                return;
            case 12:
                OvernightInProgressFragment.acceptDogWalkInProgressInfoStep3(obj, callback);
                return;
            case 13:
                OvernightInProgressFragment.acceptDogWalkInProgressInfo(obj, callback);
                return;
            case 14:
                OvernightInProgressFragment.acceptOnViewCreatedStep0(obj, callback);
                return;
            case 15:
                OvernightInProgressFragment.acceptOnViewCreatedStep1(obj, callback);
                return;
            case 16:
                OvernightInProgressFragment.acceptOnViewCreatedStep2(obj, callback);
                return;
            case 17:
                BrowseAndBookCaregiversBaseFragment.consumeSubscribe(obj, callback);
                return;
            case 18:
                BrowseAndBookCaregiversBaseFragment.consumeSuccess(obj, callback);
                return;
            case 19:
                BrowseAndBookCaregiversBaseFragment.consumeError(obj, callback);
                return;
            case 20:
                PreferredWalkerBottomSheetDialogFragment.onSubscribeAction(obj, callback);
                return;
            case 21:
                PreferredWalkerBottomSheetDialogFragment.onSuccessAction(obj, callback);
                return;
            case 22:
                PreferredWalkerBottomSheetDialogFragment.onErrorAction(obj, callback);
                return;
            case 23:
                CodeSignInFragment.forwardToValidateLambda5(obj, callback);
                return;
            case 24:
                CodeSignInFragment.forwardToValidateLambda6(obj, callback);
                return;
            case 25:
                CodeSignInFragment.forwardToValidateLambda7(obj, callback);
                return;
            case 26:
                EmailOrPhoneSignInFragment.forwardCreateSignInSessionDoOnSubscribe(obj, callback);
                return;
            case 27:
                EmailOrPhoneSignInFragment.forwardCreateSignInSessionSuccess(obj, callback);
                return;
            case 28:
                EmailOrPhoneSignInFragment.forwardCreateSignInSessionError(obj, callback);
                return;
            // Catches 29 and every value not listed above, including negative ones. A mistyped
            // selector therefore reaches this handler silently instead of failing.
            default:
                EmailOrPhoneSignInFragment.forwardFetchAllowedMethodDoOnSubscribe(obj, callback);
                return;
        }
    }
}
