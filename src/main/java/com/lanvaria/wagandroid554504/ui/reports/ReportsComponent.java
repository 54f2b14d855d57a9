/*
 * Dagger subcomponent in the reports scope that injects NewSubmitReviewActivity from
 * ReportsModule's bindings.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import dagger.Subcomponent;

@ReportsScope
@Subcomponent(modules = ReportsModule.class)
public interface ReportsComponent {

	void inject(NewSubmitReviewActivity activity);
}
