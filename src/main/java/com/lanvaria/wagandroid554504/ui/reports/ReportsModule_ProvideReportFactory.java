/*
 * Dagger factory that returns the Report held by a ReportsModule instance. It fails with
 * NullPointerException if the module gives null, as it would if the module was built with a null
 * report.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.lanvaria.wagandroid554504.ui.reports.ReportsScope")
@QualifierMetadata
@DaggerGenerated
public final class ReportsModule_ProvideReportFactory implements Factory<Report> {
  private final ReportsModule module;

  public ReportsModule_ProvideReportFactory(ReportsModule module) {
    this.module = module;
  }

  @Override
  public Report get() {
    return provideReport(module);
  }

  public static ReportsModule_ProvideReportFactory create(ReportsModule module) {
    return new ReportsModule_ProvideReportFactory(module);
  }

  /**
   * This takes the module instance because provideReport is an instance method, unlike the static
   * presenter method.
   */
  public static Report provideReport(ReportsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReport());
  }
}
