package com.galtara.owner.ui.activity.booking

import com.galtara.owner.api.response.DogV2

/**
 * map each dog to its name
 */
object BaseServiceDetailsActivityUpdateDogPhotoAndNameDogNamesClosure : (DogV2) -> CharSequence {
    /**
     * Used to build a joined list of dog names.
     */
    override fun invoke(dog: DogV2): CharSequence = dog.name
}
