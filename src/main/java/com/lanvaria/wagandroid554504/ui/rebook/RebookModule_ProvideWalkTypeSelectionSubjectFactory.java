/*
 * Factory that hands out the WalkTypeSelectionIntent Subject<WagServiceType> by calling
 * RebookModule.provideWalkTypeSelectionSubject through a static, null-checked method.
 */
package com.lanvaria.wagandroid554504.ui.rebook;

import com.galtara.owner.api.response.WagServiceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.Subject;

@ScopeMetadata
@QualifierMetadata("com.lanvaria.wagandroid554504.ui.rebook.qualifiers.WalkTypeSelectionIntent")
@DaggerGenerated
public final class RebookModule_ProvideWalkTypeSelectionSubjectFactory implements Factory<Subject<WagServiceType>> {
  @Override
  public Subject<WagServiceType> get() {
    // Delegates on each call, so repeated gets create separate subjects.
    return provideWalkTypeSelectionSubject();
  }

  /**
   * Every caller gets the same factory object, which is harmless because it holds no fields.
   */
  public static RebookModule_ProvideWalkTypeSelectionSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<WagServiceType> provideWalkTypeSelectionSubject() {
    // A null from the module makes checkNotNullFromProvides throw instead of injecting null.
    return Preconditions.checkNotNullFromProvides(RebookModule.provideWalkTypeSelectionSubject());
  }

  private static final class InstanceHolder {
    private static final RebookModule_ProvideWalkTypeSelectionSubjectFactory INSTANCE = new RebookModule_ProvideWalkTypeSelectionSubjectFactory();
  }
}
