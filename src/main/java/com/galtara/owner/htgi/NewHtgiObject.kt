/*
 * Holds the mutable state of a multi-section form covering a front gate, walker access, dog info
 * and image upload: entered text, a photo string, per-section editing and done flags, and the
 * chosen key mode. Every field is a String, Boolean or Int, so instances can be serialized. The
 * companion defines the key-mode codes stored in walkerAccessKeyMode and a separate set of integer
 * state codes for sections and key views.
 */
package com.galtara.owner.htgi

import java.io.Serializable

class NewHtgiObject : Serializable {
    var frontGateCode: String = ""
    var isFrontGateEditing: Boolean = false
    var frontGateAccessNotes: String = ""
    var walkerAccessLockBoxCode: String = ""
    var walkerAccessDetails: String = ""
    var isHasFrontGate = false
    var isHasLastSchedule: Boolean = false
    var isSitting: Boolean = false
    var isWalkerAccessEditing: Boolean = false
    var isDogInfoEditing: Boolean = false
    var lockBoxPhoto: String = ""
    /**
     * Takes one of the KEY_MODE_* codes and starts at KEY_MODE_NONE.
     */
    var walkerAccessKeyMode: Int = KEY_MODE_NONE
    var isWagLockBox: Boolean = false
    var isHiddenKey: Boolean = false
    var isKeyWithDoorman: Boolean = false
    var isSomeoneHome: Boolean = false
    var dogInfoDetails: String = ""
    /**
     * Done flags start true, while the matching editing flags start false.
     */
    var isWalkerAccessDone: Boolean = true
    var isDogInfoDone: Boolean = true
    var isFrontGateDone: Boolean = true
    var walkerAccessLockBoxDetails: String = ""
    var walkerAccessHiddenKeyDetails: String = ""
    var walkerAccessKeyWithDoormanDetails: String = ""
    var walkerAccessSomeoneHomeDetails: String = ""
    var shouldHideImageUpload: Boolean = false
    var aptNumber: String = ""
    var isScheduleSavingMode: Boolean = false

    companion object {
        const val KEY_MODE_IN_LOCKBOX = 0
        const val KEY_MODE_HIDDEN = 1
        const val KEY_MODE_WITH_DOORMAN = 2
        const val KEY_MODE_SOMEONE_HOME = 3
        /**
         * -1 marks no selection, outside the 0 to 3 range of the real modes.
         */
        const val KEY_MODE_NONE = -1
        /**
         * All the state codes from here down are distinct from one another, but 5 to 23 never
         * overlap the 100, 200 and 300 walker-access codes.
         */
        const val WALKER_ACCESS_SHOW_ALL = 100
        const val DOG_INFO_START = 5
        const val DOG_INFO_EDIT = 6
        const val DOG_INFO_DISABLE = 7
        const val FRONT_GATE_START = 8
        const val FRONT_GATE_YES_PRESSED = 9
        const val FRONT_GATE_NO_PRESSED = 10
        const val FRONT_GATE_EDIT = 11
        const val IMAGE_UPLOAD_DISABLE = 12
        const val IMAGE_UPLOAD_START = 13
        const val IMAGE_UPLOAD_EDIT = 14
        const val IMAGE_UPLOAD_DISPLAY_PHOTO = 15
        const val WALKER_ACCESS_DISABLE = 200
        const val WALKER_ACCESS_EDIT = 300
        const val WAG_LOCK_BOX_UI = 20
        const val HIDDEN_KEY_UI = 21
        const val KEY_WITH_DOORMAN_UI = 22
        const val SOMEONE_HOME_UI = 23
    }

}
