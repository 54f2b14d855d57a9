package co.lorbemex.android;

/** Call type codes as the push data names them: 1 instant, 2 scheduled, 3 in-app IVR (over the phone network). */
public final class CallTypeUtils {
    /**
     * The order fixes the codes: a name's code is its index plus one, e.g. "ScheduledCall" is at
     * index 1 and gives 2.
     */
    private static final String[] NAMES = {"IncomingCall", "ScheduledCall", "InAppIvrCall"};

    /** The code for a call type name, 0 when the name is not known. */
    public static int fromName(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        // Also returned for null, because equals on a non-null name never matches null.
        return 0;
    }

    public static boolean isInAppIvrType(int type) {
        return type == 3;
    }

    /**
     * In-app IVR and PSTN share code 3, so this check and isInAppIvrType always agree.
     */
    public static boolean isPstnType(int type) {
        return type == 3;
    }
}
