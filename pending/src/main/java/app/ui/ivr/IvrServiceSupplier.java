/*
 * Defers a lookup to its owner: invoke casts the stored owner to the type the kind code requires
 * and returns whatever that type's static method yields, unchanged.
 */
package app.ui.ivr;

import android.content.ComponentCallbacks;

import co.lorbemex.android.app.call.inappivr.incall.InAppIvrCallDialogFragment;
import co.lorbemex.android.service.UjetInAppIvrCallService;

import kotlin.jvm.functions.Function0;

public final class IvrServiceSupplier implements Function0 {
    public final ComponentCallbacks owner;
    public final int kind;

    public IvrServiceSupplier(ComponentCallbacks owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 need the in-app IVR call service as owner, and any other kind needs the
        // call dialog fragment; a mismatch throws ClassCastException on invoke.
        switch (this.kind) {
            case 0:
                return UjetInAppIvrCallService.l((UjetInAppIvrCallService) this.owner);
            case 1:
                return UjetInAppIvrCallService.m((UjetInAppIvrCallService) this.owner);
            default:
                return InAppIvrCallDialogFragment.b((InAppIvrCallDialogFragment) this.owner);
        }
    }
}
