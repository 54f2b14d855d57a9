/*
 * Implements oa by passing the stored mode, two flags, helper and listener, together with the
 * incoming object cast to String, to the static u4.a and returning its result unchanged.
 */
package app.listeners;

import co.lorbemex.android.oa;
import co.lorbemex.android.u4;

/**
 * Applies the captured settings together with the given string.
 */
public final class StringTransformer implements oa {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final u4.a_2 listener;
    public final u4 helper;
    public final int mode;

    public StringTransformer(int mode, boolean firstFlag, boolean secondFlag, u4 helper, u4.a_2 listener) {
        this.mode = mode;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public final Object a(Object object) {
        // A non-String argument throws ClassCastException; null passes the cast.
        return u4.a(mode, firstFlag, secondFlag, helper, listener, ((String) object));
    }
}
