/*
 * Stores a flattened copy of one home-page smart module as a Room row. The companion factory turns
 * the nested API response into a single record: top-level module fields are copied directly, and
 * fields under data, body, head and cta become flat nullable columns. Each row is tagged with the
 * owner id passed in by the caller.
 */
package com.lanvaria.wagandroid554504.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galtara.owner.api.response.SmartModuleHomePageInfo

/**
 * Columns without ColumnInfo keep their property names. The module id is the primary key, so two
 * modules with the same id map to the same row.
 */
@Entity(tableName = "next_service_table")
data class NextService(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "owner_id") val ownerId: String?,
    val name: String?,
    val type: String?,
    val group: String?,
    val enabled: Boolean?,
    val sticky: Boolean?,
    @ColumnInfo(name = "title_left") val titleLeft: String?,
    @ColumnInfo(name = "title_right") val titleRight: String?,
    val title: String?,
    val subtitle: String?,
    val icon: String?,
    @ColumnInfo(name = "walk_type_id") val walkTypeId: Int?,
    @ColumnInfo(name = "walk_is_recurring") val walkIsRecurring: Boolean?,
    @ColumnInfo(name = "walker_id") val walkerId: Int?,
    @ColumnInfo(name = "walker_is_preferred") val walkerIsPreferred: Boolean?,
    @ColumnInfo(name = "cta_title") val ctaTitle: String?,
    val deeplink: String?,
    @ColumnInfo(name = "head_title") val headTitle: String?,
    @ColumnInfo(name = "background_color") val backgroundColor: String?,
    @ColumnInfo(name = "booking_request_id") val bookingRequestId: Int?,
    @ColumnInfo(name = "first_walk_id") val firstWalkId: Int?,
) {
    companion object {
        /**
         * The caller supplies ownerId because the module response does not carry it.
         */
        fun fromRawResponse(module: SmartModuleHomePageInfo, ownerId: String): NextService {
            // Each nested read uses safe calls, so a missing level nulls only the columns below
            // it. For example, with data and head present but body null, titleLeft, titleRight,
            // headTitle and backgroundColor are filled and every body or cta column is null.
            return NextService(
                id = module.id.toInt(),
                ownerId = ownerId,
                name = module.name,
                type = module.type,
                group = module.group,
                enabled = module.enabled,
                sticky = module.sticky,
                titleLeft = module.data?.title_left,
                titleRight = module.data?.title_right,
                title = module.data?.body?.title,
                subtitle = module.data?.body?.subtitle,
                icon = module.data?.body?.icon,
                walkTypeId = module.data?.body?.walk_type_id,
                walkIsRecurring = module.data?.body?.walk_is_recurring,
                walkerId = module.data?.body?.walker_id,
                walkerIsPreferred = module.data?.body?.walker_is_preferred,
                ctaTitle = module.data?.body?.cta?.title,
                deeplink = module.data?.body?.cta?.deeplink,
                headTitle = module.data?.head?.title,
                backgroundColor = module.data?.head?.background,
                bookingRequestId = module.data?.body?.booking_request_id,
                firstWalkId = module.data?.body?.first_walk_id
            )
        }
    }
}
