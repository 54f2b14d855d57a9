package com.galtara.owner.persistence;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.registeration.NewUserRegisterRequest;
import com.galtara.owner.api.request.magiclogin.SignInCodeRequest;
import com.galtara.owner.api.request.magiclogin.SignInCodeValidateRequest;
import com.galtara.owner.api.request.magiclogin.SignInSessionRequest;
import com.galtara.owner.api.response.magiclogin.SignInValidateResponse;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.di.modules.RestModule;
import com.lanvaria.wagandroid554504.rest.RequestInterceptor;
import com.lanvaria.wagandroid554504.rest.utils.AuthenticatorUtilKt;
import com.squareup.moshi.Moshi;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.api.ApiStandIn;

/** The app component's FeatureFlagsDBRepository fetches through the app's API client and keeps the flags in WagOwnerDatabase. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    @Test
    public void backEndFlagsFetchedAtSignInAreStoredAndReadBackFromTheDatabase() throws Exception {
        ApiStandIn standIn = ApiStandIn.start();
        try {
            WagApp app = (WagApp) RuntimeEnvironment.getApplication();
            app.persistentDataManager.setString(Constants.USER_ENDPOINT, standIn.baseUrl());   // as DevSelectorActivity does
            app.updateComponent();
            Moshi moshi = RestModule.provideMoshi();
            OkHttpClient client = RestModule.provideOkHttpClient(RestModule.provideHttpCache(app), new RequestInterceptor(app,
                    app.persistentDataManager, app.wagUserManager), RestModule.provideErrorCorrectingInterceptor(app, moshi, app.persistentDataManager));
            RetrofitInterface api = RestModule.retrofitInterface(RestModule.retrofit(app, client, RestModule.provideMoshiConverterFactory(moshi),
                    RestModule.provideRxJavaCallAdapterFactory()));
            NewUserRegisterRequest account = new NewUserRegisterRequest();
            account.setFirstName("Kim"); account.setLastName("Lee"); account.setEmail("kim@example.org"); account.setPhone("5550100200");
            api.registerNewUser(account).blockingGet();
            String session = api.createSignInSession(new SignInSessionRequest("kim@example.org", "email", "owner")).blockingGet().getSessionToken();
            api.sendSignInCode(new SignInCodeRequest(session, "code-email")).blockingGet();
            SignInValidateResponse in = api.signInByCode(
                    new SignInCodeValidateRequest(session, standIn.codeSentTo("kim@example.org"), "code-email")).blockingGet();
            String roleId = String.valueOf(in.getId());
            app.wagUserManager.setLogin(roleId, AuthenticatorUtilKt.getAccessToken(in), "", "");
            api.addPastWalkersRebookCohort().blockingGet();   // the owner's back-end flag rebook_past_walkers is now on

            FeatureFlagsDBRepository repository = app.featureFlagsDBRepository;
            assertTrue(repository.getBEFeatureFlagsEitherAPIOrDBAndSaveInDBAndNoError(roleId, true).blockingGet().rebookPastWalkers);
            app.updateComponent();   // a new component opens the database file anew
            assertNotSame(repository, app.featureFlagsDBRepository);
            assertTrue(app.featureFlagsDBRepository.getBEFeatureFlagsOnSingle(in.getId()).subscribeOn(Schedulers.io()).blockingGet().rebookPastWalkers);
        } finally {
            standIn.stop();
        }
    }
}
