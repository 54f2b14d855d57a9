/*
 * Holds one booked service as immutable values, including its schedule times, recurrence days,
 * optional walker and pets, and supports Java serialization.
 */
package com.galtara.owner.api.response.services

import com.galtara.owner.api.response.RequestedWalker
import java.io.Serializable

/**
 * Serializing an instance also needs its walker and every pet to be Serializable; fields marked
 * nullable may be absent.
 */
data class BookedServicesItems(
    val id: Int,
    val uuid: String,
    val scheduleId: Long?,
    val serviceType: String,
    val status: String,
    val fillStrategy: String,
    val startTime: String?,
    val endTime: String?,
    val startedTime: String?,
    val endedTime: String?,
    val createdTime: String?,
    val days: List<String>?,
    val isRecurring: Boolean,
    val walker: RequestedWalker?,
    val pets: List<Pet>,
    val sittingNotes: String,
    val trainingGoals: String,
    val distanceWalker: Int,
    val type: String,
    val state: String
) : Serializable
