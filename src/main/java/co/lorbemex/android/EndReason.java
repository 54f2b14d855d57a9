/*
 * Lists why a call or session ended, each constant with a string code used on the wire and a
 * numeric code. fromCode maps a received string back to its constant.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * End reasons pair a wire code with a numeric code; the numeric ranges group causes, 1xxxx
 * general, 2xxxx end user, 4xxxx voice.
 */
public enum EndReason {
    /**
     * Nothing is the only reason with numeric code 0, which lies outside every range.
     */
    Nothing("nothing", 0),

    Unknown("unknown", 10001),
    Expired("expired", 11001),

    EndUserCanceled("canceled", 20001),
    EndUserRejected("rejected", 20002),
    EndUserAbandoned("abandoned", 20003),
    EndUserInMenuAbandoned("in_menu_abandoned", 20004),
    EndUserBusy("busy", 21001),
    EndUserWrongNumber("wrong_number", 21002),
    EndUserNoAnswer("no_answer", 21003),
    EndUserNotificationFailed("noti_failed", 22001),

    VoipTwilioError("voip_twilio_error", 41001),
    VoipConnectionSignal("voip_conn_signal", 44003);

    @NonNull
    public final String code;

    public final int numericCode;

    /**
     * Searches all constants in order with an exact, case-sensitive match. For example, "busy"
     * gives EndUserBusy, while "Busy", an unknown code or null gives null.
     */
    @Nullable
    public static EndReason fromCode(String code) {
        for (EndReason reason : values()) {
            if (reason.code.equals(code)) {
                return reason;
            }
        }
        return null;
    }

    @NonNull
    public final String getCode() {
        return code;
    }

    /**
     * The first argument becomes code, which is the value fromCode compares against.
     */
    private EndReason(@NonNull String categoryCode, int numericCode) {
        this.code = categoryCode;
        this.numericCode = numericCode;
    }
}
