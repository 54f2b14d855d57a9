/*
 * Accepts a Throwable and does nothing with it, so the error is dropped.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

internal object PastCaregiversFragmentRemovePreferredWalkerFromDBClosure1x3 : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        //NO-OP
    }
}
