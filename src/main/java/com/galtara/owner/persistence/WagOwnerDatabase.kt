/*
 * Declares the Room database that holds the app's cached API models: the entity list fixes which
 * tables exist, Room generates one implementation for each abstract DAO accessor, and the
 * converter class turns field types SQLite cannot store into storable values. DAOs fetched from
 * one instance share its connection and table-change tracking, which lets their Flowable queries
 * re-emit after writes made through any other DAO.
 */
package com.galtara.owner.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.lanvaria.wagandroid554504.model.NextService
import com.lanvaria.wagandroid554504.model.PremiumBenefit
import com.lanvaria.wagandroid554504.model.PremiumSubscription
import com.lanvaria.wagandroid554504.model.SignUpAndFWETemplateResponse
import com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse
import com.galtara.owner.api.response.BackEndFeatureFlagsResponse
import com.galtara.owner.api.response.EstimatePriceAvailableService
import com.galtara.owner.api.response.PreferredWalkersResponse
import com.galtara.owner.api.response.TrainingTypeInfoResponse
import com.galtara.owner.api.response.WagPremiumDataInfo
import com.galtara.owner.api.response.WalkPriceEstimateResponse
import com.galtara.owner.api.response.Walker
import com.galtara.owner.api.response.services.Pet
import com.galtara.owner.persistence.featureFlag.BackEndFeatureFlagsDao
import com.galtara.owner.persistence.featureFlag.FrontEndFeatureFlagsDao
import com.galtara.owner.util.DBTypeConverter

/**
 * Each class here becomes a table; a DAO query naming a table whose entity is missing from this
 * list fails at compile time.
 */
@Database(
    entities = [BackEndFeatureFlagsResponse::class,
        FrontEndFeatureFlagsResponse::class,
        PreferredWalkersResponse.Data::class,
        Walker::class,
        WalkPriceEstimateResponse::class,
        WagPremiumDataInfo::class,
        TrainingTypeInfoResponse.Training::class,
        SignUpAndFWETemplateResponse::class,
        EstimatePriceAvailableService::class,
        PremiumBenefit::class,
        PremiumSubscription::class,
        NextService::class,
        Pet::class],
    version = WagOwnerDatabase.DATABASE_VERSION,
    exportSchema = false
)
/**
 * Applies to every entity and DAO of this database.
 */
@TypeConverters(DBTypeConverter::class)
abstract class WagOwnerDatabase : RoomDatabase() {
    abstract fun preferredWalkerDao(): PreferredWalkerDao
    abstract fun walkPriceEstimateDao(): WalkPriceEstimateDao
    abstract fun wagPremiumSubscribeDao(): WagPremiumSubscribeDao
    abstract fun trainingTypeInfoDao(): TrainingTypeInfoDao
    abstract fun branchWorkDao(): BranchWorkDao
    abstract fun scheduleServicesEstimatePriceDao(): ScheduleServicesEstimatePriceDao
    abstract fun premiumBenefitsDao(): PremiumBenefitDao
    abstract fun premiumSubscriptionDao(): PremiumSubscriptionDao
    abstract fun nextServiceDao(): NextServiceDao
    abstract fun petDao(): PetDao
    abstract fun backEndFeatureFlagsDao(): BackEndFeatureFlagsDao
    abstract fun frontEndFeatureFlagsDao(): FrontEndFeatureFlagsDao

    companion object {
        const val DATABASE_NAME =
            "com.lanvaria.wagandroid554504.WagOwnerDatabase"
        /**
         * Room compares this with the version stored on the device; changing an entity's columns
         * without raising it makes opening the database fail.
         */
        const val DATABASE_VERSION = 68
    }

}
