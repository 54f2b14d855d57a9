/*
 * Dagger module that provides five PublishSubject event channels for the rebook screens. Qualifier
 * annotations tell them apart, because three share the type Subject<Walker>.
 */
package com.lanvaria.wagandroid554504.ui.rebook;

import com.lanvaria.wagandroid554504.model.Walker;
import com.lanvaria.wagandroid554504.ui.rebook.model.TimeWindow;
import com.lanvaria.wagandroid554504.ui.rebook.qualifiers.ChangePreferredStatusIntent;
import com.lanvaria.wagandroid554504.ui.rebook.qualifiers.SelectedWalkerSubject;
import com.lanvaria.wagandroid554504.ui.rebook.qualifiers.TimeRangeToggleSubject;
import com.lanvaria.wagandroid554504.ui.rebook.qualifiers.WalkTypeSelectionIntent;
import com.lanvaria.wagandroid554504.ui.rebook.qualifiers.WalkerChatSubject;
import com.galtara.owner.api.response.WagServiceType;

import dagger.Provides;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

@dagger.Module
abstract class RebookModule {

    /**
     * No scope annotation is present, so each request for this binding calls the method again and
     * gets a new subject.
     */
    @WalkTypeSelectionIntent
    @Provides
    public static Subject<WagServiceType> provideWalkTypeSelectionSubject() {
        // A PublishSubject passes items only to observers already subscribed, so items sent before
        // subscribe are lost.
        return PublishSubject.create();
    }

    @SelectedWalkerSubject
    @Provides
    public static Subject<Walker> provideSelectedWalkerSubject() {
        return PublishSubject.create();
    }

    @ChangePreferredStatusIntent
    @Provides
    public static Subject<Walker> providePreferredWalkerSubject() {
        return PublishSubject.create();
    }

    @WalkerChatSubject
    @Provides
    public static Subject<Walker> provideWalkerChatSubject() {
        return PublishSubject.create();
    }

    @TimeRangeToggleSubject
    @Provides
    public static Subject<TimeWindow> provideAlternateTimeRangeToggleSubject() {
        return PublishSubject.create();
    }
}
