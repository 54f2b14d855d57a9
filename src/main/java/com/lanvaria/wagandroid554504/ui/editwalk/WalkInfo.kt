/*
 * Holds the details of one walk so they can be passed between Android components as a Parcelable.
 * The secondary constructor reads the fields in the exact order that writeToParcel writes them. A
 * change to either method must be mirrored in the other, or the values will be read into the wrong
 * fields. The CREATOR companion is the entry point Android uses to rebuild instances and arrays.
 */
package com.lanvaria.wagandroid554504.ui.editwalk

import android.os.Parcel
import android.os.Parcelable
import com.lanvaria.wagandroid554504.model.CancellationReason
import com.lanvaria.wagandroid554504.ui.getin.SchedulingInfo
import com.lanvaria.wagandroid554504.ui.rebook.model.TimeWindow
import com.lanvaria.wagandroid554504.ui.rebook.model.WalkerAvailability
import org.joda.time.DateTime

data class WalkInfo(
    val walkId : Int,
    val walkTypeId : Int,
    val scheduleId : Int,
    val walkerName : String?,
    val bannerText : String?,
    val date : DateTime,
    val walkerAvailability : WalkerAvailability,
    val timeWindow : TimeWindow,
    val dogsInfo : DogsInfo,
    val schedulingInfo : SchedulingInfo,
    val isRecurring : Int,
    val isConfirmed : Int,
    val cancellationReasons: List<CancellationReason>
) : Parcelable {

    /**
     * A null date or nested object in the parcel fails the non-null cast and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as DateTime,
        parcel.readParcelable(WalkerAvailability::class.java.classLoader) as WalkerAvailability,
        parcel.readParcelable(TimeWindow::class.java.classLoader) as TimeWindow,
        parcel.readParcelable(DogsInfo::class.java.classLoader) as DogsInfo,
        parcel.readParcelable(SchedulingInfo::class.java.classLoader) as SchedulingInfo,
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<CancellationReason>().apply {
            // The list starts empty and readList fills it with the stored cancellation reasons.
            // The cast lets the typed list be passed where readList expects a list of Any.
            parcel.readList(this as MutableList<Any?>, CancellationReason::class.java.classLoader)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // parcel is a non-null type, so each safe call always runs.
        parcel?.writeInt(walkId)
        parcel?.writeInt(walkTypeId)
        parcel?.writeInt(scheduleId)
        parcel?.writeString(walkerName)
        parcel?.writeString(bannerText)
        parcel?.writeSerializable(date)
        // A flag of 0 is passed to each nested Parcelable in place of the outer flags.
        parcel?.writeParcelable(walkerAvailability, 0)
        parcel?.writeParcelable(timeWindow, 0)
        parcel?.writeParcelable(dogsInfo, 0)
        parcel?.writeParcelable(schedulingInfo, 0)
        parcel?.writeInt(isRecurring)
        parcel?.writeInt(isConfirmed)
        parcel?.writeList(cancellationReasons)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the contents hold no file descriptors.
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<WalkInfo> {
        override fun createFromParcel(parcel: Parcel): WalkInfo {
            return WalkInfo(parcel)
        }

        override fun newArray(size: Int): Array<WalkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
