/*
 * Stores a pet as a Room row in pets_table, keyed by a nullable Int id, that can be passed around
 * as Serializable and read through PetImageInterface for its id, name and imageUrl. Its one method
 * reports whether the profile has an empty required field.
 */
package com.galtara.owner.api.response.services

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "pets_table")
data class Pet(
    @PrimaryKey
    override var id: Int? = null,
    var uuid: String? = null,
    override var name: String? = null,
    override var imageUrl: String? = null,
    var breed: String? = null,
    var petType: String? = null,
    var birthday: String? = null,
    var petGender: String? = null,
    var petSterile:String? = null,
    var petSize: String? = null,
    var notes: String? = null,
    var gender: String? = null,
    var sterile: String? = null,
    var size: String? = null,
    var type: String? = null
) : PetImageInterface, Serializable {

    // Only fields that are present but empty count as missing; null fields do not.
    fun isPetProfileIncomplete(): Boolean {
        // The first matching empty field returns true. The uuid, notes, gender, sterile, size and
        // type fields are never checked, so a pet whose only empty field is size still counts as
        // complete.
        return when {

            name?.isEmpty() == true -> {
                true
            }
            breed?.isEmpty() == true -> {
                true
            }
            imageUrl?.isEmpty() == true -> {
                true
            }
            petType?.isEmpty() == true -> {
                true
            }
            birthday?.isEmpty() == true -> {
                true
            }
            petGender?.isEmpty() == true -> {
                true
            }
            petSterile?.isEmpty() == true -> {
                true
            }

            petSize?.isEmpty() == true -> {
                true
            }
            else -> false
        }
    }

}
