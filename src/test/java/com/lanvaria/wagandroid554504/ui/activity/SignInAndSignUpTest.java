package com.lanvaria.wagandroid554504.ui.activity;

import static com.lanvaria.wagandroid554504.StandInOwner.tap;
import static com.lanvaria.wagandroid554504.StandInOwner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.appcompat.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.registeration.NewUserRegisterRequest;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.social.SocialLoginResponse;
import com.galtara.owner.ui.activity.CongratsBookFirstWalkChoiceActivity;
import com.galtara.owner.ui.activity.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import standin.api.ApiStandIn;

/** Sign-in and sign-up as a new owner goes through them from the launcher, at the REST stand-in behind dev_endpoint. */
@RunWith(RobolectricTestRunner.class)
public class SignInAndSignUpTest {
    private ApiStandIn standIn;
    private WagApp app;
    private RetrofitInterface api;
    private final List<ActivityController<?>> screens = new ArrayList<>();   // the screens opened, in the app's one task

    @Before
    public void setUp() throws Exception {
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        StandInOwner.likeADevice(app);
        // Granted up front so the screens find these permissions already granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES);
        // No sign-in here: these tests start signed out, unlike OwnerProfileTest.
        api = StandInOwner.useStandIn(app, standIn);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** An account at the stand-in that this device has not signed in to. */
    private SocialLoginResponse register(String firstName, String email) {
        NewUserRegisterRequest account = new NewUserRegisterRequest();
        account.setFirstName(firstName); account.setLastName("Lee"); account.setEmail(email); account.setPhone("5550100200");
        return api.registerNewUser(account).blockingGet();
    }

    /** The sign-up screen's first step: who the owner is. */
    private static void fillBasics(SignupActivity signup, String firstName, String email, String phone) {
        type(signup, R.id.signup_email_edittext, email);
        type(signup, R.id.signup_firstname_edittext, firstName);
        type(signup, R.id.signup_lastname_edittext, "Park");
        type(signup, R.id.signup_cellphone_edittext, phone);
        // The FAB submits the current step. Errors show on the step's fields.
        assertTrue(tap(signup.findViewById(R.id.signUpFAB)));
    }

    /** The next screen the app starts, opened as the system opens it. */
    private <T extends Activity> T next(Class<T> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        // a signed-out home opens the launcher's screen too, once it has looked its owner up: that start is passed over
        assertTrue("nothing was started", until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && (screen == SplashActivity.class || !next[0].getComponent().getClassName().equals(SplashActivity.class.getName()))));
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        // Each opened screen is kept so signUp can later take all of them down together.
        ActivityController<T> opened = Robolectric.buildActivity(screen, next[0]).setup();
        screens.add(opened);
        shadowOf(Looper.getMainLooper()).idle();
        return opened.get();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return String.valueOf(((TextView) screen.findViewById(id)).getText());
    }

    /** The launcher, opened with the link the owner tapped (or none). */
    private void launch(Uri link) {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (link != null) launcher.setData(link);
        // The launcher's screen is not added to screens.
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    @Test
    public void aWrongCodeShowsTheInlineMessageAndTheRightOneSignsIn() throws Exception {
        register("Kim", "kim@example.org");
        launch(null);
        assertTrue(tap(next(LoginLandingActivity.class).findViewById(R.id.splash_login_textview)));
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.loginEmailEditText, "kim@example.org");
        assertTrue(tap(login.findViewById(R.id.continueButton)));
        assertTrue("no code screen", until(() -> login.findViewById(R.id.codeEditText) != null));
        TextInputLayout code = login.findViewById(R.id.codeTextInputLayout);
        // Chosen to differ from the code actually sent: "111111" if that code happens to be
        // "000000".
        type(login, R.id.codeEditText, "000000".equals(standIn.codeSentTo("kim@example.org")) ? "111111" : "000000");
        assertTrue(tap(login.findViewById(R.id.signButton)));
        assertTrue(until(() -> code.getError() != null));
        assertEquals(app.getString(R.string.sign_in_code_validate_wrong_error_msg), String.valueOf(code.getError()));
        type(login, R.id.codeEditText, standIn.codeSentTo("kim@example.org"));
        assertTrue(tap(login.findViewById(R.id.signButton)));
        next(DrawerActivity.class);
        assertTrue(app.wagUserManager.isLoggedIn());
    }

