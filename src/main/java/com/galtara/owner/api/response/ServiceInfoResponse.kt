/*
 * Describes one service as Gson reads it from JSON. The field-level SerializedName annotations tie
 * each property to its JSON key, so renaming a Kotlin property leaves the JSON key unchanged.
 * Every property is nullable and defaults to null, so a key missing from the payload leaves that
 * property null. Pets, walker, pricing and cancel-fee details parse into their own nested response
 * types.
 */
package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

/**
 * Times such as startTime, endedTime and createdTime stay raw strings, as do state, type and
 * fillStrategy, so callers must parse or compare them. Days is a plain string list, not typed
 * values.
 */
data class ServiceInfoResponse(

    @field:SerializedName("pets")
    val pets: List<PetsItem>? = null,

    @field:SerializedName("startedTime")
    val startedTime: String? = null,

    @field:SerializedName("ownerUuid")
    val ownerUuid: String? = null,

    @field:SerializedName("cancelFeeDetails")
    val cancelFeeDetails: CancelFeeDetails? = null,

    @field:SerializedName("isRecurring")
    val isRecurring: Boolean? = null,

    @field:SerializedName("walker")
    val walker: WalkerResponse? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("uuid")
    val uuid: String? = null,

    @field:SerializedName("distanceWalked")
    val distanceWalked: Int? = null,

    @field:SerializedName("fillStrategy")
    val fillStrategy: String? = null,

    @field:SerializedName("endedTime")
    val endedTime: String? = null,

    @field:SerializedName("scheduleUuid")
    val scheduleUuid: String? = null,

    @field:SerializedName("trainingGoals")
    val trainingGoals: String? = null,

    @field:SerializedName("createdTime")
    val createdTime: String? = null,

    @field:SerializedName("days")
    val days: List<String>? = null,

    @field:SerializedName("startTime")
    val startTime: String? = null,

    @field:SerializedName("sittingNotes")
    val sittingNotes: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("endTime")
    val endTime: String? = null,

    @field:SerializedName("state")
    val state: String? = null,

    @field:SerializedName("pricingDetails")
    val pricingDetails: PricingDetails? = null,

    @field:SerializedName("scheduleId")
    val scheduleId: Int? = null
)
