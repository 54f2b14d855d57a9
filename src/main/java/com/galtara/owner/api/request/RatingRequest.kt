/*
 * Holds a rating, an optional comment and a mutable reason that formatReason rewrites.
 */
package com.galtara.owner.api.request

data class RatingRequest(
    val rating: Int,
    val comment: String?,
    var reason:String?
){
    fun formatReason(reason:String?){
        // Uses the argument, not the current reason: "TOO LATE" becomes "Too Late", and null stays
        // null.
        this.reason = reason?.lowercase()?.split(" ")?.map(String::capitalize)?.joinToString(" ")
    }
}
