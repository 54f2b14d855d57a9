/*
 * Maps specialty service data and walkers into display strings and list items. The two display
 * helpers accept a custom service only when walkTypeId equals the value of some WagServiceType.
 * They then take the first item whose uuid matches customServiceId. setWalkerItem turns a possibly
 * null Walker into a WalkersItem.
 */
package com.lanvaria.wagandroid554504.ui

import com.lanvaria.wagandroid554504.model.Walker
import com.galtara.commons.util.capitalizeEachWord
import com.galtara.commons.util.capitalizeFirstLetter
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.browsebook.WalkersItem
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems

/**
 * Returns the specialty service display category.
 */
fun getDisplayCategoryForSpecialtyCustomServiceType(walkTypeId: Int, customServiceId: String?, customServiceItems: List<SpecialtyCustomServiceItems>): String {
    // A walkTypeId matching no WagServiceType, a null customServiceId, or no uuid match all fall
    // through to UNKNOWN's display name. A matched item with a null category returns an empty
    // string instead.
    customServiceId?.run {
        WagServiceType.values().forEach { wagServiceType ->

            if (wagServiceType.value == walkTypeId) {
                customServiceItems.firstOrNull { it.uuid == customServiceId }?.let {
                    return it.category?.capitalizeFirstLetter().orEmpty()
                }
            }
        }
    }

    return WagServiceType.UNKNOWN.displayName
}

fun getDisplayNameForSpecialtyCustomServiceType(walkTypeId: Int, customServiceId: String?, customServiceItems: List<SpecialtyCustomServiceItems>): String {
    customServiceId?.run {
        // Iterate over WagServiceType values
        WagServiceType.values().forEach { wagServiceType ->

            if (wagServiceType.value == walkTypeId) {
                customServiceItems.firstOrNull { it.uuid == customServiceId }?.let {
                    // The name has every word capitalized, whereas the category only gets its
                    // first letter capitalized. A null name yields an empty string.
                    return it.name?.capitalizeEachWord().orEmpty()
                }
            }
        }
    }

    return WagServiceType.UNKNOWN.displayName
}

fun setWalkerItem(walker: Walker?): WalkersItem {
    // The walker's whole name goes into firstName with an empty lastName, and its photo fills both
    // thumb and photo. A null walker yields a default WalkersItem.
    return walker?.let { walker ->
        WalkersItem(
            firstName = walker.name(),
            lastName = "",
            canRebookForInHomeTraining = walker.canRebookForInHomeTraining(),
            thumb = walker.photo(),
            isPreferred = walker.isPreferred(),
            photo = walker.photo(),
            id = walker.id(),
            isTrainer = walker.isTrainer())
    } ?: WalkersItem()
}
