/*
 * Models a booking request for a custom service by passing all ten constructor arguments, in the
 * same order, straight to RebookV2Request, adding no fields or behaviour.
 */
package com.galtara.owner.api.response.specialtyservices.book

import com.galtara.owner.api.request.AccessDetail
import com.galtara.owner.api.request.RebookV2Request

/**
 * Every parameter is nullable and none is checked here, so nulls reach RebookV2Request as given.
 */
class BookingRequestCustomService(
    id: Int?,
    startDate: String?,
    startTime: String?,
    walk_type_id: Int?,
    walker_id: Int?,
    use_preferred: Boolean?,
    use_fastest_available: Boolean?,
    dog_ids: List<Int>?,
    accessDetails: AccessDetail?,
    allowedCustomService: String?
) : RebookV2Request(
    id,
    startDate,
    startTime,
    walk_type_id,
    walker_id,
    use_preferred,
    use_fastest_available,
    dog_ids,
    accessDetails,
    allowedCustomService
)
