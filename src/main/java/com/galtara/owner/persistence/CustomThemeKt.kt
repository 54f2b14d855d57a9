/*
 * Returns the first constant, in declaration order, whose window contains today, and NONE
 * otherwise.
 */
@file:JvmName("CustomThemeKt")

package com.galtara.owner.persistence

fun holidayTheme() : CustomTheme = CustomTheme.values().firstOrNull { it.isWithin() } ?: CustomTheme.NONE
