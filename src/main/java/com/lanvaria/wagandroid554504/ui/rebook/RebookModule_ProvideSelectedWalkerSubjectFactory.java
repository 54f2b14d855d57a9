/*
 * Dagger factory for the SelectedWalkerSubject-qualified Subject<Walker>. get forwards to the
 * static provide method, which calls the module and null-checks its result.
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
@QualifierMetadata("com.lanvaria.wagandroid554504.ui.rebook.qualifiers.SelectedWalkerSubject")
@DaggerGenerated
public final class RebookModule_ProvideSelectedWalkerSubjectFactory implements Factory<Subject<Walker>> {
  @Override
  public Subject<Walker> get() {
    // No caching happens here: each get returns a fresh PublishSubject from the module.
    return provideSelectedWalkerSubject();
  }

  public static RebookModule_ProvideSelectedWalkerSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Walker> provideSelectedWalkerSubject() {
    return Preconditions.checkNotNullFromProvides(RebookModule.provideSelectedWalkerSubject());
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first touched, from create.
   */
  private static final class InstanceHolder {
    private static final RebookModule_ProvideSelectedWalkerSubjectFactory INSTANCE = new RebookModule_ProvideSelectedWalkerSubjectFactory();
  }
}
