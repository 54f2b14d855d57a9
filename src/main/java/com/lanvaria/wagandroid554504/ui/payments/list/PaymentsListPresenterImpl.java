/*
 * Gives the payments-list screen its presenter by reusing PaymentsInfoPresenter typed for
 * PaymentsListScreen; it adds no behaviour of its own, and the constructor passes its four
 * dependencies unchanged to the superclass.
 */
package com.lanvaria.wagandroid554504.ui.payments.list;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoPresenter;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;

public class PaymentsListPresenterImpl extends PaymentsInfoPresenter<PaymentsListScreen>
    implements PaymentsListScreen.Presenter {

  public PaymentsListPresenterImpl(ApiClient apiClient,
      SchedulerProvider schedulerProvider,
      WagUserManager userManager, Wallet wallet) {
    super(apiClient, schedulerProvider, userManager, wallet);
  }
}
