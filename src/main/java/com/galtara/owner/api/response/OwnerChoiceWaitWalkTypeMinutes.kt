/*
 * Holds one integer per service kind, each bound to the JSON key named in its SerializedName
 * annotation.
 */
package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

class OwnerChoiceWaitWalkTypeMinutes{
    @SerializedName("drop-in")
    var dropIn:Int = 0
        private set
    @SerializedName("default")
    var jsonMemberDefault:Int = 0
        private set
    @SerializedName("recurring")
    var recurring:Int = 0
        private set
    @SerializedName("sitting")
    var sitting:Int = 0
        private set
    @SerializedName("training")
    var training:Int = 0
        private set
    @SerializedName("walk")
    var walk:Int = 0
        private set
}
