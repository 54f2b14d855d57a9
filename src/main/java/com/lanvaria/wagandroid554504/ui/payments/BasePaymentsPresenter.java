/*
 * Base presenter for payment screens that adds one fixed Wallet to what ApiPresenter keeps, so
 * subclasses reach the same wallet object through getWallet.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.presenter.ApiPresenter;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;

public class BasePaymentsPresenter<T> extends ApiPresenter<T> {
    private final Wallet wallet;

    public BasePaymentsPresenter(ApiClient apiClient, SchedulerProvider schedulerProvider, WagUserManager wagUserManager, Wallet wallet) {
        super(apiClient, schedulerProvider, wagUserManager);
        this.wallet = wallet;
    }

    /**
     * Delegates with null for the user manager, so code built through this constructor must not
     * rely on having one.
     */
    public BasePaymentsPresenter(ApiClient apiClient, SchedulerProvider schedulerProvider, Wallet wallet) {
        this(apiClient, schedulerProvider, null, wallet);
    }

    public final Wallet getWallet() {
        return wallet;
    }
}
