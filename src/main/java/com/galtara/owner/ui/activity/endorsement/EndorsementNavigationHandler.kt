/*
 * Singleton holding a mutable isFromPCGProfile flag, false until set; instance() returns itself.
 */
package com.galtara.owner.ui.activity.endorsement

object EndorsementNavigationHandler{
    var isFromPCGProfile = false

    fun instance(): EndorsementNavigationHandler {
        return this
    }
}
