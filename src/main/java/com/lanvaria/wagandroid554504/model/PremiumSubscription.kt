/*
 * Converts a premium subscription response into a Room entity keyed by owner id, and maps that
 * entity into a WagPremiumDataInfo. fromResponseToWagPremiumDataInfo chains the two steps, so both
 * paths share the same defaults. A null hasBenefits becomes false when the entity is built, while
 * null renewal flags become false only in the data-info mapping. The plan's columns are embedded
 * into the same table row.
 */
package com.lanvaria.wagandroid554504.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galtara.owner.api.response.Plan
import com.galtara.owner.api.response.WagPremiumDataInfo
import com.galtara.owner.api.response.WagPremiumSubscriptionResponse

/**
 * ownerId defaults to "1" when not given, but fromResponse always sets it from the caller's user
 * id.
 */
@Entity(tableName = "premium_benefits_subscription_table")
data class PremiumSubscription(
    val hasBenefits: Boolean,
    val startDate: String?,
    val endDate: String?,
    val premiumCancellationPromoPercentage: Int?,
    val premiumCancellationPromoAmount: Int?,
    val isRenewing: Boolean? = null,
    val canEnableRenewal: Boolean? = null,
    @Embedded
    val plan: Plan? = null,
    @PrimaryKey
    var ownerId: String = "1"
) {
    companion object {
        fun fromResponse(
            userId: String,
            wagPremiumSubscriptionResponse: WagPremiumSubscriptionResponse
        ):
            PremiumSubscription {
            // premiumCancellationPromo is flattened into two nullable columns, and if the promo is
            // absent both are null.
            return PremiumSubscription(
                hasBenefits = wagPremiumSubscriptionResponse.hasBenefits ?: false,
                startDate = wagPremiumSubscriptionResponse.startDate,
                endDate = wagPremiumSubscriptionResponse.endDate,
                premiumCancellationPromoPercentage = wagPremiumSubscriptionResponse.premiumCancellationPromo?.percentage,
                premiumCancellationPromoAmount = wagPremiumSubscriptionResponse.premiumCancellationPromo?.amount,
                isRenewing = wagPremiumSubscriptionResponse.isRenewing,
                canEnableRenewal = wagPremiumSubscriptionResponse.canEnableRenewal,
                plan = wagPremiumSubscriptionResponse.plan,
                ownerId = userId
            )
        }

        fun fromResponseToWagPremiumDataInfo(
            userId: String,
            wagPremiumSubscriptionResponse: WagPremiumSubscriptionResponse
        ):
            WagPremiumDataInfo {
            return mapToWagPremiumDataInfo(fromResponse(userId, wagPremiumSubscriptionResponse))
        }

        fun mapToWagPremiumDataInfo(premiumSubscription: PremiumSubscription): WagPremiumDataInfo {
            // endDate feeds both nextInvoiceDate and endDate. term and uuid come from the embedded
            // plan and are null when there is no plan, and both service lists are always null.
            return WagPremiumDataInfo(
                userId = premiumSubscription.ownerId,
                isSubscribed = premiumSubscription.hasBenefits,
                canSubscribe = premiumSubscription.canEnableRenewal ?: false,
                willAutoRenew = premiumSubscription.isRenewing ?: false,
                nextInvoiceDate = premiumSubscription.endDate,
                endDate = premiumSubscription.endDate,
                term = premiumSubscription.plan?.term,
                servicesWithPremium = null,
                servicesWithoutPremium = null,
                uuid = premiumSubscription.plan?.uuid
            )
        }
    }
}
