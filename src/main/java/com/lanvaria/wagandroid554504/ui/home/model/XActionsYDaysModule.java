/*
 * Deprecated home-page challenge module that tracks how many actions were done against a maximum
 * over a span of days, along with challenge content, action and asset objects from the API
 * response. Some getters read through to those objects.
 */
package com.lanvaria.wagandroid554504.ui.home.model;

import com.galtara.owner.api.response.ActionsChallenge;
import com.galtara.owner.api.response.AssetsChallenge;
import com.galtara.owner.api.response.ContentChallenge;
import com.galtara.owner.api.response.DateInfo;

@Deprecated
public class XActionsYDaysModule extends SmartModule {

    public int numActions;
    public int maxActions;
    public String typeChallenge;
    public DateInfo startDate;
    public DateInfo endDate;
    public int numDays;
    public ContentChallenge content;
    public ActionsChallenge actions;
    public AssetsChallenge assets;
    public int remainingDays;

    public XActionsYDaysModule(int id, String name, String type, int weight, boolean enabled,
                               boolean sticky, int numActions, int maxActions, String typeChallenge,
                               DateInfo startDate, DateInfo endDate, int numDays, int remainingDays,
                               ContentChallenge content, ActionsChallenge actions,
                               AssetsChallenge assets) {
        super(id, name, type, weight, enabled, sticky);

        this.numActions = numActions;
        this.maxActions = maxActions;
        this.typeChallenge = typeChallenge;
        this.startDate = startDate;
        this.endDate = endDate;
        this.numDays = numDays;
        this.remainingDays = remainingDays;
        this.content = content;
        this.actions = actions;
        this.assets = assets;
    }

    public String getAsset() {
        // Reads the button field of assets, so assets must be non-null before this is called.
        return assets.button;
    }

    public int getNumDays() {
        return numDays;
    }

    public int getPercentageCompleted() {
        // Integer percentage truncated toward zero: 3 of 8 actions gives 300 / 8 = 37. Multiplying
        // before dividing keeps that precision, and a maxActions of 0 throws ArithmeticException.
        return (numActions * 100) / maxActions;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public String getTitle() {
        // The title is the text of the content object, which must be set.
        return content.text;
    }

    public String getTypeChallenge() {
        return typeChallenge;
    }
}
