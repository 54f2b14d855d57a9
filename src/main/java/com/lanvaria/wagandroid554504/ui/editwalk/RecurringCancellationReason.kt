/*
 * Carries a chosen recurring-cancellation reason and an optional user note between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the four fields
 * in the same order.
 */
package com.lanvaria.wagandroid554504.ui.editwalk

import android.os.Parcel
import android.os.Parcelable

class RecurringCancellationReason(
    val question: String?,
    val reasonId: Int?,
    val displayOrder:Int?,
    var cancelReasonNote:String? = null
) : Parcelable {
    /**
     * Reads in write order; readValue keeps a null reasonId or displayOrder as null instead of
     * zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeValue(reasonId)
        parcel.writeValue(displayOrder)
        parcel.writeString(cancelReasonNote)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "RecurringCancellationReason(question=$question, reasonId=$reasonId,displayOrder=$displayOrder,cancelReasonNote=$cancelReasonNote)"
    }


    /**
     * Named CREATOR so Android finds the static field it requires to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RecurringCancellationReason> {
        override fun createFromParcel(parcel: Parcel): RecurringCancellationReason {
            return RecurringCancellationReason(parcel)
        }

        override fun newArray(size: Int): Array<RecurringCancellationReason?> {
            return arrayOfNulls(size)
        }
    }
}
