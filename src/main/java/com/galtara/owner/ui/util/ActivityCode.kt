/*
 * Distinct integer request codes for camera, gallery and walk results.
 */
package com.galtara.owner.ui.util

object ActivityCode {

    const val CAMERA: Int = 1000
    const val GALLERY: Int = 2000
    const val WALK: Int = 3000
    const val WALK_COMPLETED: Int = 3001

}
