/*
 * Fills the single injected mPersistentDataManager field of a SignupEmailMissingFragment. The
 * provider given to the constructor or create is asked for a value on each injectMembers call, and
 * the static inject method writes that value into the fragment.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SignupEmailMissingFragment_MembersInjector
implements MembersInjector<SignupEmailMissingFragment> {
    private final Provider<PersistentDataManager> mPersistentDataManagerProvider;

    public SignupEmailMissingFragment_MembersInjector(Provider<PersistentDataManager> provider) {
        this.mPersistentDataManagerProvider = provider;
    }

    public static MembersInjector<SignupEmailMissingFragment> create(Provider<PersistentDataManager> provider) {
        return new SignupEmailMissingFragment_MembersInjector(provider);
    }

    /**
     * Writes the field directly, so it can be called without an injector instance to set the
     * manager by hand.
     */
    @InjectedFieldSignature(value="com.lanvaria.wagandroid554504.ui.fragments.signup.SignupEmailMissingFragment.mPersistentDataManager")
    public static void injectMPersistentDataManager(SignupEmailMissingFragment signupEmailMissingFragment, PersistentDataManager persistentDataManager) {
        signupEmailMissingFragment.mPersistentDataManager = persistentDataManager;
    }

    @Override
    public void injectMembers(SignupEmailMissingFragment signupEmailMissingFragment) {
        SignupEmailMissingFragment_MembersInjector.injectMPersistentDataManager(signupEmailMissingFragment, this.mPersistentDataManagerProvider.get());
    }
}
