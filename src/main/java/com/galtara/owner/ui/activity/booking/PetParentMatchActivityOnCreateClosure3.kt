/*
 * Wraps a PetParentMatchActivity as a one-argument function that forwards each walker it receives
 * to that activity's onWalkerClicked handler.
 */
package com.galtara.owner.ui.activity.booking

import com.galtara.owner.api.response.services.PetParentMatchWalkers
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PetParentMatchActivity.onWalkerClicked
internal class PetParentMatchActivityOnCreateClosure3(activity: Any?) : FunctionReferenceImpl(1,
    activity,
    PetParentMatchActivity::class.java,
    "onWalkerClicked",
    "onWalkerClicked(Lcom/galtara/owner/api/response/services/PetParentMatchWalkers;)V",
    0
), Function1<PetParentMatchWalkers, Any?> {
    override fun invoke(walker: PetParentMatchWalkers): Any? {
        // Receiver is the constructor's activity; a receiver of any other type throws
        // ClassCastException here.
        return (receiver as PetParentMatchActivity).onWalkerClicked(walker)
    }
}
