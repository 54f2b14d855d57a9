/*
 * Routes one RxJava Function to one of seventeen static helpers spread over several repositories
 * and a payments dialog, chosen by the integer kind fixed at construction. Each call forwards the
 * incoming value and the stored Kotlin Function1 mapper unchanged and returns whatever the chosen
 * helper returns. This lets a single class serve as the Function for all of these map steps.
 */
package com.lanvaria.wagandroid554504.repository;

import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.TrainingTypeInfoRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function {
    /**
     * Selects the branch in apply: 0 to 15 each name one helper, and every other value, negative
     * or above 15, takes the default branch.
     */
    public final int kind;
    /**
     * Passed as the second argument to whichever helper runs; apply never invokes it directly.
     */
    public final Function1 mapper;

    public DispatchingFunction(int kind, Function1 mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object p0) {
        int kind = this.kind;
        Function1 function1 = this.mapper;
        // For example, kind 9 with input x calls
        // ScheduleEstimatePriceRepository.mapDbEstimatePrice(x, mapper), and its result becomes
        // the value emitted downstream.
        switch (kind) {
            case 0:
                return WalkPriceEstimateRepository.fetchPastDueBalance(p0, function1);
            case 1:
                return PastDueBalanceBottomSheetDialog.fetchPastDueBalance(p0, function1);
            case 2:
                return FeatureFlagsDBRepository.applyBEFeatureFlagsMapper(p0, function1);
            case 3:
                return FeatureFlagsDBRepository.applyBEFeatureFlagsOnSingleMapper(p0, function1);
            case 4:
                return FeatureFlagsDBRepository.applyBEFeatureFlagsSingleMapper(p0, function1);
            case 5:
                return FeatureFlagsDBRepository.applyFEFeatureFlagsMapper(p0, function1);
            case 6:
                return FeatureFlagsDBRepository.applySaveDefaultBEFeatureFlagsMapper(p0, function1);
            case 7:
                return FeatureFlagsDBRepository.applyBEFeatureFlagsCompletableMapper(p0, function1);
            case 8:
                return ScheduleEstimatePriceRepository.mapApiEstimateList(p0, function1);
            case 9:
                return ScheduleEstimatePriceRepository.mapDbEstimatePrice(p0, function1);
            case 10:
                return ScheduleEstimatePriceRepository.mapToEstimatePrice(p0, function1);
            case 11:
                return TrainingTypeInfoRepository.invokeApiSaveListCallback(p0, function1);
            case 12:
                return TrainingTypeInfoRepository.invokeTrainingFromDbCallback(p0, function1);
            case 13:
                return WagPremiumSubscribeRepository.mapToNotification(p0, function1);
            case 14:
                return WagPremiumSubscribeRepository.mapToDataInfo(p0, function1);
            case 15:
                return WagPremiumSubscribeRepository.mapToSubscriptionResponse(p0, function1);
            // Any kind outside 0 to 15, such as 16 or -1, reaches materializeResponse instead of
            // raising an error.
            default:
                return WagPremiumSubscribeRepository.materializeResponse(p0, function1);
        }
    }
}
