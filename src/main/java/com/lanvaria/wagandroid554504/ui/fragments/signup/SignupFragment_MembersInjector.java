/*
 * Fills SignupFragment's four @Inject fields for Dagger. It holds one Provider per field;
 * injectMembers calls get() on each in turn and assigns the result through a static helper, in the
 * order ApiClient, WagUserManager, PersistentDataManager, BranchWorkRepository. The helpers can
 * assign the fields directly because those fields are package-private and this class is in the
 * same package.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.persistence.repository.BranchWorkRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  // Each provider is kept, not its value, so every injectMembers call asks for a fresh get();
  // whether that returns a shared instance depends on the component's binding.
  private final Provider<ApiClient> mApiClientProvider;

  private final Provider<WagUserManager> mWagUserManagerProvider;

  private final Provider<PersistentDataManager> mPersistentDataManagerProvider;

  private final Provider<BranchWorkRepository> branchWorkRepositoryProvider;

  public SignupFragment_MembersInjector(Provider<ApiClient> mApiClientProvider,
      Provider<WagUserManager> mWagUserManagerProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<BranchWorkRepository> branchWorkRepositoryProvider) {
    this.mApiClientProvider = mApiClientProvider;
    this.mWagUserManagerProvider = mWagUserManagerProvider;
    this.mPersistentDataManagerProvider = mPersistentDataManagerProvider;
    this.branchWorkRepositoryProvider = branchWorkRepositoryProvider;
  }

  // A static factory that simply passes the four providers to the constructor.
  public static MembersInjector<SignupFragment> create(
      Provider<ApiClient> mApiClientProvider, Provider<WagUserManager> mWagUserManagerProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<BranchWorkRepository> branchWorkRepositoryProvider) {
    return new SignupFragment_MembersInjector(mApiClientProvider, mWagUserManagerProvider, mPersistentDataManagerProvider, branchWorkRepositoryProvider);
  }

  // Must run before the fragment uses any injected field; SignupFragment triggers it from onAttach
  // through its component.
  @Override
  public void injectMembers(SignupFragment instance) {
    injectMApiClient(instance, mApiClientProvider.get());
    injectMWagUserManager(instance, mWagUserManagerProvider.get());
    injectMPersistentDataManager(instance, mPersistentDataManagerProvider.get());
    injectBranchWorkRepository(instance, branchWorkRepositoryProvider.get());
  }

  // The annotation records the fully qualified field this helper writes; the method itself assigns
  // the value without any check.
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.signup.SignupFragment.mApiClient")
  public static void injectMApiClient(SignupFragment instance, ApiClient mApiClient) {
    instance.mApiClient = mApiClient;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.signup.SignupFragment.mWagUserManager")
  public static void injectMWagUserManager(SignupFragment instance, WagUserManager mWagUserManager) {
    instance.mWagUserManager = mWagUserManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.signup.SignupFragment.mPersistentDataManager")
  public static void injectMPersistentDataManager(SignupFragment instance,
      PersistentDataManager mPersistentDataManager) {
    instance.mPersistentDataManager = mPersistentDataManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.signup.SignupFragment.branchWorkRepository")
  public static void injectBranchWorkRepository(SignupFragment instance,
      BranchWorkRepository branchWorkRepository) {
    instance.branchWorkRepository = branchWorkRepository;
  }
}
