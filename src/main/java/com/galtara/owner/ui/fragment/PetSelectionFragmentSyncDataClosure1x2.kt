/*
 * Collects stored pets for the pet selection screen and shows a non-empty list in the adapter; an
 * empty list, or any list after the add-pet flag is set, instead asks the profile view model to
 * load pets for the stored role id.
 */
package com.galtara.owner.ui.fragment

import com.galtara.owner.api.response.services.Pet
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class PetSelectionFragmentSyncDataClosure1x2(
    private val fragment: PetSelectionFragment,
) : FlowCollector<List<Pet>> {
    override suspend fun emit(value: List<Pet>) {
        // On first launch every stored pet is selected, then the list is shown
        if (value.isNotEmpty() && !fragment.addPetClicked) {
            if (fragment.firstLaunch) {
                value.forEach {
                    // Pets with a null id are not reported to the parent but still join the
                    // selected set.
                    it.id?.toInt()?.let { petId ->
                        fragment.parent?.onPetSelected(petId)
                    }
                }
                fragment.adapter.getSelectedPets().addAll(value)
                // Clearing the flag keeps later emissions from reselecting every pet.
                fragment.firstLaunch = false
            }

            fragment.adapter.updatePets(value)
        } else {
            //Request pets from api
            fragment.profileViewModel.getPets(fragment.persistentDataManager.roleId)
            Timber.i("Pets are empty, fetching from API")
        }
    }
}
