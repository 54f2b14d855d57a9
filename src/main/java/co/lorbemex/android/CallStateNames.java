/*
 * Maps the call state codes 1 to 9 to fixed lowercase names, for example 2 to "call_connected" and
 * 9 to "barge".
 */
package co.lorbemex.android;

public final class CallStateNames {
    public static String getCallStateName(int callState) {
        switch (callState) {
            case 1:
                return "connect_call";
            case 2:
                return "call_connected";
            case 3:
                return "call_assigned";
            case 4:
                return "call_switching";
            case 5:
                return "call_finished";
            case 6:
                return "call_failed";
            case 7:
                return "participant_left";
            case 8:
                return "transferred";
            case 9:
                return "barge";
            default:
                // Any other code, including 0 or a negative one, throws a NullPointerException,
                // because throwing null does so.
                throw null;
        }
    }
}
