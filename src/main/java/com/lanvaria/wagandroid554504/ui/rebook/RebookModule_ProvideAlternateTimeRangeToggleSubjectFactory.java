/*
 * Dagger factory for the TimeRangeToggleSubject binding. It delegates to
 * RebookModule.provideAlternateTimeRangeToggleSubject and rejects a null result. The factory has
 * no state, so one shared instance serves all callers.
 */
package com.lanvaria.wagandroid554504.ui.rebook;

import com.lanvaria.wagandroid554504.ui.rebook.model.TimeWindow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.Subject;

@ScopeMetadata
@QualifierMetadata("com.lanvaria.wagandroid554504.ui.rebook.qualifiers.TimeRangeToggleSubject")
@DaggerGenerated
public final class RebookModule_ProvideAlternateTimeRangeToggleSubjectFactory implements Factory<Subject<TimeWindow>> {
  /**
   * Calls the module again on each get, so each call yields a new subject rather than a cached
   * one.
   */
  @Override
  public Subject<TimeWindow> get() {
    return provideAlternateTimeRangeToggleSubject();
  }

  public static RebookModule_ProvideAlternateTimeRangeToggleSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<TimeWindow> provideAlternateTimeRangeToggleSubject() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RebookModule.provideAlternateTimeRangeToggleSubject());
  }

  private static final class InstanceHolder {
    private static final RebookModule_ProvideAlternateTimeRangeToggleSubjectFactory INSTANCE = new RebookModule_ProvideAlternateTimeRangeToggleSubjectFactory();
  }
}
