/*
 * Joins one to three dog names into one display string with the localized "and" word, caching the
 * result in a top-level variable.
 */
package com.lanvaria.wagandroid554504.ui.view.calendar.utils

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.galtara.owner.api.response.Dog

/**
 * Shared across callers; keeps the last joined names and is not cleared when an empty string is
 * returned.
 */
var dogName: String = ""

/**
 * Set given Dogs Names.
 */
fun setDogNames(dogs: List<Dog>?): String {
    // A null or empty list, or four or more dogs, falls through to return an empty string.
    if (!dogs.isNullOrEmpty()) {
        when (dogs.size) {
            1 -> {
                dogName = dogs[0].name
                return dogName
            }
            2 -> {
                dogName =
                    dogs[0].name + " " + WagApp.getAppContext()?.getString(R.string.and) + " " + dogs[1].name
                return dogName
            }
            // With Rex, Bo and Max this yields "Rex, Bo" followed by the "and" string and "Max",
            // with no comma before "and".
            3 -> {
                dogName =
                    dogs[0].name + ", " + dogs[1].name + " " + WagApp.getAppContext()
                        ?.getString(R.string.and) + " " + dogs[2].name
                return dogName
            }
        }
    }
    return ""
}
