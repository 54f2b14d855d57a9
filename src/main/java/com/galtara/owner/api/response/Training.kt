/*
 * Carries optional notes that outside code can read but cannot reassign.
 */
package com.galtara.owner.api.response

import java.io.Serializable

class Training : Serializable {
    var notes: String? = null
        private set
}
