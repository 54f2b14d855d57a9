/*
 * Dagger members injector for FrontEndFeatureFlagsFragment, which has a single injected field:
 * injectMembers takes a FeatureFlagsDBRepository from the stored provider and assigns it through
 * the static setter.
 */
package com.lanvaria.wagandroid554504.ui.fragments.featureflags;

import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FrontEndFeatureFlagsFragment_MembersInjector implements MembersInjector<FrontEndFeatureFlagsFragment> {
  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  public FrontEndFeatureFlagsFragment_MembersInjector(
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
  }

  public static MembersInjector<FrontEndFeatureFlagsFragment> create(
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    return new FrontEndFeatureFlagsFragment_MembersInjector(featureFlagsDBRepositoryProvider);
  }

  @Override
  public void injectMembers(FrontEndFeatureFlagsFragment instance) {
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.featureflags.FrontEndFeatureFlagsFragment.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(FrontEndFeatureFlagsFragment instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }
}
