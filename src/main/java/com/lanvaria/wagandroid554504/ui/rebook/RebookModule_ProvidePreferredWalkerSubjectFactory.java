/*
 * Builds the ChangePreferredStatusIntent Subject<Walker> for Dagger by calling
 * RebookModule.providePreferredWalkerSubject and checking that the result is not null.
 */
package com.lanvaria.wagandroid554504.ui.rebook;

import com.lanvaria.wagandroid554504.model.Walker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.Subject;

@ScopeMetadata
@QualifierMetadata("com.lanvaria.wagandroid554504.ui.rebook.qualifiers.ChangePreferredStatusIntent")
@DaggerGenerated
public final class RebookModule_ProvidePreferredWalkerSubjectFactory implements Factory<Subject<Walker>> {
  @Override
  public Subject<Walker> get() {
    return providePreferredWalkerSubject();
  }

  /**
   * Returns the single instance from InstanceHolder. The holder class loads only on first use,
   * which gives lazy, thread-safe creation without locks.
   */
  public static RebookModule_ProvidePreferredWalkerSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so generated components can call it without a factory object; a null from the module
   * fails here with NullPointerException.
   */
  public static Subject<Walker> providePreferredWalkerSubject() {
    return Preconditions.checkNotNullFromProvides(RebookModule.providePreferredWalkerSubject());
  }

  private static final class InstanceHolder {
    private static final RebookModule_ProvidePreferredWalkerSubjectFactory INSTANCE = new RebookModule_ProvidePreferredWalkerSubjectFactory();
  }
}
