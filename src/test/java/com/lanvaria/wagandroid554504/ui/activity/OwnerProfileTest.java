/*
 * Robolectric tests that sign an owner in before each test and drive the owner's profile and the
 * screens it starts with simulated taps and typing. They check both what the screens show and what
 * the server returns afterwards. A tap on the profile records an activity start on the
 * application; follow reads that start and opens the named activity, so flows chain from screen to
 * screen. Pet flows reuse fillPet, answerQuestions and pickPhoto to step through
 * AddEditDogActivity. Server replies arrive asynchronously, so checks poll with until or idle the
 * main looper instead of asserting at once.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import static com.lanvaria.wagandroid554504.StandInOwner.open;
import static com.lanvaria.wagandroid554504.StandInOwner.tap;
import static com.lanvaria.wagandroid554504.StandInOwner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.ContactsContract;
import android.widget.CheckBox;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;

import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.adapters.TrustedContactListAdapter;
import com.galtara.owner.api.response.services.Pet;
import com.galtara.owner.ui.activity.TrustedContactActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.adapters.DogsListV2Adapter;
import com.galtara.owner.ui.activity.social.SettingsAccountActivity;
import com.galtara.owner.ui.util.WagPermissionUtils;
import com.lanvaria.wagandroid554504.ui.activity.editprofilefields.*;
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import standin.api.ApiStandIn;

/** The owner's profile, pets, trusted contacts and account settings, driven through their screens against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OwnerProfileTest {
    /**
     * The server the app talks to; a new one is started in setUp for every test and stopped in
     * tearDown, and one test stops it early to cut the connection.
     */
    private ApiStandIn standIn;
    /**
     * The Robolectric application; its shadow records activity starts, granted permissions and the
     * package manager entries the tests add.
     */
    private WagApp app;
    /**
     * The Retrofit interface the app was pointed at, used directly by tests to seed data (postDog)
     * and to read server state back (getUser, getTrustedContactList).
     */
    private RetrofitInterface api;

    /**
     * The order is required: the server must exist before the app is pointed at it, and signIn
     * uses the api that useStandIn returns.
     */
    @Before
    public void setUp() throws Exception {
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        StandInOwner.likeADevice(app);   // activities checked, Firebase started
        api = StandInOwner.useStandIn(app, standIn);
        StandInOwner.signIn(app, api, standIn);
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so each test's server is stopped whatever happened.
        standIn.stop();
    }

    /**
     * Robolectric's getNextStartedActivity removes the start it returns, so each call consumes one
     * recorded start and yields null once none are left; a start read here is not seen again by a
     * later call.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Depth-first walk that appends the non-empty text of every TextView under view, in child
     * order, and returns the same list; buttons are TextViews, so their labels are collected too.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    /**
     * Returns "" when no dialog exists or the latest one is no longer showing, so callers can use
     * contains or startsWith without null checks, and failure messages can include whatever the
     * dialog said.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.join(" | ", texts(d.getWindow().getDecorView(), new ArrayList<>()));
    }

    /** The row at position, once the list has laid its rows out on a phone-sized screen. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView only binds rows near the visible area; without the scroll,
        // findViewHolderForAdapterPosition returns null for an off-screen position and reading
        // itemView throws.
        list.scrollToPosition(position);
        // Idling 100 ms of main-looper time lets the scroll's layout pass run before the view
        // holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the screen lays the list out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A finger's tap on a row of the profile's pet list. The profile builds the list anew each time a pets list comes
     * (from the device's store or from the server); a tap that lands as its row is replaced starts nothing, and the
     * user taps the new row again.
     */
    private boolean tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        boolean tapped = tap(row);
        while (!row.isAttachedToWindow() && shadowOf(app).peekNextStartedActivity() == null) tapped = tap(row = row(list, position));
        return tapped;
    }

    /**
     * The text is set directly rather than typed; idling afterwards runs any work the screen's
     * text listeners posted.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when the screen has no view with that id.
     */
    private static String shown(Activity screen, int id) {
        View v = screen.findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** Opens the screen that the profile (or a screen under it) started. */
    private <T extends Activity> T follow(Class<T> screen) throws InterruptedException {
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand the polled intent back out.
        Intent[] next = new Intent[1];
        // Each poll consumes a start, so the start checked is the first one recorded that no
        // earlier call consumed; any other start queued ahead of it fails the class-name check
        // below.
        assertTrue(screen.getSimpleName() + " was not started", until(() -> (next[0] = nextStarted()) != null));
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        // The screen is opened with the started intent itself, so extras the caller put on it
        // reach the new screen.
        return open(screen, next[0]);
    }

    /** The storage permission granted, and the phone's gallery app, which answers the pet screen's ACTION_PICK. */
    private void galleryApp() {
        // Only the first permission from getPicImagePermissions is granted.
        shadowOf(app).grantPermissions(WagPermissionUtils.getPicImagePermissions()[0]);
        // A package manager entry with an ACTION_PICK filter (default category, content scheme)
        // lets the pet screen's pick intent resolve to an activity.
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addDataScheme("content");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, pick);
    }

    /** A photo picked from the gallery app (ACTION_PICK) that the pet screen starts. */
    private void pickPhoto(Activity screen, String name) throws Exception {
        // A real 64x64 PNG is written to the cache directory, so the file URI handed back as the
        // pick result points at decodable image data.
        File png = new File(app.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Tapping the photo area opens a chooser dialog whose rows are the photo sources.
        assertTrue("the photo takes no tap", tap(screen.findViewById(R.id.photoLayoutForClicks)));
        assertTrue(tap(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(1)));   // Gallery: a list row clicks once its pressed state has shown
        // The row's click is delayed by the pressed-state duration, so the looper is advanced by
        // exactly that much before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The same start is also queued on the application, so it is consumed here; otherwise the
        // next follow or nextStarted would read this pick instead of the screen it expects.
        assertEquals(pick.intent, nextStarted());   // the same start, as the app's list of starts holds it too
        // Delivers RESULT_OK with the PNG's file URI as data, as a gallery would; the idle that
        // follows lets the screen process the result.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** PetQuestionnaireFragment's walk page, then its home page; tapping a question flips its answer. */
    private void answerQuestions(AddEditDogActivity screen, String name, boolean tapFirst) throws Exception {
        for (String page : new String[]{"walk", "home"}) {
            // Waits until the question list has more than one item and the title names both the
            // pet and the page. For name "Rex" and page "walk", the title must contain "Rex"
            // exactly and "walk" in any case.
            assertTrue(page, until(() -> screen.findViewById(R.id.questionClicker) != null && ((RecyclerView) screen.findViewById(R.id.questionClicker)).getAdapter().getItemCount() > 1
                    && shown(screen, R.id.titleTextView).contains(name) && shown(screen, R.id.titleTextView).toLowerCase().contains(page)));
            // tapFirst is true for a new pet, giving one answer per page; edits pass false and
            // keep the saved answers.
            if (tapFirst) assertTrue(tap(row(screen.findViewById(R.id.questionClicker), 0)));
            assertTrue(tap(screen.findViewById(R.id.nextPetInfoFAB)));
            if (page.equals("walk")) assertTrue(until(() -> shown(screen, R.id.titleTextView).toLowerCase().contains("home")));
        }
    }

    /** Walks AddEditDogActivity's steps: info, walk and home questions (one answer each), photo and note. */
    private void addPet(AddEditDogActivity screen, String name, int gender, int sterile, int size, String note) throws Exception {
        // fillPet ends with the photo and note in place; its first tap on complete was refused for
        // the missing photo.
        fillPet(screen, name, gender, sterile, size, note);
        assertTrue(tap(screen.findViewById(R.id.completeButton)));
        // The dialog text goes into the failure message, so an error dialog shown instead of
        // finishing is visible in the report.
        assertTrue(name + " " + dialogText(), until(screen::isFinishing));
        // The screen reports success through its result code.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** addPet's steps up to the last tap on complete. */
    private void fillPet(AddEditDogActivity screen, String name, int gender, int sterile, int size, String note) throws Exception {
        type(screen, R.id.dogNameInputEditText, name);
        // Typing "Beag" makes the field ask for breed suggestions, which arrive asynchronously
        // from the server.
        type(screen, R.id.dogBreedAutoComplete, "Beag");
        android.widget.AutoCompleteTextView breed = screen.findViewById(R.id.dogBreedAutoComplete);
        assertTrue(until(() -> breed.getAdapter() != null && breed.getAdapter().getCount() > 0));   // the breeds have loaded
        // Calls the field's item listener directly with position 0, selecting the first suggestion
        // without clicking a real popup row.
        breed.getOnItemClickListener().onItemClick(null, null, 0, 0);   // the first suggestion
        // gender, sterile and size are view ids of choice buttons, tapped in that order.
        for (int id : new int[]{gender, sterile, size}) assertTrue(tap(screen.findViewById(id)));
        assertTrue(tap(screen.findViewById(R.id.nextPetInfoFAB)));
        answerQuestions(screen, name, true);
        assertTrue(until(() -> screen.findViewById(R.id.completeButton) != null));
        // The refusal dialog must be dismissed through its positive button before the photo can be
        // picked.
        assertTrue(tap(screen.findViewById(R.id.completeButton)));                    // no photo yet: refused
        assertTrue(dialogText(), ShadowAlertDialog.getLatestDialog().isShowing() && dialogText().contains(app.getString(R.string.pet_photo_required)));
        assertTrue(tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)));
        pickPhoto(screen, name);
        // The note is typed last; the caller's tap on complete then submits the whole form.
        type(screen, R.id.notesTextInputEditText, note);
    }

    @Test
    public void petsAreAddedEditedAndRemovedFromTheProfile() throws Exception {
        // The gallery is registered before any pick is attempted.
        galleryApp();

        // A new owner's list holds one row, the add row, at position 0.
        RecyclerView pets = profilePets(1);                                           // only "Add pet"
        assertTrue(tapRow(pets, 0));
        AddEditDogActivity first = follow(AddEditDogActivity.class);
        // Next with an empty name sets an error on the name's layout and keeps the info step open.
        assertTrue(tap(first.findViewById(R.id.nextPetInfoFAB)));                       // an empty name is refused
        assertEquals(app.getString(R.string.asterisk_required), String.valueOf(((TextInputLayout) first.findViewById(R.id.dogNameTitle)).getError()));
        addPet(first, "Rex", R.id.genderMaleButton, R.id.yesSpayNeuteredButton, R.id.smallDogLayout, "Loves tennis balls");
        // With one pet saved, the list holds two rows, and the add row is at position 1, after
        // Rex.
        assertTrue(tapRow(profilePets(2), 1));
        addPet(follow(AddEditDogActivity.class), "Bella", R.id.genderFemaleButton, R.id.noSpayNeuteredButton, R.id.mediumDogLayout, "Shy with cats");

        pets = profilePets(3);
        // Rows are read from the adapter's list rather than from views; Rex, added first, is at
        // index 0.
        Pet rex = (Pet) ((DogsListV2Adapter) pets.getAdapter()).getDogsList().get(0);
        assertEquals("Rex", rex.getName());
        // The genderMaleButton choice is saved as "male".
        assertEquals("male", rex.getPetGender());
        // A non-null image URL shows the picked photo reached the saved pet.
        assertNotNull(rex.getImageUrl());
        assertEquals("Loves tennis balls", rex.getNotes());

        // Rex is renamed: his info, answers and note come back filled in
        assertTrue(tapRow(pets, 0));
        AddEditDogActivity edit = follow(AddEditDogActivity.class);
        assertTrue(until(() -> "Rex".equals(shown(edit, R.id.dogNameInputEditText))));
        assertTrue(shown(edit, R.id.dogAgeTextView), shown(edit, R.id.dogAgeTextView).contains("2"));   // his age, 2 years, from his birthday
        type(edit, R.id.dogNameInputEditText, "Rexy");
        assertTrue(tap(edit.findViewById(R.id.nextPetInfoFAB)));
        // false keeps Rex's saved answers; a tap would flip them.
        answerQuestions(edit, "Rexy", false);
        assertTrue(until(() -> "Loves tennis balls".equals(shown(edit, R.id.notesTextInputEditText))));
        assertTrue(tap(edit.findViewById(R.id.completeButton)));
        assertTrue(dialogText(), until(edit::isFinishing));

        // Bella is removed
        assertTrue(tapRow(pets, 1));
        AddEditDogActivity remove = follow(AddEditDogActivity.class);
        assertTrue(until(() -> remove.findViewById(R.id.removePet).isShown()));
        assertTrue(tap(remove.findViewById(R.id.removePet)));
        shadowOf(Looper.getMainLooper()).idle();
        // Removal takes effect only after the confirmation dialog's otherActionButton is tapped.
        assertTrue(tap(ShadowDialog.getLatestDialog().findViewById(R.id.otherActionButton)));
        assertTrue(until(remove::isFinishing));

        RecyclerView left = profilePets(2);   // the device's copy (Rex, old name) can show before the server's list
        // The name is polled, because the first list shown may be the device's copy with Rex's old
        // name.
        assertTrue(until(() -> "Rexy".equals(((Pet) ((DogsListV2Adapter) left.getAdapter()).getDogsList().get(0)).getName())));
    }

    /** A pet's new photo saved with the connection lost: the app says the photo could not be uploaded. */
    @Test
    public void petPhotoSavedWithoutAConnectionShowsAnError() throws Exception {
        galleryApp();
        DogV2 dog = new DogV2();
        // The pet is posted straight to the server, bypassing the editor, so the test starts with
        // one complete pet.
        dog.name = "Rex"; dog.breed = "Beagle"; dog.gender = 1; dog.weight = 20; dog.birthday = "2020-01-01"; dog.sterile = 1;
        // blockingFirst waits for the server's reply before the owner is read back.
        api.postDog(dog).blockingFirst();
        // The owner is reloaded from the server into the user manager, so the profile lists the
        // new pet.
        app.wagUserManager.setOwner(api.getUser().blockingGet());

        // Two rows: Rex at 0 and the add row.
        assertTrue(tapRow(profilePets(2), 0));
        AddEditDogActivity edit = follow(AddEditDogActivity.class);
        assertTrue(until(() -> "Rex".equals(shown(edit, R.id.dogNameInputEditText))));
        assertTrue(tap(edit.findViewById(R.id.nextPetInfoFAB)));
        answerQuestions(edit, "Rex", false);
        assertTrue(until(() -> edit.findViewById(R.id.completeButton) != null));
        pickPhoto(edit, "Rex");
        // The server is stopped after the photo is picked but before complete, so the save's
        // requests fail.
        standIn.stop();                                                               // the connection is lost
        assertTrue(tap(edit.findViewById(R.id.completeButton)));
        // The expected text is error_body formatted with "upload your photo".
        assertTrue(dialogText(), until(() -> dialogText().contains(app.getString(R.string.error_body, "upload your photo"))));
        // On this failure the editor stays open rather than finishing.
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void aPetIsAddedWhenTheOwnerLeavesTheScreenWhileItSaves() throws Exception {
        galleryApp();

        assertTrue(tapRow(profilePets(1), 0));
        Intent[] next = new Intent[1];
        assertTrue(until(() -> (next[0] = nextStarted()) != null));
        // Built through an ActivityController instead of follow, so the test can drive the
        // screen's lifecycle itself.
        ActivityController<AddEditDogActivity> controller = Robolectric.buildActivity(AddEditDogActivity.class, next[0]).setup();
        AddEditDogActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        fillPet(screen, "Rex", R.id.genderMaleButton, R.id.yesSpayNeuteredButton, R.id.smallDogLayout, "Loves tennis balls");
        assertTrue(tap(screen.findViewById(R.id.completeButton)));
        // The photo is saved, then the owner is fetched again behind the screen's loading dialog:
        // the owner leaves the screen as that fetch starts, and comes back.
        for (long end = System.currentTimeMillis() + 30_000; screen.getSupportFragmentManager().findFragmentByTag("loading_dialog") == null; ) {
            assertTrue("the owner was not fetched", System.currentTimeMillis() < end && !screen.isFinishing());
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Pausing and stopping the screen while the fetch runs is the owner leaving; restart and
        // resume bring the same screen back.
        controller.pause().stop();
        controller.restart().resume();
        // The save still completes after the return, and the screen finishes with RESULT_OK.
        assertTrue(dialogText(), until(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // A freshly opened profile lists the new pet first, followed by the add row.
        assertEquals("Rex", ((Pet) ((DogsListV2Adapter) profilePets(2).getAdapter()).getDogsList().get(0)).getName());
    }

    /** The profile's pet list (as DrawerActivity opens the profile), once it holds count rows. */
    private RecyclerView profilePets(int count) throws InterruptedException {
        // Each call opens a new profile activity with the intent the drawer uses.
        OwnerProfileV2Activity profile = open(OwnerProfileV2Activity.class, OwnerProfileV2Activity.Companion.createIntent(app));
        RecyclerView pets = profile.findViewById(R.id.myPetsRecyclerView);
        // count includes the add row, so an owner with n pets needs count n + 1.
        assertTrue(until(() -> pets.getAdapter() != null && pets.getAdapter().getItemCount() == count));
        return pets;
    }

    private static CharSequence error(Activity screen, int layout) {
        return ((TextInputLayout) screen.findViewById(layout)).getError();
    }

    private static void save(Activity screen) {
        assertTrue(tap(screen.findViewById(R.id.saveButton)));
    }

    @Test
    public void profileRowsOpenTheirEditorsAndSave() throws Exception {
        // The pet is seeded through the api and the owner reloaded, as in the photo test.
        DogV2 dog = new DogV2();                                                     // the header shows once the owner has a pet
        dog.name = "Rex"; dog.breed = "Beagle"; dog.gender = 1; dog.weight = 20; dog.birthday = "2020-01-01";
        api.postDog(dog).blockingFirst();
        app.wagUserManager.setOwner(api.getUser().blockingGet());
        OwnerProfileV2Activity profile = open(OwnerProfileV2Activity.class, OwnerProfileV2Activity.Companion.createIntent(app));
        // The name shown comes from the signed-in account.
        assertEquals("Kim Lee", shown(profile, R.id.nameTextView));

        assertTrue(tap(profile.findViewById(R.id.nameLayout)));
        EditName name = follow(EditName.class);
        // Clearing the second field leaves the last name empty.
        type(name, R.id.editSecondFieldTextInputEditText, "");
        save(name);                                                                   // a last name is required
        // The save is refused on the spot: the layout shows an error and the screen stays open.
        assertNotNull(error(name, R.id.editSecondFieldTextInputLayout));
        type(name, R.id.editSecondFieldTextInputEditText, "Park");
        save(name);
        assertTrue(until(name::isFinishing));

        assertTrue(tap(profile.findViewById(R.id.emailLayout)));
        EditEmail email = follow(EditEmail.class);
        // The editor opens prefilled with the current address.
        assertEquals("kim@example.org", shown(email, R.id.editFieldTextInputEditText));
        type(email, R.id.editFieldTextInputEditText, "kim.park@example");
        save(email);                                                                  // the stand-in refuses a malformed address
        // Polled, because the refusal comes back from the server asynchronously.
        assertTrue(until(() -> dialogText().startsWith(app.getString(R.string.error_body))));
        // Dismissed, so dialogText stops reporting this error before the next attempt.
        ShadowDialog.getLatestDialog().dismiss();
        type(email, R.id.editFieldTextInputEditText, "kim.park@example.org");
        save(email);
        // A valid address opens a code screen instead of finishing the editor.
        VerifyEmailCode emailCode = follow(VerifyEmailCode.class);
        type(emailCode, R.id.editFieldTextInputEditText, "000000");
        save(emailCode);                                                              // a wrong code shows on the field
        assertTrue(until(() -> app.getString(R.string.invalid_or_expired_code).equals(String.valueOf(error(emailCode, R.id.editFieldTextInputLayout)))));
        // codeSentTo returns the code the server last sent to that address.
        type(emailCode, R.id.editFieldTextInputEditText, standIn.codeSentTo("kim.park@example.org"));
        save(emailCode);
        assertTrue(until(emailCode::isFinishing));

        assertTrue(tap(profile.findViewById(R.id.phoneLayout)));
        EditPhoneNumber phone = follow(EditPhoneNumber.class);
        type(phone, R.id.editFieldTextInputEditText, "(415) 555-0100");
        save(phone);
        VerifyPhoneCode phoneCode = follow(VerifyPhoneCode.class);
        // The typed "(415) 555-0100" is looked up as "+14155550100", the form in which the code
        // was sent to the phone.
        type(phoneCode, R.id.editFieldTextInputEditText, standIn.codeSentTo("+14155550100"));
        save(phoneCode);
        assertTrue(until(phoneCode::isFinishing));

        assertTrue(tap(profile.findViewById(R.id.vetNameLayout)));
        EditVetInfo vet = follow(EditVetInfo.class);
        type(vet, R.id.editFieldTextInputEditText, "Dr. Ruiz");
        type(vet, R.id.editSecondFieldTextInputEditText, "(415) 555-0199");
        save(vet);
        assertTrue(until(vet::isFinishing));

        assertTrue(tap(profile.findViewById(R.id.addressLayout)));
        EditAddress address = follow(EditAddress.class);
        // Waits until the editor's view model has loaded the current address before anything is
        // typed.
        assertTrue(until(() -> address.getProfileViewModel().getAddressLiveData().getValue() != null));
        type(address, R.id.editFieldTextInputEditText, "1 Main St");
        save(address);                                                                // typed, not picked from the location search
        // An address that was typed but not picked from the search is refused synchronously, with
        // an error on the field.
        assertEquals(app.getString(R.string.valid_address_required), String.valueOf(error(address, R.id.editFieldTextInputLayout)));
        type(address, R.id.editFieldTextInputEditText, "1 Main St, Springfield, IL 62701");
        ViewGroup suggestions = address.findViewById(R.id.search_results_view);
        // Waits until the suggestions view is shown and its first row mentions Springfield.
        assertTrue(until(() -> suggestions.isShown() && suggestions.getChildCount() > 0
                && String.valueOf(((TextView) suggestions.getChildAt(0)).getText()).contains("Springfield")));
        assertTrue(tap(suggestions.getChildAt(0)));
        // Picking the suggestion replaces the field's text with the suggestion's form, which has
        // no zip code.
        assertTrue(until(() -> "1 Main St, Springfield, IL".equals(shown(address, R.id.editFieldTextInputEditText))));
        // The second field takes the unit.
        type(address, R.id.editSecondFieldTextInputEditText, "2B");
        save(address);
        assertTrue(until(address::isFinishing));

        OwnerProfileV2Activity back = open(OwnerProfileV2Activity.class, OwnerProfileV2Activity.Companion.createIntent(app));
        // The profile shows street, unit, city, zip and state in that order; 62701 appears even
        // though the picked text left it out.
        assertTrue(until(() -> shown(back, R.id.addressTextView).equals("1 Main St 2B Springfield 62701 IL") && "Dr. Ruiz".equals(shown(back, R.id.vetNameTextView))));
        assertEquals("Kim Park", shown(back, R.id.nameTextView));
        assertEquals("kim.park@example.org", shown(back, R.id.emailTextView));
        // Keeps only digits and drops a leading 1, so "+1 415-555-0100" and "(415) 555-0100" both
        // reduce to "4155550100".
        assertEquals("4155550100", shown(back, R.id.phoneTextView).replaceAll("\\D", "").replaceFirst("^1", ""));
        assertTrue(tap(back.findViewById(R.id.addressLayout)));                         // the editor gets the whole address
        // The editor shows the saved address without the unit, which lives in the second field.
        assertEquals("1 Main St Springfield 62701 IL", shown(follow(EditAddress.class), R.id.editFieldTextInputEditText));
    }

    @Test
    public void aResentEmailCodeVerifiesTheEmail() throws Exception {
        // no owner in memory, as when the app's process was restarted while the code was read
        OwnerProfileV2Activity profile = open(OwnerProfileV2Activity.class, OwnerProfileV2Activity.Companion.createIntent(app));
        // The profile is opened with no owner loaded into the user manager, unlike the phone test
        // below.
        assertTrue(tap(profile.findViewById(R.id.emailLayout)));
        EditEmail email = follow(EditEmail.class);
        type(email, R.id.editFieldTextInputEditText, "kim.park@example.org");
        save(email);
        // The code screen is the next start after the save.
        resendAndVerify(follow(VerifyEmailCode.class), "kim.park@example.org");
    }

    @Test
    public void aResentTextedCodeVerifiesThePhone() throws Exception {
        // Here the owner is loaded into memory before the profile opens.
        app.wagUserManager.setOwner(api.getUser().blockingGet());                     // as the home loads it
        OwnerProfileV2Activity profile = open(OwnerProfileV2Activity.class, OwnerProfileV2Activity.Companion.createIntent(app));
        assertTrue(tap(profile.findViewById(R.id.phoneLayout)));
        EditPhoneNumber phone = follow(EditPhoneNumber.class);
        type(phone, R.id.editFieldTextInputEditText, "(415) 555-0100");
        save(phone);
        resendAndVerify(follow(VerifyPhoneCode.class), "+14155550100");
    }

    /** On a verify screen: Resend (a fresh code, on a new session), then Save with the code last sent to the address. */
    private void resendAndVerify(Activity verify, String sentTo) throws Exception {
        // Resend asks the server for a new code for the same address.
        assertTrue(tap(verify.findViewById(R.id.resendCodeTextView)));
        // Save becomes enabled again only after the resend has been handled.
        assertTrue(until(() -> verify.findViewById(R.id.saveButton).isEnabled()));
        // The code is read after the resend, so it is the fresh one, not the first code sent.
        type(verify, R.id.editFieldTextInputEditText, standIn.codeSentTo(sentTo));
        save(verify);
        assertTrue(until(verify::isFinishing));
    }

    /** The phone's address book: three people, one number each. */
    public static class AddressBook extends ContentProvider {
        /**
         * Returning true marks the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores uri, projection, selection and order: every query returns the same three rows.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Data.MIMETYPE, ContactsContract.Data.IN_VISIBLE_GROUP});
            String[] names = {"Ana Ruiz", "Ben Okafor", "Cy Park"};
            // Row i gets contact id i + 1 and number "(415) 555-010" + (i + 1), so Ana is id 1
            // with "(415) 555-0101" and Cy is id 3 with "(415) 555-0103".
            for (int i = 0; i < names.length; i++) c.addRow(new Object[]{i + 1, names[i], "(415) 555-010" + (i + 1), ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, 1});
            return c;
        }
        /**
         * Writes are no-ops that return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Taps the contact's check box, as a finger does. */
    private static void tick(RecyclerView list, int position) {
        // Each tap toggles the box, so two taps on one row leave it as it was.
        CheckBox box = row(list, position).findViewById(R.id.contactNameCheckBox);
        assertTrue(tap(box));
    }

    /**
     * Opens a new profile, taps its trusted contacts row and follows to the screen.
     */
    private TrustedContactActivity trustedContacts(int trusted) throws InterruptedException {
        OwnerProfileV2Activity profile = open(OwnerProfileV2Activity.class, OwnerProfileV2Activity.Companion.createIntent(app));
        assertTrue(tap(profile.findViewById(R.id.trustedContactLayout)));
        TrustedContactActivity screen = follow(TrustedContactActivity.class);
        RecyclerView list = screen.findViewById(R.id.contactListRecyclerView);
        // Waits for all three address book contacts, a non-empty label on the add button, and
        // exactly trusted contacts marked as trusted.
        assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3
                && ((TextView) screen.findViewById(R.id.addContactButton)).length() > 0   // the server's trusted contacts are merged in
                && ((TrustedContactListAdapter) list.getAdapter()).getContactList().stream().filter(c -> c.isTrustedContact).count() == trusted));
        return screen;
    }

    @Test
    public void twoTrustedContactsAreAddedAndOneRemoved() throws Exception {
        // Must be registered before the screen queries contacts.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        shadowOf(app).grantPermissions(WagPermissionUtils.getStoragePermission());
        // A messaging activity that accepts ACTION_SEND with image/png lets the invitation intent
        // resolve.
        ComponentName messages = new ComponentName("com.example.messages", "com.example.messages.Send");   // the phone's messaging app
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(messages);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("image/png");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(messages, send);
        // The owner is loaded into the user manager before the screen opens.
        app.wagUserManager.setOwner(api.getUser().blockingGet());

        TrustedContactActivity screen = trustedContacts(0);
        RecyclerView list = screen.findViewById(R.id.contactListRecyclerView);
        View add = screen.findViewById(R.id.addContactButton);
        // With nothing ticked, the add button is disabled.
        assertTrue(!add.isEnabled());
        tick(list, 2);                                                                 // Cy, then not Cy after all
        tick(list, 2);
        assertTrue(!add.isEnabled());
        // Ana (0) and Ben (1) are ticked.
        tick(list, 0);
        tick(list, 1);
        assertTrue(tap(add));
        Intent[] invite = new Intent[1];
        assertTrue(until(() -> (invite[0] = nextStarted()) != null));                 // the new contacts get the invitation by SMS
        assertEquals(Intent.ACTION_SEND, invite[0].getAction());
        // The addresses are the new contacts' numbers in list order, joined by a comma.
        assertEquals("(415) 555-0101,(415) 555-0102", invite[0].getStringExtra("address"));

        // Reopening shows both new contacts as trusted.
        screen = trustedContacts(2);
        list = screen.findViewById(R.id.contactListRecyclerView);
        assertEquals("Ana Ruiz", ((TrustedContactListAdapter) list.getAdapter()).getContactList().get(0).first_name);
        // Unticking a trusted contact marks it for removal; the same button then saves.
        tick(list, 1);                                                                 // Ben is removed
        assertTrue(tap(screen.findViewById(R.id.addContactButton)));
        TrustedContactListAdapter saved = (TrustedContactListAdapter) list.getAdapter();
        assertTrue(until(() -> saved.getContactList().stream().filter(c -> c.isTrustedContact).count() == 1));
        // "1" is the CONTACT_ID that AddressBook gives Ana's row, so the server stores the
        // contact's id from the address book.
        assertEquals("1", api.getTrustedContactList(Integer.parseInt(app.wagUserManager.getUserId())).blockingGet().contacts.get(0).getSourceContactId());   // Ana's own contact id is kept
        // A newly opened screen shows one trusted contact, Ana.
        RecyclerView again = trustedContacts(1).findViewById(R.id.contactListRecyclerView);
        assertEquals("Ana Ruiz", ((TrustedContactListAdapter) again.getAdapter()).getContactList().get(0).first_name);
    }

    @Test
    public void deletingTheAccountEndsTheSessionOnceTheIdentityPageConfirms() throws Exception {
        // The settings screen is opened directly, with its own intent.
        SettingsAccountActivity settings = open(SettingsAccountActivity.class, SettingsAccountActivity.Companion.createIntent(app));
        // Waits until the screen has loaded the owner into the user manager.
        assertTrue(until(() -> app.wagUserManager.getUser() != null));                 // the screen has loaded the owner
        // first the confirmation is cancelled: nothing is sent, the owner stays signed in
        shadowOf(settings).clickMenuItem(R.id.delete_account);
        // The negative button cancels the first confirmation.
        assertTrue(tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE)));
        shadowOf(settings).clickMenuItem(R.id.delete_account);
        // The positive button confirms the second attempt.
        assertTrue(tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)));
        Intent[] page = new Intent[1];
        assertTrue(until(() -> (page[0] = nextStarted()) != null));
        // Confirming opens a web page rather than deleting at once.
        assertEquals(WebViewActivity.class.getName(), page[0].getComponent().getClassName());
        String url = page[0].getStringExtra("url");
        // The intent's extras go into the failure message, so a missing url extra can be
        // diagnosed.
        assertNotNull(page[0].getExtras().toString(), url);
        // Just opening the page leaves the owner signed in.
        assertNotNull(app.wagUserManager.getUser());
        // the identity page's form confirms the deletion
        HttpURLConnection form = (HttpURLConnection) new URL(url).openConnection();
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        form.getOutputStream().close();
        assertEquals(200, form.getResponseCode());
        // back in the app, its next call is refused and the app signs out to the splash screen
        open(SettingsAccountActivity.class, SettingsAccountActivity.Companion.createIntent(app));
        Intent[] next = new Intent[1];
        assertTrue(until(() -> (next[0] = nextStarted()) != null));
        // The refusal sends the app to the splash screen.
        assertEquals(SplashActivity.class.getName(), next[0].getComponent().getClassName());
        // The owner is cleared from the user manager.
        assertNull(app.wagUserManager.getUser());
    }
}
