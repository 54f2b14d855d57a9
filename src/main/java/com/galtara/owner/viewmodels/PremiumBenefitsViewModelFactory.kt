/*
 * Creates PremiumBenefitsViewModel instances for ViewModelProvider, passing in the API client and
 * repository that this factory holds.
 */
package com.galtara.owner.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository

class PremiumBenefitsViewModelFactory(
    val apiClientKotlin: ApiClientKotlin,
    val premiumBenefitsRepository: PremiumBenefitsRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast is unchecked because this returns the same view model whatever class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PremiumBenefitsViewModel(apiClientKotlin, premiumBenefitsRepository) as T
    }
}
