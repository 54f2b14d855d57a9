/*
 * Holds eight non-null image strings: large, small, and one per Android screen density bucket from
 * ldpi to xxxhdpi.
 */
package com.galtara.owner.api.response

class SmartModulesDataImage constructor(

    var large: String,
    var small: String,
    var android_ldpi: String,
    var android_mdpi: String,
    var android_hdpi: String,
    var android_xhdpi: String,
    var android_xxhdpi: String,
    var android_xxxhdpi: String
)
