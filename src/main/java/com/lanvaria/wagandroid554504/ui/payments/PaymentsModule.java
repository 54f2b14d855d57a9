/*
 * Dagger module that builds the payments presenters. A presenter passed to the constructor is kept
 * in one field that the info and list provider methods share, so both hand out the same object.
 * The card-under-edit provider reads its card from that list presenter and feeds it to the edit
 * presenter. The add-card presenter and its card provider come from static methods and never touch
 * the field.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCardPresenterImpl;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCardScreen;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardPresenterImpl;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardScreen;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListPresenterImpl;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListScreen;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;
import com.galtara.payments.PaymentsScope;
import com.galtara.payments.StripeManager;
import com.galtara.payments.api.WagPaymentsService;

import dagger.Provides;

@dagger.Module
public class PaymentsModule {

    /**
     * Null until a presenter is passed in or the list provider first creates one; after that, the
     * list and info providers return this object.
     */
    @Nullable
    private PaymentsInfoScreen.Presenter presenter;

    public PaymentsModule() {
        this(null);
    }

    public PaymentsModule(@Nullable  PaymentsInfoScreen.Presenter presenter) {
        this.presenter = presenter;
    }

    @Provides
    public EditCardScreen.Presenter provideEditCardPresenter(ApiClient apiClient,
                                                             SchedulerProvider schedulerProvider, Wallet walletCopy, @Nullable @CardUnderEdit CreditCard cardUnderEdit) {
        return new EditCardPresenterImpl(apiClient, schedulerProvider, walletCopy, cardUnderEdit);
    }

    @PaymentsScope
    @Provides
    public PaymentsInfoScreen.Presenter providePaymentsInfoPresenter(ApiClient apiClient,
                                                              SchedulerProvider schedulerProvider, WagUserManager wagUserManager, Wallet walletCopy) {
        // A presenter passed in wins whatever its type. Only when none exists yet does this fall
        // through to the list provider, which creates one and stores it.
        return presenter != null ?
                presenter : providePaymentsListPresenter(apiClient, schedulerProvider, wagUserManager, walletCopy);
    }

    @PaymentsScope
    @Provides
    public PaymentsListScreen.Presenter providePaymentsListPresenter(ApiClient apiClient,
                                                                     SchedulerProvider schedulerProvider, WagUserManager wagUserManager, Wallet walletCopy) {
        // Replaces the field whenever it is null or is not a list presenter. A non-list presenter
        // passed to the constructor is overwritten here, and later info requests then get the new
        // list presenter.
        if (!(presenter instanceof PaymentsListScreen.Presenter)) {
            presenter = new PaymentsListPresenterImpl(apiClient, schedulerProvider, wagUserManager, walletCopy);
        }
        return (PaymentsListScreen.Presenter) presenter;
    }

    @PaymentsScope
    @Provides
    public static AddCardScreen.Presenter provideAddCardPresenter(
            ApiClient apiClient,
            SchedulerProvider schedulerProvider,
            Wallet walletCopy,
            StripeManager stripeManager,
            AddCardPresenterImpl.CardProvider cardProvider,
            WagPaymentsService paymentsService) {
        return new AddCardPresenterImpl(apiClient, schedulerProvider, walletCopy,
                stripeManager, cardProvider, paymentsService);
    }

    @PaymentsScope
    @Provides
    public static AddCardPresenterImpl.CardProvider provideCardProvider() {
        return new AddCardPresenterImpl.CardProvider();
    }

    @CardUnderEdit
    @Provides
    @Nullable
    public CreditCard provideCardUnderEdit(PaymentsListScreen.Presenter presenter) {
        return presenter.getCardUnderEdit();
    }
}
