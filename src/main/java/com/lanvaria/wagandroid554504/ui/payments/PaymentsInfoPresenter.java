/*
 * Loads what a payments screen shows in one pass: the user, the saved cards, package savings and a
 * credit check, each fetched through ApiClient on the subscribe scheduler. fetchUserPaymentInfo
 * zips these streams into updateUserPaymentInfo. That method fills the shared Wallet from
 * BasePaymentsPresenter and updates the stored owner. The wallet then reaches the screen on the
 * observe scheduler, and the screen is told when loading starts and ends. The presenter also holds
 * the card currently being edited.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.ui.payments.model.PendingBalance;
import com.lanvaria.wagandroid554504.ui.payments.model.Savings;
import com.lanvaria.wagandroid554504.ui.payments.model.WagCredits;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.payments.model.transform.ApiCardsToCreditCardArray;
import com.lanvaria.wagandroid554504.ui.payments.model.transform.CheckCreditResponseToPendingBalance;
import com.lanvaria.wagandroid554504.ui.payments.model.transform.CheckCreditResponseToWagCredits;
import com.lanvaria.wagandroid554504.ui.payments.model.transform.PackageResponseModelToSavings;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.CheckCredit;
import com.galtara.owner.api.response.GetCardsResponse;
import com.galtara.owner.api.response.Owner;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function5;

import java.util.List;

public class PaymentsInfoPresenter<T extends PaymentsInfoScreen> extends BasePaymentsPresenter<T> implements PaymentsInfoScreen.Presenter<T> {

    /**
     * Null until setCardUnderEdit is called, and that setter also accepts null to clear it.
     */
    private CreditCard cardUnderEdit;

    public PaymentsInfoPresenter(ApiClient apiClient, SchedulerProvider schedulerProvider, WagUserManager wagUserManager, Wallet wallet) {
        super(apiClient, schedulerProvider, wagUserManager, wallet);
    }

    /**
     * Takes the all_cards field of the response, turns it into a list with
     * ApiCardsToCreditCardArray, and converts the single response to an Observable so zip can take
     * it.
     */
    private Observable<List<CreditCard>> getFetchCardsObservable() {
        return getApiClient().getCards().subscribeOn(getSchedulerProvider().subscribeScheduler())
                .map((GetCardsResponse response) -> response.all_cards)
                .map(new ApiCardsToCreditCardArray())
                .toObservable();
    }

    private Observable<Savings> getMaxSavingsObservable() {
        return getApiClient().getPackages().subscribeOn(getSchedulerProvider().subscribeScheduler())
                .map(new PackageResponseModelToSavings())
                .toObservable();
    }

    /**
     * This helper and the next only map a stream they are given and start no request themselves,
     * which is how one shared credit check can feed both.
     */
    private Observable<PendingBalance> getPendingBalanceObservable(Observable<CheckCredit> checkCreditResponseObservable) {
        return checkCreditResponseObservable.map(new CheckCreditResponseToPendingBalance());
    }

    private Observable<WagCredits> getWagCreditsObservable(Observable<CheckCredit> checkCreditResponseObservable) {
        return checkCreditResponseObservable.map(new CheckCreditResponseToWagCredits());
    }

    @Override
    public Disposable fetchUserPaymentInfo() {
        SchedulerProvider schedulerProvider = getSchedulerProvider();
        // The screen is read once here, so every callback below goes to the screen attached when
        // this method was called.
        T screen = getScreen();
        Observable<List<CreditCard>> cardsObservable = getFetchCardsObservable();

        Observable<Savings> savingsObservable = getMaxSavingsObservable();

        // One shared credit check feeds both the pending balance and the credits
        Observable<CheckCredit> creditCheckObservable = getApiClient()
                .getCreditCheck()
                .subscribeOn(getSchedulerProvider().subscribeScheduler())
                .toObservable()
                .share();

        Observable<PendingBalance> pendingBalanceObservable = getPendingBalanceObservable(creditCheckObservable);

        Observable<WagCredits> wagCreditsObservable = getWagCreditsObservable(creditCheckObservable);

        // zip waits for one item from each of the five sources, so the wallet is built only after
        // every request has answered. If any source fails, the whole chain errors and no wallet is
        // delivered. doOnTerminate calls onFinishLoading on both paths, just before the error
        // callback on failure.
        return Observable.zip(getApiClient()
                        .getUser()
                        .toObservable()
                        .subscribeOn(schedulerProvider.subscribeScheduler())
                        .observeOn(schedulerProvider.observeScheduler()),
                cardsObservable,
                savingsObservable,
                pendingBalanceObservable,
                wagCreditsObservable,
                (Function5<Owner, List<CreditCard>, Savings, PendingBalance, WagCredits, Wallet>) this::updateUserPaymentInfo)
                .subscribeOn(schedulerProvider.subscribeScheduler())
                .observeOn(schedulerProvider.observeScheduler())
                .doOnSubscribe(disposable -> screen.onStartLoading())
                .doOnTerminate(screen::onFinishLoading)
                .subscribe(screen::onRetrieveUserPaymentsInfo, screen::onErrorRetrievingUserPaymentInfo);
    }

    @Override
    public CreditCard getCardUnderEdit() {
        return cardUnderEdit;
    }

    @Override
    public void setCardUnderEdit(@Nullable CreditCard card) {
        cardUnderEdit = card;
    }

    /**
     * zip calls this with one result from each request. It changes and returns the single Wallet
     * from getWallet, so every other holder of that wallet sees the new cards, savings, balance
     * and credits too.
     */
    public Wallet updateUserPaymentInfo(Owner owner,
                                        List<CreditCard> creditCards,
                                        Savings savings,
                                        PendingBalance pendingBalance,
                                        WagCredits wagCredits) {
        Wallet wallet = getWallet();
        wallet.addCreditCards(creditCards);
        wallet.setSavings(savings);
        wallet.setPendingBalance(pendingBalance);
        wallet.setWagCredits(wagCredits);
        // The stored owner is replaced only when an Owner is given; a null owner leaves the user
        // manager as it was.
        if (owner != null)
            getWagUserManager().setOwner(owner);
        return wallet;
    }
}
