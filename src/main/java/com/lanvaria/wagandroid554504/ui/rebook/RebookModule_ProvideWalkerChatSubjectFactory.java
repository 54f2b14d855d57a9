/*
 * Provides the WalkerChatSubject Subject<Walker> for Dagger. The static method calls the module
 * and null-checks the result, and get forwards to it.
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
@QualifierMetadata("com.lanvaria.wagandroid554504.ui.rebook.qualifiers.WalkerChatSubject")
@DaggerGenerated
public final class RebookModule_ProvideWalkerChatSubjectFactory implements Factory<Subject<Walker>> {
  /**
   * Not memoized: each get asks the module again and receives a new PublishSubject.
   */
  @Override
  public Subject<Walker> get() {
    return provideWalkerChatSubject();
  }

  public static RebookModule_ProvideWalkerChatSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Walker> provideWalkerChatSubject() {
    return Preconditions.checkNotNullFromProvides(RebookModule.provideWalkerChatSubject());
  }

  /**
   * Lazily creates the one shared, stateless factory the first time create runs.
   */
  private static final class InstanceHolder {
    private static final RebookModule_ProvideWalkerChatSubjectFactory INSTANCE = new RebookModule_ProvideWalkerChatSubjectFactory();
  }
}