    @Test
    public void aBranchReferralLinkShowsItsHeadlineAndCreditsTheNewOwner() throws Exception {
        // The referral code is "KIM" plus Kim's id, for example "KIM7" for id 7.
        String kimsCode = "KIM" + register("Kim", "kim@example.org").getId();
        // The headline is URL-decoded by the time it shows: "Kim%20gives%20you%20a%20walk" becomes
        // "Kim gives you a walk".
        launch(Uri.parse("https://link.example/spring?~campaign=spring-referral&headline_text=Kim%20gives%20you%20a%20walk&promo_code=" + kimsCode));
        LoginLandingActivity landing = next(LoginLandingActivity.class);
        assertTrue(until(() -> text(landing, R.id.splashTitleTextView).equals("Kim gives you a walk")));
        assertTrue(tap(landing.findViewById(R.id.splash_signup_button)));
        SignupActivity signup = next(SignupActivity.class);
        fillBasics(signup, "Ana", "ana@example.org", "(415) 555-0134");
        assertTrue("not signed up", until(() -> app.wagUserManager.isLoggedIn()));
        assertEquals(20.0, api.getCreditCheck().blockingGet().balance, 0.001);   // Ana's, through her new session
    }

    @Test
    public void aSignedInOwnerOpeningABranchLinkSeesItsFreeWalkTemplate() throws Exception {
        // Signed in before the link is opened, so the link leads to the free-walk screen rather
        // than the landing screen.
        StandInOwner.signIn(app, api, standIn);
        launch(Uri.parse("https://link.example/free?~campaign=free-walk&fwe-headline-text=Your%20first%20walk%20is%20on%20us"));
        BranchFreeWalkExpireActivity freeWalk = next(BranchFreeWalkExpireActivity.class);
        assertTrue(until(() -> text(freeWalk, R.id.fweTitleTextView).equals("Your first walk is on us")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void twoNewOwnersSignUpWithAPetAndAPhotoAndATypedAddressAndLandOnTheHome() throws Exception {
        launch(null);
        signUp("Ana", "ana@example.org", "(415) 555-0134", "Biscuit", R.id.walkTile, WagServiceType.WALK);
        app.wagUserManager.logout(app);              // Ana signs out: the app clears its settings and, its clean-up done, opens the launcher's screen
        Intent[] signedOut = new Intent[1];          // that start clears the task (her signed-out home's own start does not): her screens close, their work with them
        assertTrue(until(() -> (signedOut[0] = shadowOf(app).getNextStartedActivity()) != null && (signedOut[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0));
        assertEquals(SplashActivity.class.getName(), signedOut[0].getComponent().getClassName());
        // Paused, stopped and destroyed in the order they were opened.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        // Cleared so Ben's screens are tracked alone.
        screens.clear();
        StandInOwner.useStandIn(app, standIn);       // pointed at the stand-in again, as the developer screen does
        launch(null);                                // Ben opens the app from the launcher
        snap(signUp("Ben", "ben@example.org", "(415) 555-0135", "Pepper", R.id.dropInTile, WagServiceType.WAG_DROP_IN_VISIT), "SignedUpHome");
    }

    /** A look at a screen the new owner meets, saved as target/start/<name>.png. */
    private static void snap(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        // Sized to the laid-out decor view. The drawing needs the NATIVE graphics mode set on the
        // test.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the directory the tests run in.
        new File("target/start").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start/" + name + ".png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * From the landing screen: the owner (a phone number too short first), the pet with a photo (Complete without one
     * first), the address (without its city first), the first booking picked on its tile, to the home; the stand-in
     * then holds them.
     */
    private DrawerActivity signUp(String owner, String email, String phone, String petName, int tile, WagServiceType service) throws Exception {
        assertTrue(tap(next(LoginLandingActivity.class).findViewById(R.id.splash_signup_button)));
        SignupActivity signup = next(SignupActivity.class);
        fillBasics(signup, owner, email, "555");   // a mistake: too short for a US number
        assertEquals(app.getString(R.string.error_phone_invalid), String.valueOf(((TextInputLayout) signup.findViewById(R.id.signUpPhoneTextInputLayout)).getError()));
        type(signup, R.id.signup_cellphone_edittext, phone);
        assertTrue(tap(signup.findViewById(R.id.signUpFAB)));

        // the pet: AddEditDogActivity, started for a result by the sign-up's pet step
        assertTrue("no pet step", until(() -> signup.findViewById(R.id.addADogCardView) != null));
        assertTrue(tap(signup.findViewById(R.id.addADogCardView)));
        // peek leaves the start queued so next can open it. The intent is kept to address the pet
        // screen's result.
        Intent addPet = shadowOf(signup).peekNextStartedActivityForResult().intent;
        AddEditDogActivity pet = next(AddEditDogActivity.class);
        type(pet, R.id.dogNameInputEditText, petName);
        AutoCompleteTextView breed = pet.findViewById(R.id.dogBreedAutoComplete);
        assertTrue("no breeds", until(() -> breed.getAdapter() != null && breed.getAdapter().getCount() > 0));
        int beagle = 0;
        while (!"Beagle".equals(breed.getAdapter().getItem(beagle))) beagle++;
        breed.setText("Beagle");
        // The listener gets the same position the text names, so the chosen breed is Beagle.
        breed.getOnItemClickListener().onItemClick(null, null, beagle, beagle);
        // The last id is Next, which leaves the info step.
        for (int id : new int[]{R.id.genderMaleButton, R.id.yesSpayNeuteredButton, R.id.smallDogLayout, R.id.nextPetInfoFAB}) assertTrue(tap(pet.findViewById(id)));
        assertTrue("no photo step", until(() -> pet.findViewById(R.id.completeButton) != null));
        assertTrue(tap(pet.findViewById(R.id.completeButton)));   // a mistake: no photo yet
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.pet_photo_required), String.valueOf(((TextView) refused.findViewById(android.R.id.message)).getText()));
        assertTrue(tap(refused.getButton(DialogInterface.BUTTON_POSITIVE)));
        pickPhoto(pet, petName);
        assertTrue(tap(pet.findViewById(R.id.completeButton)));
        assertTrue("the pet screen stayed", until(pet::isFinishing));
        // Robolectric does not carry a finished screen's result back to the one that started it,
        // so the result is handed over here.
        shadowOf(signup).receiveResult(addPet, shadowOf(pet).getResultCode(), shadowOf(pet).getResultIntent());
        assertTrue(until(() -> text(signup, R.id.titleTextView).contains(petName)));
        assertTrue(tap(signup.findViewById(R.id.signUpFAB)));

        // the address, typed: first without its city, then whole
        assertTrue("no address step", until(() -> signup.findViewById(R.id.editFieldTextInputEditText) != null));
        pickAddress(signup, "12 Main St");
        assertTrue(tap(signup.findViewById(R.id.signUpFAB)));
        assertEquals(app.getString(R.string.city_required), String.valueOf(((TextInputLayout) signup.findViewById(R.id.editFieldTextInputLayout)).getError()));
        pickAddress(signup, "12 Main St, Springfield, IL 62701");
        // The picked suggestion drops the ZIP.
        assertEquals("12 Main St, Springfield, IL", text(signup, R.id.editFieldTextInputEditText));
        assertTrue(tap(signup.findViewById(R.id.signUpFAB)));

        CongratsBookFirstWalkChoiceActivity congrats = next(CongratsBookFirstWalkChoiceActivity.class);
        snap(congrats, "CongratsFirstBooking");
        assertTrue(tap(congrats.findViewById(tile)));
        // The tile starts the booking with that service type's value. -1 would mean no extra was
        // passed.
        assertEquals(service.getValue(), next(ExpressBookingActivity.class).getIntent().getIntExtra(ExpressBookingActivity.BOOKING_SERVICE_TYPE_ID, -1));
        assertTrue(tap(congrats.findViewById(R.id.close)));   // booked later: the home
        DrawerActivity home = next(DrawerActivity.class);
        Owner signedUp = api.getUser().blockingGet();
        assertEquals(email, signedUp.email);
        assertEquals(petName, signedUp.dogs.get(0).name);
        assertTrue(signedUp.address, signedUp.address.startsWith("12 Main St"));
        return home;
    }

    /** The owner taps the photo, chooses the gallery and picks a picture there. */
    private void pickPhoto(AddEditDogActivity pet, String name) throws Exception {
        File picture = new File(app.getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 150, 90));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Pick");   // a gallery app on the device
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addDataScheme("content");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, pick);
        assertTrue("the photo takes no tap", tap(pet.findViewById(R.id.photoLayoutForClicks)));
        // The photo options are a framework AlertDialog, not an appcompat one.
        android.app.AlertDialog options = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tap(options.getListView().getChildAt(1)));   // Gallery: a list row clicks once its pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        Intent started = shadowOf(pet).getNextStartedActivityForResult().intent;
        // Taking the start off the app's queue too keeps it from reaching next later.
        assertEquals(started, shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_PICK, started.getAction());
        shadowOf(pet).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the address and picks the search's suggestion for it. */
    private static void pickAddress(SignupActivity signup, String address) throws Exception {
        type(signup, R.id.editFieldTextInputEditText, address);
        ViewGroup suggestions = signup.findViewById(R.id.search_results_view);
        // The part after the first ", ". For example, "12 Main St, Springfield, IL 62701" gives
        // "Springfield". Without a comma it is "", which every row contains, so the first
        // suggestion is taken.
        String place = address.contains(",") ? address.split(", ")[1] : "";
        assertTrue("no suggestion for " + address, until(() -> suggestions.getChildCount() > 0
                && String.valueOf(((TextView) suggestions.getChildAt(0)).getText()).contains(place)));
        assertTrue(tap(suggestions.getChildAt(0)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Play services as a phone that has them answers (Robolectric's own play-services shadows are served only for 4.10, which 4.18 can't load). */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Test
    @Config(shadows = SignInAndSignUpTest.PlayServicesPresent.class)
    public void googleSignInReachesTheStandInAndSignsTheOwnerIn() throws Exception {
        // Play services answer as on a phone that has them; Kim linked her Google account from the settings earlier
        SocialLoginResponse kim = register("Kim", "kim@example.org");
        // Links the Google token to Kim's account with her session in the "<type> <token>" header.
        Request link = new Request.Builder().url(standIn.baseUrl() + "api/v6/authentication/social/google")
                .header("Authorization", kim.getSession().getType() + " " + kim.getSession().getToken())
                .put(RequestBody.create("{\"accessToken\":\"google-id-token-kim\"}", MediaType.get("application/json"))).build();
        try (Response linked = new OkHttpClient().newCall(link).execute()) {
            assertTrue(linked.isSuccessful());
        }

        launch(null);
        LoginLandingActivity landing = next(LoginLandingActivity.class);
        assertTrue(landing.findViewById(R.id.google_button).isShown());
        assertTrue(tap(landing.findViewById(R.id.google_button)));
        Intent google = shadowOf(landing).getNextStartedActivityForResult().intent;
        assertEquals(SignInHubActivity.class.getName(), google.getComponent().getClassName());
        // Also taken off the app's queue, so next does not meet the Google start again.
        assertEquals(google, shadowOf(app).getNextStartedActivity());
        // the sign-in screen's answer, as Google's hands it back: the chosen account with its id token
        GoogleSignInAccount chosen = GoogleSignInAccount.zaa("104", "google-id-token-kim", "kim@example.org", "Kim Lee", "Kim", "Lee",
                null, System.currentTimeMillis() / 1000 + 3600, "104", new HashSet<>());
        shadowOf(landing).receiveResult(google, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", chosen).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        next(DrawerActivity.class);
        // The owner signed in is Kim's registered account, the one the token was linked to above.
        assertEquals(String.valueOf(kim.getId()), app.wagUserManager.getUserId());
    }
}
