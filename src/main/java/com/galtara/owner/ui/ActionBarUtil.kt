/*
 * Applies a CustomTheme to an activity's action bar. The bar background and up-indicator icon are
 * set on the ActionBar itself, while the title is recolored by wrapping the activity title in a
 * span and assigning it back. CustomTheme.NONE maps to fixed commons resources; any other theme
 * supplies its own color resource ids. setTheme runs both steps with the activity's resources.
 */
package com.galtara.owner.ui

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.appcompat.app.ActionBar

import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.galtara.commons.R
import com.galtara.owner.persistence.CustomTheme

fun setActionBarTitleTheme(
    drawerActivity: DrawerActivity,
    resources: Resources,
    customTheme: CustomTheme,
) {
    val spannableString = SpannableString(drawerActivity.activityTitle)
    val colorRes = if (customTheme == CustomTheme.NONE) {
        R.color.wagDsmGreen5
    } else {
        customTheme.titleColorId
    }
    val foregroundColorSpan =
        ForegroundColorSpan(resources.getColor(colorRes))
    // The span runs from 0 to the full length, so the whole title takes the color; because it is
    // inclusive at both ends, text added at either edge would be colored too.
    spannableString.setSpan(foregroundColorSpan, 0, spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    drawerActivity.title = spannableString
}

fun ActionBar.setIconAndBackgroundTheme(customTheme: CustomTheme, resources: Resources) {
    if (customTheme == CustomTheme.NONE) {
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        setHomeAsUpIndicator(R.drawable.ic_menu_grey_24dp)
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(false)
    } else {
        setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(customTheme.titleBackgroundId)
            )
        )
        setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp)
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(false)
    }
}

fun ActionBar.setTheme(drawerActivity: DrawerActivity, customTheme: CustomTheme) {
    val resources = drawerActivity.resources
    setIconAndBackgroundTheme(customTheme, resources)
    setActionBarTitleTheme(drawerActivity, resources, customTheme)
}
