/*
 * Converts between WalkersItem responses and Walker models in both directions.
 */
package com.lanvaria.wagandroid554504.ui

import com.lanvaria.wagandroid554504.model.Walker
import com.galtara.owner.api.response.browsebook.WalkersItem

/**
 * A null id, service count or flag defaults to 0 or false. The thumb is passed through unchanged,
 * and the name defaults to firstName.
 */
fun transformToWalker(walker: WalkersItem, formattedWalkerName: String = walker.firstName.toString()) =
    Walker.create(
        walker.id ?: 0,
        formattedWalkerName,
        walker.serviceCountForOwner ?: 0,
        walker.thumb,
        walker.isPreferred ?: false,
        walker.isTrainer ?: false,
        0,
        walker.canRebookForInHomeTraining ?: false
    )

/**
 * Puts the whole name in firstName and reuses the photo for thumb. A null walker gives a default
 * WalkersItem.
 */
fun transformToWalkerItem(walker: Walker?): WalkersItem {
    return walker?.let {
        WalkersItem(
            firstName = it.name(),
            lastName = "",
            canRebookForInHomeTraining = it.canRebookForInHomeTraining(),
            thumb = it.photo(),
            isPreferred = it.isPreferred(),
            photo = it.photo(),
            id = it.id(),
            isTrainer = it.isTrainer()
        )
    } ?: WalkersItem()
}
