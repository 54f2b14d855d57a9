package com.lanvaria.wagandroid554504.di.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.extole.android.sdk.Extole;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.registeration.NewUserRegisterRequest;
import com.galtara.owner.api.request.magiclogin.SignInCodeRequest;
import com.galtara.owner.api.request.magiclogin.SignInCodeValidateRequest;
import com.galtara.owner.api.request.magiclogin.SignInPasswordValidateRequest;
import com.galtara.owner.api.request.magiclogin.SignInSessionRequest;
import com.galtara.owner.api.response.AddScheduleResponse;
import com.galtara.owner.api.response.CancelScheduleResponse;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.api.response.GenericErrorResponse;
import com.galtara.owner.api.response.PostDogResponse;
import com.galtara.owner.api.response.UpcomingServicesResponse;
import com.galtara.owner.api.response.magiclogin.SignInValidateResponse;
import com.galtara.owner.api.response.specialtyservices.customservice.OfferedCustomServicesResponse;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.managers.ExtoleClientManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.rest.RequestInterceptor;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClient;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClientKotlin;
import com.lanvaria.wagandroid554504.rest.utils.AuthenticatorUtilKt;
import com.lanvaria.wagandroid554504.util.DateUtil;
import com.lanvaria.wagandroid554504.util.JSONMapper;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import standin.api.ApiStandIn;

/** The app's RetrofitInterface against the REST stand-in, reached through the dev_endpoint setting, built by RestModule's providers, with the ApiClient it hands out. */
@RunWith(RobolectricTestRunner.class)
public class RestApiStandInTest {
    private ApiStandIn standIn;
    /**
     * The application's own persistent store, so values the tests write here are the ones the app
     * code reads.
     */
    private PersistentDataManager pdm;
    private Retrofit retrofit;
    private RetrofitInterface api;
    private ApiClient apiClient;

    @Before
    public void setUp() throws Exception {
        standIn = ApiStandIn.start();
        WagApp app = (WagApp) RuntimeEnvironment.getApplication();
        pdm = app.persistentDataManager;
        pdm.setString(Constants.USER_ENDPOINT, standIn.baseUrl());   // as DevSelectorActivity stores it
        retrofit = StandInOwner.retrofit(app);
        api = RestModule.retrofitInterface(retrofit);
        apiClient = RestModule.apiClient(new RetrofitApiClient(api));
    }

    @After
    public void tearDown() { standIn.stop(); }

    /**
     * Opens a sign-in session for an owner by email and blocks for the reply; the returned session
     * token is what the code and password validation requests carry.
     */
    private String signInSession(String email) {
        return api.createSignInSession(new SignInSessionRequest(email, "email", "owner")).blockingGet().getSessionToken();
    }

    /**
     * Registers a new owner with a fixed name and phone and fails the test unless the reply holds
     * a session token; sign-in afterwards needs this account to exist.
     */
    private NewUserRegisterRequest signUp(String email) {
        NewUserRegisterRequest req = new NewUserRegisterRequest();
        req.setFirstName("Kim"); req.setLastName("Lee"); req.setEmail(email); req.setPhone("5550100200");
        assertNotNull(apiClient.registerNewUser(req).blockingGet().getSession().getToken());
        return req;
    }

