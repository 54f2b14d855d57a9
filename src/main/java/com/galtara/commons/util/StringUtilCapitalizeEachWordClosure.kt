package com.galtara.commons.util

import java.util.Locale

/**
 * Used by [capitalizeEachWord] to modify a string making each word's first letter capitalized.
 *
 * Reminder: [capitalize] has been deprecated, use [replaceFirstChar] instead which uses [titlecase] though backwards :'(.
 */
internal object StringUtilCapitalizeEachWordClosure : (String) -> CharSequence {
    override fun invoke(item: String): CharSequence {
        // Lowercasing first makes "JOHN" become "John" rather than keeping the trailing capitals.
        val lowercaseItem = item.lowercase() //Required to force uppercase to undergo the title case logic below
        // Empty items, as from double spaces, are returned untouched since there is no first
        // character.
        return if (lowercaseItem.isNotEmpty())
            "${lowercaseItem[0].titlecase()}${lowercaseItem.substring(1)}"
        else
            lowercaseItem
    }
}
