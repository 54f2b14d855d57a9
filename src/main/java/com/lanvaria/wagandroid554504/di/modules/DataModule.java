/*
 * Builds the app's shared data objects for Dagger: a private preferences file, the data manager
 * over it, one Room database, the DAOs taken from that database, and the repositories built on
 * those DAOs. Every method is static and marked both Provides and Singleton, so within a
 * singleton-scoped component each object is made once and then reused. Dependencies chain through
 * parameters: the Application yields the database, the database yields each DAO, and a DAO plus an
 * ApiClient, ApiClientKotlin or RetrofitApiClient yields most repositories. Two repositories take
 * only a DAO, and the feature-flag repository takes two DAOs plus the Application.
 */
package com.lanvaria.wagandroid554504.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.room.Room;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.repository.WalkPriceEstimateRepository;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClient;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.BranchWorkDao;
import com.galtara.owner.persistence.NextServiceDao;
import com.galtara.owner.persistence.PetDao;
import com.galtara.owner.persistence.PreferredWalkerDao;
import com.galtara.owner.persistence.PremiumBenefitDao;
import com.galtara.owner.persistence.PremiumSubscriptionDao;
import com.galtara.owner.persistence.ScheduleServicesEstimatePriceDao;
import com.galtara.owner.persistence.TrainingTypeInfoDao;
import com.galtara.owner.persistence.WagOwnerDatabase;
import com.galtara.owner.persistence.WagPremiumSubscribeDao;
import com.galtara.owner.persistence.WalkPriceEstimateDao;
import com.galtara.owner.persistence.featureFlag.BackEndFeatureFlagsDao;
import com.galtara.owner.persistence.featureFlag.FrontEndFeatureFlagsDao;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.NextServiceRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.TrainingTypeInfoRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * All provider methods are static, so Dagger can call them without ever creating an instance of
 * this module.
 */
@dagger.Module
public class DataModule {

