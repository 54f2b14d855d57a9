/*
 * Holds the state of the edit walk screen as one Data case that can be saved into and restored
 * from a Parcel. Data writes its eleven values in a fixed order in writeToParcel, and its Parcel
 * constructor reads them back in that same order. CREATOR calls that constructor when Android
 * rebuilds the object. Nested screen models travel as Parcelables, while the date and the three
 * API responses travel through Java serialization.
 */
package com.lanvaria.wagandroid554504.ui.editwalk

import android.os.Parcel
import android.os.Parcelable
import com.lanvaria.wagandroid554504.ui.getin.SchedulingInfo
import com.lanvaria.wagandroid554504.ui.rebook.model.TimeWindow
import com.lanvaria.wagandroid554504.ui.rebook.model.WalkerAvailability
import com.galtara.owner.api.response.CancelScheduleResponse
import com.galtara.owner.api.response.EditWalkResponse
import com.galtara.owner.api.response.WalkerAvailabilityResponse
import org.joda.time.DateTime

/**
 * View state for editing Walk page
 */
sealed class EditWalkViewState {
    /**
     * Every value except walkTypeId is nullable, so a partly loaded screen can still be held and
     * parcelled.
     */
    data class Data(val walkTypeId: Int,
                    val walkInfo: WalkInfo?,
                    val date: DateTime?,
                    val walkerAvailability: WalkerAvailability?,
                    val timeWindow: TimeWindow?,
                    val dogsInfo: DogsInfo?,
                    val schedulingInfo: SchedulingInfo?,
                    val responseTimeOptions: ResponseTimeOptions?,
                    val editWalkResponse: EditWalkResponse?,
                    val walkerAvailabilityResponse: WalkerAvailabilityResponse?,
                    val cancelScheduleResponse: CancelScheduleResponse?) : EditWalkViewState(), Parcelable {

        /**
         * Reads must follow writeToParcel's order exactly; swapping two lines would hand one
         * field's bytes to another. Each Parcelable read passes that type's class loader so the
         * nested class can be found while unparcelling.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readParcelable(WalkInfo::class.java.classLoader),
                parcel.readSerializable() as DateTime?,
                parcel.readParcelable(WalkerAvailability::class.java.classLoader),
                parcel.readParcelable(TimeWindow::class.java.classLoader),
                parcel.readParcelable(DogsInfo::class.java.classLoader),
                parcel.readParcelable(SchedulingInfo::class.java.classLoader),
                parcel.readParcelable(ResponseTimeOptions::class.java.classLoader),
                parcel.readSerializable() as EditWalkResponse?,
                parcel.readSerializable() as WalkerAvailabilityResponse?,
                parcel.readSerializable() as CancelScheduleResponse?)

        /**
         * A null Parcelable or Serializable is written as a null marker and reads back as null, so
         * unset fields survive the round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel?.writeInt(walkTypeId)
            parcel?.writeParcelable(walkInfo, 0)
            parcel?.writeSerializable(date)
            parcel?.writeParcelable(walkerAvailability, 0)
            parcel?.writeParcelable(timeWindow, 0)
            parcel?.writeParcelable(dogsInfo, 0)
            parcel?.writeParcelable(schedulingInfo, 0)
            parcel?.writeParcelable(responseTimeOptions, 0)
            parcel?.writeSerializable(editWalkResponse)
            parcel?.writeSerializable(walkerAvailabilityResponse)
            parcel?.writeSerializable(cancelScheduleResponse)
        }

        /**
         * Returns 0 because no value here holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this object by the name CREATOR to rebuild Data from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
