/*
 * Dagger module for the reports scope. It exposes the Report given to its constructor and builds
 * the payments presenter from injected dependencies. Both bindings are scoped, so each component
 * shares one instance of each.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoScreen;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListPresenterImpl;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;

import dagger.Module;
import dagger.Provides;

@Module
public final class ReportsModule {

	private final Report report;

	public ReportsModule(Report report) {
		this.report = report;
	}


	@ReportsScope
	@Provides
	public static PaymentsInfoScreen.Presenter providePaymentsPresenter(ApiClient apiClient,
																 SchedulerProvider schedulerProvider,
																 WagUserManager wagUserManager,
																 Wallet wallet) {
		return new PaymentsListPresenterImpl(apiClient,
				schedulerProvider,
				wagUserManager,
				wallet);
	}

	/**
	 * Returns the exact instance passed to the constructor, so everything in the scope sees the
	 * same mutable Report.
	 */
	@ReportsScope
	@Provides
	public Report provideReport() {
		return report;
	}
}