    @Provides
    @Singleton
    public static SharedPreferences provideSharedPreferences(Application app) {
        // Android hands back the same SharedPreferences object for the same name within a process,
        // so every holder of this binding reads and writes the one "user_data" file. MODE_PRIVATE
        // limits that file to this app, and renaming it would leave values already stored under
        // the old name unread.
        return app.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    public static PersistentDataManager persistentDataManager(SharedPreferences prefs) {
        // The manager wraps the singleton preferences above, so all of its reads and writes land
        // in "user_data".
        return new PersistentDataManager(prefs);
    }

    @Provides
    @Singleton
    @NonNull
    public static WagPremiumSubscribeRepository provideWagPremiumSubscribeRepository(@NonNull ApiClient apiClient, @NonNull WagPremiumSubscribeDao wagPremiumSubscribeDao) {
        // The DAO argument comes from provideWagPremiumSubscribeDao further down; Dagger matches
        // by type, not by declaration order, so methods in this class can be reordered freely.
        return new WagPremiumSubscribeRepository(apiClient, wagPremiumSubscribeDao);
    }

    @Provides
    @Singleton
    public static WagOwnerDatabase provideDatabase(@NonNull Application application) {
        // When the stored schema version differs and no migration is registered,
        // fallbackToDestructiveMigration makes Room drop and recreate the tables, so cached rows
        // are lost instead of the app failing to open the database. The Singleton scope keeps a
        // single database object over this file name; every DAO below is taken from it.
        return Room.databaseBuilder(application, WagOwnerDatabase.class, "com.lanvaria.wagandroid554504.WagOwnerDatabase")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    @NonNull
    public static PetDao providePetsDao(@NonNull WagOwnerDatabase database) {
        // Each DAO is read from the one database instance, so all DAOs provided here share the
        // same file.
        return database.petDao();
    }

    @Provides
    @Singleton
    @NonNull
    public static PetRepository providePetsRepository(@NonNull ApiClientKotlin apiClientKotlin, @NonNull PetDao petDao) {
        return new PetRepository(apiClientKotlin, petDao);
    }

    @Provides
    @Singleton
    @NonNull
    public static WagPremiumSubscribeDao provideWagPremiumSubscribeDao(@NonNull WagOwnerDatabase database) {
        return database.wagPremiumSubscribeDao();
    }

    @Provides
    @Singleton
    @NonNull
    public static PremiumSubscriptionDao providePremiumSubscriptionDao(@NonNull WagOwnerDatabase database) {
        return database.premiumSubscriptionDao();
    }

    @Provides
    @Singleton
    @NonNull
    public static V6PremiumSubscriptionRepository providePremiumSubscriptionRepository(@NonNull PremiumSubscriptionDao premiumSubscriptionDao) {
        // This repository is built from its DAO alone and gets no network client.
        return new V6PremiumSubscriptionRepository(premiumSubscriptionDao);
    }

    @Provides
    @Singleton
    @NonNull
    public static PremiumBenefitDao providePremiumBenefitsDao(@NonNull WagOwnerDatabase database) {
        return database.premiumBenefitsDao();
    }

    @Provides
    @Singleton
    @NonNull
    public static PremiumBenefitsRepository providePremiumBenefitsRepository(@NonNull ApiClientKotlin apiClientKotlin, @NonNull PremiumBenefitDao premiumBenefitDao) {
        return new PremiumBenefitsRepository(apiClientKotlin, premiumBenefitDao);
    }

    @Provides
    @Singleton
    @NonNull
    public static BranchWorkDao provideBranchWorkDao(@NonNull WagOwnerDatabase database) {
        return database.branchWorkDao();
    }

    @Provides
    @Singleton
    @NonNull
    public static BranchWorkRepository provideBranchWorkRepository(@NonNull BranchWorkDao branchWorkDao) {
        // Like the V6 subscription repository, this one takes only its DAO.
        return new BranchWorkRepository(branchWorkDao);
    }

    @Provides
    @Singleton
    @NonNull
    public static TrainingTypeInfoDao provideTrainingTypeInfoDao(@NonNull WagOwnerDatabase database) {
        return database.trainingTypeInfoDao();
    }

    @Provides
    @Singleton
    @NonNull
    public static BackEndFeatureFlagsDao provideBackEndFeatureFlagsDao(@NonNull WagOwnerDatabase database) {
        return database.backEndFeatureFlagsDao();
    }

    @Provides
    @Singleton
    public static FrontEndFeatureFlagsDao provideFrontEndFeatureFlagsDao(@NonNull WagOwnerDatabase database) {
        // This method carries no NonNull mark, but its factory still rejects a null return before
        // the DAO reaches any consumer.
        return database.frontEndFeatureFlagsDao();
    }

    @Provides
    @Singleton
    @NonNull
    public static PreferredWalkerDao providePreferredWalkerDao(@NonNull WagOwnerDatabase database) {
        return database.preferredWalkerDao();
    }

    @Provides
    @Singleton
    @NonNull
    public static NextServiceDao provideNextServiceDao(@NonNull WagOwnerDatabase database) {
        return database.nextServiceDao();
    }

    @Provides
    @Singleton
    @NonNull
    public static ScheduleServicesEstimatePriceDao provideScheduleServicesEstimatePriceDao(@NonNull WagOwnerDatabase database) {
        return database.scheduleServicesEstimatePriceDao();
    }

    @Provides
    @Singleton
    @NonNull
    public static ScheduleEstimatePriceRepository provideScheduleEstimatePriceRepository(@NonNull ApiClient apiClient, @NonNull ScheduleServicesEstimatePriceDao scheduleServicesEstimatePriceDao) {
        // The schedule estimate repository uses ApiClient, while the walk estimate repository
        // below uses RetrofitApiClient.
        return new ScheduleEstimatePriceRepository(apiClient, scheduleServicesEstimatePriceDao);
    }

    @Provides
    @Singleton
    @NonNull
    public static WalkPriceEstimateDao provideWalkPriceEstimateDao(@NonNull WagOwnerDatabase database) {
        return database.walkPriceEstimateDao();
    }

    @Provides
    @Singleton
    @NonNull
    public static WalkPriceEstimateRepository provideWalkPriceEstimateRepository(@NonNull RetrofitApiClient retrofitApiClient, @NonNull WalkPriceEstimateDao walkPriceEstimateDao) {
        // This is the only repository here that is built on RetrofitApiClient.
        return new WalkPriceEstimateRepository(retrofitApiClient, walkPriceEstimateDao);
    }

    @Provides
    @Singleton
    @NonNull
    public static FeatureFlagsDBRepository provideFeatureFlagsRepository(@NonNull Application application,
                                                                         @NonNull FrontEndFeatureFlagsDao frontEndFeatureFlagsDao,
                                                                         @NonNull BackEndFeatureFlagsDao backEndFeatureFlagsDao,
                                                                         @NonNull ApiClient apiClient,
                                                                         @NonNull PersistentDataManager persistentDataManager) {
        // The constructor takes application, apiClient, then the front-end and back-end DAOs, an
        // order that differs from this method's parameter order.
        return new FeatureFlagsDBRepository(application, apiClient, frontEndFeatureFlagsDao, backEndFeatureFlagsDao);
    }

    @Provides
    @Singleton
    @NonNull
    public static NextServiceRepository provideNextServiceRepository(@NonNull ApiClientKotlin apiClientKotlin, @NonNull NextServiceDao nextServiceDao) {
        // Pairs ApiClientKotlin with the NextService DAO, as the pet and premium-benefit
        // repositories do with their own DAOs.
        return new NextServiceRepository(apiClientKotlin, nextServiceDao);
    }

    @Provides
    @Singleton
    @NonNull
    public static TrainingTypeInfoRepository provideTrainingTypeInfoRepository(@NonNull ApiClient apiClient, @NonNull TrainingTypeInfoDao trainingTypeInfoDao) {
        // Pairs ApiClient with the training-type DAO provided by provideTrainingTypeInfoDao.
        return new TrainingTypeInfoRepository(apiClient, trainingTypeInfoDao);
    }
}
