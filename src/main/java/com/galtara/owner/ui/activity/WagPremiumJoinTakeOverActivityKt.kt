/*
 * Shared request code that Java code reaches as a static on WagPremiumJoinTakeOverActivityKt.
 */
@file:JvmName("WagPremiumJoinTakeOverActivityKt")

package com.galtara.owner.ui.activity

const val WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE = 1001
