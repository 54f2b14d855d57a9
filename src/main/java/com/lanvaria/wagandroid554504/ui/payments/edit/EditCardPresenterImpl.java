/*
 * Presenter for the edit-card screen that updates the expiration date, deletes the card or makes
 * it the default. Each action first checks a case that needs no request: an unchanged date, the
 * wallet's only card, or a card that is already the default. Such a case reports to the screen at
 * once and returns an empty Disposable. Otherwise it calls the API client on the subscribe
 * scheduler and delivers results on the observe scheduler. Loading is shown on subscribe and
 * hidden when the request ends, and local state changes only after the server succeeds.
 */
package com.lanvaria.wagandroid554504.ui.payments.edit;

import androidx.annotation.NonNull;

import com.lanvaria.wagandroid554504.ui.payments.BasePaymentsPresenter;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.lanvaria.wagandroid554504.util.Preconditions;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.SetDefaultCardResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class EditCardPresenterImpl extends BasePaymentsPresenter<EditCardScreen>
        implements EditCardScreen.Presenter {

    /**
     * The card being edited. Its expiration date is changed in place after a successful update,
     * and it is the object removed from or made default in the wallet.
     */
    private final CreditCard cardUnderEdit;

    public EditCardPresenterImpl(ApiClient apiClient, SchedulerProvider schedulerProvider,
                                 Wallet wallet, CreditCard cardUnderEdit) {
        super(apiClient, schedulerProvider, wallet);
        this.cardUnderEdit = cardUnderEdit;
    }

    @Override
    public CreditCard getCardUnderEdit() {
        return cardUnderEdit;
    }

    @Override
    public Disposable updateCard(@NonNull String newExpirationDate) {
        // The screen is read before subscribing, and the callbacks later use that same reference.
        final EditCardScreen screen = getScreen();
        Preconditions.checkNotNull(newExpirationDate, "newExpirationDate == null");

        // Example: if the card already holds the entered date, no request is sent and the screen
        // is told it was updated.
        if (newExpirationDate.equals(cardUnderEdit.getExpirationDate())) {
            screen.onCardExpirationUpdated(cardUnderEdit);
            return Disposables.empty();
        }

        SchedulerProvider schedulerProvider = getSchedulerProvider();
        // Success runs the first lambda and failure goes to onCardUpdateError. doOnTerminate hides
        // loading in both cases, before either handler runs.
        return getApiClient().updateCardExpiration(cardUnderEdit.getId(), newExpirationDate)
                .subscribeOn(schedulerProvider.subscribeScheduler())
                .observeOn(schedulerProvider.observeScheduler())
                .doOnSubscribe(disposable -> startLoadingOnUpdate(screen, disposable))
                .doOnTerminate(screen::onFinishLoading)
                .subscribe(() -> {
                            // The local card changes only after the server accepts the new date,
                            // so a failed request leaves it unchanged.
                            cardUnderEdit.setExpirationDate(newExpirationDate);
                            screen.onCardExpirationUpdated(cardUnderEdit);
                        },
                        screen::onCardUpdateError);
    }

    static void startLoadingOnUpdate(EditCardScreen screen, Disposable d) {
        showUpdateLoading(screen, d);
    }

    private static void showUpdateLoading(EditCardScreen screen, Disposable d) {
        screen.onStartLoading();
    }

    @Override
    public Disposable delete() {
        final EditCardScreen screen = getScreen();

        // With exactly one card in the wallet, deletion is refused without a request, and the
        // screen shows the only-card error.
        if (getWallet().getCreditCards().size() == 1) {
            screen.onDeleteOnlyCardError();
            return Disposables.empty();
        }

        SchedulerProvider schedulerProvider = getSchedulerProvider();
        // Same pipeline as updateCard. A failed deletion is also reported through
        // onCardUpdateError.
        return getApiClient().deleteCard(cardUnderEdit.getId())
                .subscribeOn(schedulerProvider.subscribeScheduler())
                .observeOn(schedulerProvider.observeScheduler())
                .doOnSubscribe(disposable -> startLoadingOnDelete(screen, disposable))
                .doOnTerminate(screen::onFinishLoading)
                .subscribe(() -> performDelete(this, screen),
                        screen::onCardUpdateError);
    }

    private void removeCardAndNotify(EditCardScreen screen) {
        // The card is removed from the wallet before the screen is notified, so whatever the
        // screen does next sees the wallet without it.
        getWallet().removeCard(cardUnderEdit);
        screen.onCardDeleted(cardUnderEdit);
    }

    static void startLoadingOnDelete(EditCardScreen screen, Disposable d) {
        showDeleteLoading(screen, d);
    }

    static void performDelete(EditCardPresenterImpl presenter, EditCardScreen screen) {
        presenter.removeCardAndNotify(screen);
    }

    private static void showDeleteLoading(EditCardScreen screen, Disposable d) {
        screen.onStartLoading();
    }

    @Override
    public Disposable makeDefault() {
        final EditCardScreen screen = getScreen();
        // A card that is already the default is reported as set without contacting the server.
        if (cardUnderEdit.isDefault()) {
            screen.onCardSetAsDefault(cardUnderEdit);
            return Disposables.empty();
        }

        SchedulerProvider schedulerProvider = getSchedulerProvider();
        // doOnEvent fires on both success and error, one of its two arguments being null, and
        // hides loading before the subscriber's handler runs.
        return getApiClient().postMakeDefaultCreditCard(cardUnderEdit.getId())
                .subscribeOn(schedulerProvider.subscribeScheduler())
                .observeOn(schedulerProvider.observeScheduler())
                .doOnSubscribe(disposable -> startLoadingOnMakeDefault(screen, disposable))
                .doOnEvent((response, throwable) -> finishLoadingOnMakeDefault(screen, response, throwable))
                .subscribe(response -> performMakeDefault(this, screen, response),
                        screen::onCardUpdateError);
    }

    static void startLoadingOnMakeDefault(EditCardScreen screen, Disposable d) {
        showMakeDefaultLoading(screen, d);
    }

    private static void showMakeDefaultLoading(EditCardScreen screen, Disposable d) {
        screen.onStartLoading();
    }

    private static void finishLoadingOnMakeDefault(EditCardScreen screen,
                                                   SetDefaultCardResponse s,
                                                   Throwable t) {
        hideMakeDefaultLoading(screen, s, t);
    }

    private static void hideMakeDefaultLoading(EditCardScreen screen,
                                               SetDefaultCardResponse s,
                                               Throwable t) {
        screen.onFinishLoading();
    }

    public static void performMakeDefault(EditCardPresenterImpl presenter,
                                           EditCardScreen screen,
                                           SetDefaultCardResponse defaultCardResponse) {
        presenter.setCardAsDefaultAndNotify(screen, defaultCardResponse);
    }

    private void setCardAsDefaultAndNotify(EditCardScreen screen, SetDefaultCardResponse res) {
        // The wallet's default is updated from the local card before the screen finishes with the
        // result.
        getWallet().setDefaultCard(cardUnderEdit);
        screen.onCardSetAsDefault(cardUnderEdit);
    }
}