    @Test
    public void signUpSignInAddPetBookAndCancelAWalk() {
        signUp("kim@example.org");
        String session = signInSession("kim@example.org");
        api.sendSignInCode(new SignInCodeRequest(session, "code-email")).blockingGet();
        SignInValidateResponse in = api.signInByCode(new SignInCodeValidateRequest(session, standIn.codeSentTo("kim@example.org"), "code-email")).blockingGet();
        // The role id and access token are written before the pet and booking calls that follow.
        pdm.setRoleId(String.valueOf(in.getId()));
        pdm.setAccessToken(AuthenticatorUtilKt.getAccessToken(in));   // as LoginActivity stores it
        int owner = in.getId();

        DogV2 dog = new DogV2();
        dog.name = "Rex"; dog.breed = "Beagle"; dog.gender = 1; dog.sterile = 1; dog.weight = 21; dog.birthday = "2020-01-01";
        PostDogResponse pet = apiClient.postDog(dog).blockingFirst();
        assertEquals("Rex", pet.data.name);

        // Books walk type 1 starting at the next half hour, repeating until two days from today,
        // for the new dog from the "android" platform; all other arguments are empty arrays or
        // null.
        AddScheduleResponse booked = apiClient.addScheduleRecurring(1, DateUtil.getApiCallTime(DateUtil.getNextHalfHourDate()),
                LocalDate.now().plusDays(2).toString(), new int[0], 0, 0, null, null, null, null, new int[0], null, null, null, null, null,
                List.of(pet.data.id), "android", true, null, null, null, null, null).blockingGet();
        assertTrue(booked.success);

        // Exactly one upcoming entry is expected, and it must carry the schedule id the booking
        // returned.
        List<UpcomingServicesResponse.ScheduleEntry> upcoming = api.getUpcomingServices(owner).blockingFirst().data;
        assertEquals(1, upcoming.size());
        assertEquals(booked.schedule_id, upcoming.get(0).schedule_id);

        // Cancels by the schedule id as a string, using the start time read from the upcoming
        // entry, with a reason.
        CancelScheduleResponse cancelled = api.postCancelSchedule(String.valueOf(booked.schedule_id), "1", 0,
                upcoming.get(0).start_time, "plans changed").blockingGet();
        assertNotNull(cancelled.cancel_event_id);
        assertTrue(api.getUpcomingServices(owner).blockingFirst().data.isEmpty());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheErrorBodyTheSignInScreenReads() {
        signUp("ana@example.org");
        // Completable.blockingGet returns the error instead of throwing it, so a refused sign-in
        // yields the HttpException here and a success yields null.
        HttpException e = (HttpException) api.signInByPassword(new SignInPasswordValidateRequest(signInSession("ana@example.org"), "nope"))
                .ignoreElement().blockingGet();
        assertNotNull(e);
        // The error body is parsed the same way the sign-in screen parses it, into a
        // GenericErrorResponse holding status 400 and a type string.
        GenericErrorResponse body = JSONMapper.convertIntoObject(readBody(e), GenericErrorResponse.class);
        assertEquals(Integer.valueOf(400), body.getStatus());
        assertEquals("_auth.invalid_password", body.getType());
    }

    @Test
    public void anExpiredAccessTokenIsExchangedAndARefusedRefreshSignsTheOwnerOut() {
        signUp("lee@example.org");
        String session = signInSession("lee@example.org");
        api.sendSignInCode(new SignInCodeRequest(session, "code-email")).blockingGet();
        SignInValidateResponse in = api.signInByCode(new SignInCodeValidateRequest(session, standIn.codeSentTo("lee@example.org"), "code-email")).blockingGet();
        WagUserManager users = ((WagApp) RuntimeEnvironment.getApplication()).wagUserManager;
        // A timestamp long past, so the stored access token counts as expired from the start.
        String expired = "2000-01-01T00:00:00Z";
        users.setLogin(String.valueOf(in.getId()), AuthenticatorUtilKt.getAccessToken(in), AuthenticatorUtilKt.getRefreshToken(in), expired);

        assertEquals("lee@example.org", api.getUser().blockingGet().email);   // RequestInterceptor exchanged the token first
        // A changed token in persistent data shows that a new access token was stored by the
        // refresh.
        assertNotEquals(AuthenticatorUtilKt.getAccessToken(in), pdm.getAccessToken());

        users.setLogin(String.valueOf(in.getId()), pdm.getAccessToken(), "not-a-refresh-token", expired);
        assertNotNull(api.getUser().ignoreElement().blockingGet());   // the exchange is refused with 401
        // The refused refresh leaves WagUserManager reporting no signed-in user.
        assertFalse(users.isLoggedIn());
    }

    @Test
    public void aLaterPageOfAWalkersOfferedCustomServicesIsThatPage() throws Exception {
        WagApp app = (WagApp) RuntimeEnvironment.getApplication();
        StandInOwner.signIn(app, api, standIn);
        ApiClientKotlin kotlinClient = RestModule.apiClientKotlin(new RetrofitApiClientKotlin(RestModule.retrofitInterfaceKotlin(retrofit)));
        // runBlocking lets Java call the suspend function, passing the continuation c as its last
        // argument; "1002" with 2 and 1 requests a later page holding a single item.
        Response<OfferedCustomServicesResponse> second = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> kotlinClient.fetchSpecialtyOfferedCustomServices("1002", 2, 1, c));   // Ben offers grooming, then medication
        assertEquals("medication", second.body().getItems().get(0).getAllowedCustomService());
    }

    @Test
    public void aSignedInOwnersExtoleEventGoesUnderHerId() throws Exception {
        SignInValidateResponse in = StandInOwner.signIn((WagApp) RuntimeEnvironment.getApplication(), api, standIn);
        // Polls until ExtoleClientManager has an Extole instance, since sending before that point
        // has nothing to send through.
        assertTrue(StandInOwner.until(() -> ExtoleClientManager.INSTANCE.getExtole() != null));   // as DrawerActivity sends only then
        ExtoleClientManager.INSTANCE.sendEvent("cta_tap");
        // Reads the private identity map by reflection, because the test checks the member id sent
        // and there is no public getter in use here.
        Field identity = Extole.class.getDeclaredField("identity");   // the identity the Extole stand-in keeps
        identity.setAccessible(true);
        // The event is handled off the test thread, so the map is polled until it fills.
        assertTrue(StandInOwner.until(() -> !((Map<?, ?>) read(identity, ExtoleClientManager.INSTANCE.getExtole())).isEmpty()));
        assertEquals(String.valueOf(in.getId()), ((Map<?, ?>) read(identity, ExtoleClientManager.INSTANCE.getExtole())).get("member_id"));
    }

    /**
     * Turns a reflective access failure into an AssertionError, so a helper used inside lambdas
     * needs no checked exception.
     */
    private static Object read(Field field, Object of) {
        try { return field.get(of); } catch (IllegalAccessException e) { throw new AssertionError(e); }
    }

    /**
     * Reads the error body as text for JSON parsing; an IOException while reading fails the test
     * as an AssertionError.
     */
    private static String readBody(HttpException e) {
        try { return e.response().errorBody().string(); } catch (java.io.IOException x) { throw new AssertionError(x); }
    }
}
