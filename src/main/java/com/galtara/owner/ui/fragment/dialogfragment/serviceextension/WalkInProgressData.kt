/*
 * Builds one display phrase from a list of dogs, naming one, two or three dogs and joining the
 * last two with the app's localized "and" string. The latest phrase is kept in the mutable dogName
 * field of a single process-wide object, so other code can read it later.
 */
package com.galtara.owner.ui.fragment.dialogfragment.serviceextension

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.galtara.owner.api.response.Dog
import javax.inject.Singleton

@Singleton
object WalkInProgressData {
    var dogName: String = ""

    fun instance(): WalkInProgressData {
        return WalkInProgressData
    }

    fun setDogNames(dogs: List<Dog>?): String {
        // Null or empty input returns an empty string and leaves dogName as it was.
        if (dogs.isNullOrEmpty()) {
            return ""
        }

        when (dogs.size) {
            1 -> {
                dogName = dogs[0].name
            }
            2 -> {
                dogName = dogs[0].name +
                        " " +
                        WagApp.getAppContext()?.getString(R.string.and) +
                        " " +
                        dogs[1].name
            }
            3 -> {
                dogName = dogs[0].name +
                        ", " +
                        dogs[1].name +
                        " " +
                        WagApp.getAppContext()?.getString(R.string.and) +
                        " " +
                        dogs[2].name
            }
            // More than three dogs: the stored name is left unchanged
            else -> return ""
        }
        return dogName
    }
}
