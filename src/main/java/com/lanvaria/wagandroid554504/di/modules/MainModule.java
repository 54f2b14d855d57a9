/*
 * Dagger module that binds the app's Application and builds several screen presenters, an events
 * manager and a Stripe client. The Application passed to the constructor is the only state it
 * keeps. provideAppContext returns that Application, and provideStripe receives it back through
 * injection. Static methods need no module instance, while instance methods are reached through
 * the module object the component is built with, so a MainModule must be supplied before those
 * bindings can be used.
 */
package com.lanvaria.wagandroid554504.di.modules;

import android.app.Application;

import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.presenter.FaqFullCategoriesPresenterImpl;
import com.lanvaria.wagandroid554504.ui.presenter.FaqFullCategoriesScreen;
import com.lanvaria.wagandroid554504.ui.presenter.HomeLandingPresenterImpl;
import com.lanvaria.wagandroid554504.ui.presenter.HomeLandingScreen;
import com.lanvaria.wagandroid554504.ui.presenter.OnboardingAddAddressPresenter;
import com.lanvaria.wagandroid554504.ui.presenter.OnboardingAddAddressPresenterImpl;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.stripe.android.Stripe;
import com.galtara.owner.api.ApiClient;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MainModule {
    private final Application mWagOwnerApp;

    public MainModule(Application application) {
        mWagOwnerApp = application;
    }

    @Provides
    @Singleton
    public static HomeLandingScreen.Presenter provideHomeLandingScreenPresenter(ApiClient walkerApiClient,
                                                                  SchedulerProvider schedulerProvider,
                                                                  WagUserManager wagUserManager) {
        return new HomeLandingPresenterImpl(
            walkerApiClient, schedulerProvider, wagUserManager);
    }

    @Provides
    @Singleton
    public static FaqFullCategoriesScreen.Presenter provideFaqFullCategoriesPresenter(ApiClient apiClient,
                                                                        SchedulerProvider schedulerProvider) {
        return new FaqFullCategoriesPresenterImpl(apiClient, schedulerProvider);
    }

    @Singleton
    @Provides
    public Application provideAppContext() {
        return mWagOwnerApp;
    }

    /**
     * A new manager is created on each call; the Singleton scope is what makes the component share
     * one.
     */
    @Singleton
    @Provides
    public WagEventsManager provideWagEventManager() {
        return new WagEventsManager();
    }

    @Singleton
    @Provides
    public OnboardingAddAddressPresenter provideOnboardingAddAddressPresenter(ApiClient apiClient) {
        return new OnboardingAddAddressPresenterImpl(apiClient);
    }

    /**
     * Not scoped, so every injection point asking for Stripe gets its own new client built from
     * the Application.
     */
    @Provides
    public static Stripe provideStripe(Application application) {
        return new Stripe(application, "YOUR_STRIPE_PUBLISHABLE_KEY");
    }

}
