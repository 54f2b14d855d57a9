/*
 * Callback interface through which home-page smart modules report that a module was shown or that
 * the user tapped one of them. Most click callbacks take a section string as their first argument.
 */
package com.lanvaria.wagandroid554504.ui.home.model;

import androidx.annotation.NonNull;

import com.galtara.owner.api.response.Walk;

public interface SmartModuleDelegate {
    /**
     * Identifies the viewed module by id, name and type instead of passing the module object.
     */
    void onSmartModuleViewed(int moduleId, @NonNull String moduleName, @NonNull String moduleType);

    void onUpcomingSchedulesClicked(String section);

    void onCreditRemainingClicked(String section);

    void onLockBoxModuleClicked(String section);

    void onScheduleModuleClicked(String section);

    void onRateModuleClicked(String section, boolean isHappyReview, int rating, String moduleType);

    void onActiveWalkClicked(String section, String deeplink, @NonNull Walk walk);

    /**
     * walkId is the id of the walk, which the host hands on to ScheduleFragment.newInstance.
     */
    void onInactiveWalkClicked(String section, int walkId, @NonNull Walk walk);

    void onXActionsYDaysClicked(String section);

    void onDropInModuleClicked(@NonNull String section);

    /**
     * Unlike the other click callbacks, this one and the next pass the whole module object instead
     * of a section.
     */
    void onGenericLargeImageClicked(@NonNull GenericLargeImageModule genericLargeImageModule);

    void onLargeImageDeepLinkClicked(@NonNull LargeImageDeepLinkModule module);
}
