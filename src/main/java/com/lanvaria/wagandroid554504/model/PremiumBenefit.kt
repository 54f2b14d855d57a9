/*
 * Converts benefit records from the API response type into a Room entity stored in
 * premium_benefits_table. fromResponseList runs each response through fromResponse, which copies
 * every field unchanged, so null text fields stay null.
 */
package com.lanvaria.wagandroid554504.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galtara.owner.api.response.PremiumBenefitResponse

/**
 * uuid is the primary key, so it must be unique within this table. priority is copied as given and
 * is not used for ordering here.
 */
@Entity(tableName = "premium_benefits_table")
data class PremiumBenefit(
    @PrimaryKey
    val uuid: String,
    val priority: Int,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val imageUrl: String?,
    val benefitTitle: String?,
    val benefitValue: String?,
    val benefitType: String?
) {
    companion object {
        fun fromResponse(premiumBenefitResponse: PremiumBenefitResponse): PremiumBenefit {
            return PremiumBenefit(
                uuid = premiumBenefitResponse.uuid,
                priority = premiumBenefitResponse.priority,
                title = premiumBenefitResponse.title,
                subtitle = premiumBenefitResponse.subtitle,
                description = premiumBenefitResponse.description,
                imageUrl = premiumBenefitResponse.imageUrl,
                benefitTitle = premiumBenefitResponse.benefitTitle,
                benefitValue = premiumBenefitResponse.benefitValue,
                benefitType = premiumBenefitResponse.benefitType
            )
        }

        /**
         * Keeps the input order and size, and an empty list gives an empty list.
         */
        fun fromResponseList(premiumBenefitResponses: List<PremiumBenefitResponse>): List<PremiumBenefit> {
            return premiumBenefitResponses.map { fromResponse(it) }
        }
    }
}
