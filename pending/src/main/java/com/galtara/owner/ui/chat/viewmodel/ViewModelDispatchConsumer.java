/*
 * RxJava consumer that routes each emitted value and its callback to one of many static handlers
 * spread over the trusted contact view model and three fragments. A single integer id, fixed at
 * construction, picks the handler, so each subscription needs its own instance whose id matches
 * the stream it subscribes to. No cast is applied here: the value goes on exactly as emitted.
 */
package com.galtara.owner.ui.chat.viewmodel;

import com.galtara.owner.ui.fragment.DropInProgressFragment;
import com.galtara.owner.ui.fragment.MeetLocalTrainersFragment;
import com.galtara.owner.ui.fragment.OvernightInProgressFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ViewModelDispatchConsumer implements Consumer {
    /**
     * Ranges: 0 to 2 go to trusted contacts, 3 to 20 to drop-in progress, 21 to 28 to local
     * trainers, and any other value, such as 29 or -1, to the overnight response.
     */
    public final int id;
    /**
     * The same callback is passed to whichever handler the id selects and is not invoked here.
     */
    public final Function1 callback;

    public ViewModelDispatchConsumer(int id, Function1 function1) {
        this.id = id;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        int id = this.id;
        Function1 function1 = this.callback;
        // Error ids usually follow their response ids, for example 3 then 4 for the walk. The
        // trusted contact entries, the walker response at 7 and the overnight default have no
        // error partner here, and 20 adds a completion path after the in-progress info pair at 18
        // and 19.
        switch (id) {
            case 0:
                TrustedContactViewModel.acceptTrustedContactsResponse(obj, function1);
                return;
            case 1:
                TrustedContactViewModel.acceptAddTrustedContactResponse(obj, function1);
                return;
            case 2:
                TrustedContactViewModel.acceptRemoveTrustedContactResponse(obj, function1);
                return;
            case 3:
                DropInProgressFragment.acceptWalkResponse(obj, function1);
                return;
            case 4:
                DropInProgressFragment.acceptWalkError(obj, function1);
                return;
            case 5:
                DropInProgressFragment.acceptProfileResponse(obj, function1);
                return;
            case 6:
                DropInProgressFragment.acceptProfileError(obj, function1);
                return;
            case 7:
                DropInProgressFragment.acceptWalkerResponse(obj, function1);
                return;
            case 8:
                DropInProgressFragment.acceptCallToWalkerResponse(obj, function1);
                return;
            case 9:
                DropInProgressFragment.acceptCallToWalkerError(obj, function1);
                return;
            case 10:
                DropInProgressFragment.acceptCancelResponse(obj, function1);
                return;
            case 11:
                DropInProgressFragment.acceptCancelError(obj, function1);
                return;
            case 12:
                DropInProgressFragment.acceptRatingResponse(obj, function1);
                return;
            case 13:
                DropInProgressFragment.acceptRatingError(obj, function1);
                return;
            case 14:
                DropInProgressFragment.acceptTipResponse(obj, function1);
                return;
            case 15:
                DropInProgressFragment.acceptTipError(obj, function1);
                return;
            case 16:
                DropInProgressFragment.acceptLocationResponse(obj, function1);
                return;
            case 17:
                DropInProgressFragment.acceptLocationError(obj, function1);
                return;
            case 18:
                DropInProgressFragment.acceptInProgressInfoResponse(obj, function1);
                return;
            case 19:
                DropInProgressFragment.acceptInProgressInfoError(obj, function1);
                return;
            case 20:
                DropInProgressFragment.acceptInProgressInfoComplete(obj, function1);
                return;
            case 21:
                MeetLocalTrainersFragment.acceptTrainersResponse(obj, function1);
                return;
            case 22:
                MeetLocalTrainersFragment.acceptTrainersError(obj, function1);
                return;
            case 23:
                MeetLocalTrainersFragment.acceptTrainerProfileResponse(obj, function1);
                return;
            case 24:
                MeetLocalTrainersFragment.acceptTrainerProfileError(obj, function1);
                return;
            case 25:
                MeetLocalTrainersFragment.acceptServicesResponse(obj, function1);
                return;
            case 26:
                MeetLocalTrainersFragment.acceptServicesError(obj, function1);
                return;
            case 27:
                MeetLocalTrainersFragment.acceptBookingResponse(obj, function1);
                return;
            case 28:
                MeetLocalTrainersFragment.acceptBookingError(obj, function1);
                return;
            // Every id outside 0 to 28 lands here, so a new route needs its own case added before
            // this default.
            default:
                OvernightInProgressFragment.acceptOvernightResponse(obj, function1);
                return;
        }
    }
}
