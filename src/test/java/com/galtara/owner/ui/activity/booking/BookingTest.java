package com.galtara.owner.ui.activity.booking;

import static com.lanvaria.wagandroid554504.StandInOwner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.textfield.TextInputLayout;

import ai.ixreno.core.IxrenoInitializer;
import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.response.CurrentWalk;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.api.response.LastSchedule;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.payments.api.request.AddGooglePayMethodRequest;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.di.modules.RestModule;
import com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse;
import com.galtara.owner.ui.activity.booking.dropin.DropInDetailsActivity;
import com.galtara.owner.ui.activity.booking.overnight.OvernightInfoActivity;
import com.galtara.owner.ui.activity.booking.training.ReviewAndSubmitTrainingBookingActivity;
import com.galtara.owner.ui.activity.booking.walk.ReviewAndSubmitWalkBookingActivity;
import com.galtara.owner.ui.activity.booking.walk.WalkServiceSelectionActivity;
import com.galtara.owner.util.FillStrategy;
import com.galtara.owner.ui.activity.HowWagWorksCarouselActivity;
import com.galtara.owner.ui.fragment.dialogfragment.ServiceSelectionDialogFragment;
import com.galtara.owner.util.PetParentMatchData;
import com.galtara.owner.ui.activity.speciality.services.booking.SpecialtyCustomServiceSelectionActivity;
import com.lanvaria.wagandroid554504.ui.activity.BaseWalkerProfileActivity;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.ExpressBookingActivity;
import com.lanvaria.wagandroid554504.ui.payments.CardOrGPaySelectorActivity;
import com.lanvaria.wagandroid554504.ui.booking.BookingOptions;
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity;
import com.lanvaria.wagandroid554504.util.JSONMapper;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import retrofit2.Retrofit;
import standin.api.ApiStandIn;

/**
 * Booking from the home screen's service tiles by a new owner with two pets (Rex, Bella), a card and a home address,
 * signed in at the REST stand-in: each screen opens from the intent its caller starts and returns its result to it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookingTest {
    private ApiStandIn standIn;
    private WagApp app;
    private RetrofitInterface api;
    private final Map<Activity, Object[]> callers = new HashMap<>();
    private boolean lockboxPhotos;

    @Before
    public void setUp() throws Exception {
        StandInOwner.likeADevice((WagApp) RuntimeEnvironment.getApplication());   // checks started activities against the manifest
        // the home screen asks for location and notifications; the owner has granted them
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        StandInOwner.useStandIn(app, standIn);
        new IxrenoInitializer().create(app);
        Retrofit retrofit = StandInOwner.retrofit(app);
        api = RestModule.retrofitInterface(retrofit);
        StandInOwner.signIn(app, api, standIn);
        for (String name : new String[]{"Rex", "Bella"}) {
            DogV2 dog = new DogV2();
            dog.name = name; dog.breed = "Beagle"; dog.gender = 1; dog.weight = 20; dog.birthday = "2020-01-01";
            api.postDog(dog).blockingFirst();
        }
        Map<String, String> home = new HashMap<>();   // the address the sign-up's address step posts
        home.put("address", "12 Elm Street"); home.put("zipcode", "94110"); home.put("state", "CA");
        home.put("latitude", "37.75"); home.put("longitude", "-122.41");
        api.postOwnerDetails(home).blockingAwait();
        AddGooglePayMethodRequest card = new AddGooglePayMethodRequest();
        card.setStripeToken("tok_visa_4242"); card.setDefault(true); card.setTokenizationMethod("card");
        RestModule.provideWagPaymentsService(retrofit).addPaymentMethod(card).blockingGet();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Runs the main looper (and its clock) while the screens' calls to the stand-in come back. */
    private static void idle(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 50; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(1500);
        return activity;
    }

    /** Opens the screen that from has just started, remembering the request code of one started for a result. */
    private Activity child(Activity from) throws Exception {
        ShadowActivity.IntentForResult forResult = shadowOf(from).getNextStartedActivityForResult();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", started);
        Activity screen = open(started);
        if (forResult != null) callers.put(screen, new Object[]{from, forResult.requestCode});
        return screen;
    }

    /** Hands the result of a finished screen back to the screen that started it. */
    private void back(Activity screen) throws Exception {
        assertTrue(screen.getClass().getSimpleName() + " is still open", screen.isFinishing());
        Object[] caller = callers.get(screen);
        shadowOf((Activity) caller[0]).callOnActivityResult((Integer) caller[1], shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle(500);
    }

    /** A finger's tap on the view of this id on screen (StandInOwner.tap), then the screen's answer. */
    private static void tap(Activity screen, int id) throws InterruptedException {
        tap(screen.findViewById(id));
    }

    private static void tap(View view) throws InterruptedException {
        assertTrue(view + " can't be tapped", StandInOwner.tap(view));
        idle(300);
    }

    /** A finger's tap on a day of the date picker's month on screen; the picker then names that day. */
    private static void tapDay(Activity picker, int daysFromToday) throws InterruptedException {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        ViewPager months = picker.findViewById(R.id.calendarViewPager);
        for (int i = 0; i < months.getChildCount(); i++) {
            GridView month = (GridView) months.getChildAt(i);
            if (month.getLeft() != months.getScrollX()) continue;   // a month beside the one on screen
            for (int cell = 0; cell < month.getChildCount(); cell++) {
                Calendar shown = Calendar.getInstance();
                shown.setTime((Date) month.getItemAtPosition(month.getFirstVisiblePosition() + cell));
                if (shown.get(Calendar.YEAR) == day.get(Calendar.YEAR) && shown.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                    tap(month.getChildAt(cell));
                    assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(day.getTime()), text(picker, R.id.date_title));
                    return;
                }
            }
        }
        throw new AssertionError("no " + day.getTime() + " in the month on screen");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) throws InterruptedException {
        ((TextView) screen.findViewById(id)).setText(text);
        idle(100);
    }

    /** The message of the alert on screen, which the owner then dismisses. */
    private static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no alert", dialog != null && dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    private Activity homeScreen() throws Exception {
        Activity home = open(DrawerActivity.createIntent(app));
        // the home fragment and its tiles come once getUser is back (processGetUserResponse loads it)
        assertTrue("no home screen", until(() -> home.findViewById(R.id.services_available_recyclerView) != null));
        return home;
    }

    private Activity tile(Activity home, String title) throws Exception {
        RecyclerView tiles = home.findViewById(R.id.services_available_recyclerView);
        for (int position = 0; position < tiles.getAdapter().getItemCount(); position++) {   // the owner scrolls down the tiles
            tiles.scrollToPosition(position);
            idle(100);
            for (int i = 0; i < tiles.getChildCount(); i++) {
                View tile = tiles.getChildAt(i);
                if (title.contentEquals(((TextView) tile.findViewById(R.id.item_title)).getText())) {
                    tap(tile);
                    Activity screen = child(home);
                    // its ASAP and Schedule buttons act once the price response has set the service type shown
                    if (screen instanceof BaseServiceSelectionActivity) assertTrue(until(() -> ((BaseServiceSelectionActivity) screen).getServiceTypeInfoModel() != null));
                    return screen;
                }
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /** A booking form once its loads are in: both pets ticked (from the database or the API), and the home access of the last-schedule response, which also makes its row act. */
    private static void ready(Activity form) throws InterruptedException {
        BookingOptions options = ((BaseBookingActivity) form).bookingOptions;
        assertTrue(form.getClass().getSimpleName() + " never loaded", until(() -> options.getSelectedDogs().size() == 2 && options.getNewHtgiObject() != null));
    }

    /** The home access row of a booking form: a lockbox with its code, access notes and notes on the pets. */
    private void enterHomeAccess(Activity form) throws Exception {
        enterHomeAccess(form, false);
    }

    /** As above; with petNotesForgotten, Save is tapped first with the notes on the pets empty, and the screen says they are required. */
    private void enterHomeAccess(Activity form, boolean petNotesForgotten) throws Exception {
        ready(form);
        tap(form, R.id.homeAccessLinearLayout);
        Activity access = child(form);
        assertTrue(until(() -> access.findViewById(R.id.lock_box_checkbox) != null));   // its rows come once its own last-schedule fetch is back
        if (!((CheckBox) access.findViewById(R.id.lock_box_checkbox)).isChecked()) tap(access, R.id.lock_box_checkbox);   // the lockbox, unless it is ticked already
        if (petNotesForgotten) {   // Save without the lockbox's code: the screen scrolls to the message
            tap(access, R.id.saveButton);
            screenshot(access, "BookHomeAccessActivity-code");
            assertTrue("the missing code message is out of sight", inSight(access.findViewById(R.id.walker_access_error_textview)));
        }
        type(access, R.id.lock_box_code_edittext, "4321");
        type(access, R.id.walker_access_details_edittext, "Lockbox by the back door");
        if (petNotesForgotten) {
            tap(access, R.id.saveButton);
            assertEquals(app.getString(R.string.error_x_is_required, ""), String.valueOf(((TextInputLayout) access.findViewById(R.id.dog_info_inputlayout)).getError()));
            screenshot(access);
            assertTrue("the pet notes message is out of sight", inSight(access.findViewById(R.id.dog_info_inputlayout)));
            assertTrue(!access.isFinishing());
        }
        type(access, R.id.dog_info_edittext, "Rex pulls on the lead");
        if (lockboxPhotos) {   // the photo row shows once the ticked lockbox is laid out again (the photo flag is read from the database)
            assertTrue("no lockbox photo row", until(() -> access.findViewById(R.id.photo_upload_layout) != null && access.findViewById(R.id.photo_upload_layout).isShown()));
            takeLockboxPhoto(access);
        }
        tap(access, R.id.saveButton);
        back(access);
    }

    /** The lockbox photo row: the camera takes a picture into the file the app names, the preview is confirmed and uploaded. */
    private void takeLockboxPhoto(Activity access) throws Exception {
        tap(access, R.id.photo_upload_layout);
        ListView options = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        tap(options.getChildAt(0));   // take a photo
        ShadowActivity.IntentForResult camera = shadowOf(access).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.DKGRAY);
        try (FileOutputStream out = new FileOutputStream(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(access).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        idle(1000);
        screenshot(access, "PhotoPreviewFragment");
        tap(access, R.id.photo_preview_checkBox);
        tap(access, R.id.photo_preview_submit_button);
        View save = access.findViewById(R.id.saveButton);   // hidden while the preview is up; onImageSaved shows it again once the upload is done
        assertTrue("the lockbox photo was never uploaded", until(save::isShown));
    }

    /** The developer screen's front-end flag for lockbox photos, and a camera on the phone. */
    private void allowLockboxPhotos() {
        Map<String, Boolean> flags = new HashMap<>();
        for (String flag : new String[]{"sitting_boarding", "twenty_minute_walk", "edit_walks", "rebooking", "referred_by", "deep_links", "smart_modules",
                "feature_flag_ui", "second_walk_half_off", "current_walk_videos", "braze_content_cards"}) flags.put(flag, false);
        flags.put("lockbox_photo_upload", true);
        FrontEndFeatureFlagsResponse stored = JSONMapper.convertIntoObject(flags, FrontEndFeatureFlagsResponse.class);
        stored.setApplicationId(app.getPackageName());
        Completable.fromAction(() -> app.featureFlagsDBRepository.saveAndReplaceOldDataFEFeatureFlags(stored)).subscribeOn(Schedulers.io()).blockingAwait();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter takesPictures = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        takesPictures.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, takesPictures);
        lockboxPhotos = true;
    }

    /** Date then time from the booking pickers: the day after today, and the time the time list settles on (no time row: the picker asks for it). */
    private void pickTomorrow(Activity form, int dateRow, int timeRow) throws Exception {
        tap(form, dateRow);
        Activity dates = child(form);
        tapDay(dates, 1);
        screenshot(dates);
        tap(dates, R.id.doneButton);
        if (timeRow == -1) tap(dates, R.id.doneButton);
        back(dates);
        if (timeRow == -1) return;
        tap(form, timeRow);
        Activity times = child(form);
        tap(times, R.id.doneButton);
        back(times);
    }

    /** The review screen from has just started, once its texts and its Book button are set (after the price estimate, then the premium info). */
    private Activity review(Activity from) throws Exception {
        Activity review = child(from);
        View bookNow = review.findViewById(R.id.bookNowButton);
        assertTrue(review.getClass().getSimpleName() + " never priced the booking", until(bookNow::hasOnClickListeners));
        return review;
    }

    /** Books from the review screen; the premium offer that comes up first is declined. */
    private void book(Activity review) throws Exception {
        tap(review, R.id.bookNowButton);
        // booked when the review finishes or, for a Pet Parent Match request, when its submitting dialog turns to "request sent"
        View submitting = ((BaseServiceConfirmationActivity) review).getDialogRoot().findViewById(R.id.submittingRequestLayout);
        assertTrue(review.getClass().getSimpleName() + " booked nothing", until(() -> {
            Dialog offer = ShadowDialog.getLatestDialog();
            if (offer != null && offer.isShowing() && offer.findViewById(R.id.no_thanks) != null) assertTrue(StandInOwner.tap(offer.findViewById(R.id.no_thanks)));
            return review.isFinishing() || submitting.getVisibility() == View.GONE;
        }));
    }

    /** Whole on screen, not scrolled away, once the screen is drawn (a screenshot draws it; a smooth scroll moves as it is drawn). */
    private static boolean inSight(View view) {
        Rect seen = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight();
    }

    private static void screenshot(Activity activity) throws Exception {
        screenshot(activity, activity.getClass().getSimpleName());
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/booking/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void walkNowTakesTheHomeAccessANewOwnerEntersToTheBooking() throws Exception {
        allowLockboxPhotos();
        Activity walks = tile(homeScreen(), "Wag! Walk");
        RecyclerView rows = walks.findViewById(R.id.walkTypeRecyclerView);   // each walk row shows its price
        assertTrue(rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            String price = ((TextView) rows.getChildAt(i).findViewById(R.id.estimatePriceTextView)).getText().toString();
            assertTrue(price, price.matches(".*\\d.*"));
        }
        screenshot(walks);
        tap(walks, R.id.asapButton);
        Activity form = child(walks);
        ready(form);
        tap(form, R.id.confirmDetailsButton);
        assertEquals(app.getString(R.string.home_access_is_required_label), alert());

        enterHomeAccess(form);
        assertEquals("Lockbox by the back door\nRex pulls on the lead", text(form, R.id.homeAccessInfoTextView));
        tap(form, R.id.confirmDetailsButton);
        Activity review = review(form);
        assertEquals(ReviewAndSubmitWalkBookingActivity.class, review.getClass());
        book(review);
        assertTrue(review.isFinishing());

        LastSchedule access = api.getHowToGetInInformation().blockingGet();   // what the walker is given
        assertEquals("4321", access.lockboxCode);
        assertEquals("Lockbox by the back door", access.lockboxInfo);
        assertEquals("Rex pulls on the lead", access.notes);
        assertEquals(Integer.valueOf(0), access.keyMode);
        String photo = api.getLockBoxPhoto(app.wagUserManager.getUserId()).blockingGet().data.photoUrl;
        assertTrue(photo, photo.startsWith(standIn.baseUrl()));
    }

    @Test
    public void theCameraPhotoOfTheLockboxGoesUpThroughTheMediaUpload() throws Exception {
        StandInOwner.splitsOn(app, "MEDIA_UPLOAD_LOCKBOX_PHOTO");
        allowLockboxPhotos();
        Activity walks = tile(homeScreen(), "Wag! Walk");
        tap(walks, R.id.asapButton);
        enterHomeAccess(child(walks));   // its preview's Submit uploads the picture file to the upload URL, then names its key
        String photo = api.getLockBoxPhoto(app.wagUserManager.getUserId()).blockingGet().data.photoUrl;
        assertTrue(photo, photo.startsWith(standIn.baseUrl() + "media/"));
    }

    @Test
    public void trainingIsBookedAfterMeetingTheLocalTrainers() throws Exception {
        Activity home = open(DrawerActivity.createIntent(app, DrawerActivity.FragmentEnum.TRAINING));   // as dlwag://training opens it
        Activity training = child(home);
        View schedule = training.findViewById(R.id.scheduleButton);   // the training types and the button come once the prices, then the trainings, are back
        assertTrue(until(() -> schedule.hasOnClickListeners() && training.findViewById(R.id.serviceTypeNameTextView) != null));
        assertEquals("In home", text(training, R.id.serviceTypeNameTextView));
        tap(training, R.id.scheduleButton);
        Activity trainers = child(training);
        View next = trainers.findViewById(R.id.continueTextView);   // with the local trainers' pages, once they are loaded
        assertTrue(until(next::hasOnClickListeners));
        assertTrue(((ViewPager) trainers.findViewById(R.id.walkerInfoViewPager)).getAdapter().getCount() >= 2);
        tap(trainers, R.id.continueTextView);
        Activity form = child(trainers);
        View date = form.findViewById(R.id.dateTextView);   // the form is set up once the trainings are back
        assertTrue(until(date::hasOnClickListeners));
        tap(form, R.id.dateTextView);
        Activity picker = child(form);
        tap(picker, R.id.doneButton);   // the day after today
        tap(picker, R.id.doneButton);   // the time the list settles on
        back(picker);
        BookingOptions options = ((BaseBookingActivity) form).bookingOptions;
        assertTrue(until(() -> options.getSelectedDogs().size() == 2));   // both pets ticked by the pet picker
        type(form, R.id.requestDetailsTextInputEditText, "Rex jumps on guests and pulls on the lead");
        tap(form, R.id.continueButton);
        Activity review = review(form);
        assertEquals(ReviewAndSubmitTrainingBookingActivity.class, review.getClass());
        assertTrue(until(() -> !text(review, R.id.serviceDogNameTextView).isEmpty()));   // the pets' names come from the database
        assertEquals("For multiple names: Rex and Bella", text(review, R.id.serviceDogNameTextView));
        book(review);
        assertTrue(review.isFinishing());
        CurrentWalk booked = api.getWalks(0, 1).blockingGet().walks.get(0);
        assertEquals(Integer.valueOf(14), booked.walk_type_id);
    }

    @Test
    public void dropInForPetParentMatchGoesToTheCaregiverTheOwnerPicks() throws Exception {
        StandInOwner.splitsOn(app, "SPECIALTY_SERVICES_PP");
        Activity home = homeScreen();
        Activity dropIns = tile(home, "Drop in service");
        tap(dropIns, R.id.scheduleButton);
        Activity form = child(dropIns);
        ready(form);
        tap(form, R.id.repeatScheduleWeeklyCheckBox);
        pickTomorrow(form, R.id.selectDateTextView, R.id.selectTimeTextView);
        enterHomeAccess(form);
        assertEquals("Pet parent match", text(form, R.id.caregiverPreferenceTypeTextView));
        tap(form, R.id.confirmDetailsButton);
        Activity review = review(form);
        assertEquals("Wag drop in", text(review, R.id.walkServiceTypeNameTextView));
        book(review);

        Activity again = homeScreen();   // the home screen finds the open request and offers its matches
        assertTrue("no Pet Parent Match banner", until(() -> again.findViewById(R.id.matchLayout) != null));
        View banner = again.findViewById(R.id.matchLayout);
        while (!banner.hasOnClickListeners()) banner = (View) banner.getParent();
        tap(banner);
        Activity matches = child(again);
        assertEquals(PetParentMatchActivity.class, matches.getClass());
        assertEquals("Wag! Drop-In", text(matches, R.id.walkServiceTypeNameTextView));
        RecyclerView caregivers = matches.findViewById(R.id.suggestedPetParentMatchesRecyclerView);
        assertTrue(until(() -> caregivers.getChildCount() >= 1));   // the suggested caregivers, once loaded and laid out
        screenshot(matches);
        // a quick-choice push opens the matches by the request's schedule id alone: a caregiver opens from there too
        Activity pushed = open(PetParentMatchActivity.Companion.createIntent(app, null, String.valueOf(PetParentMatchData.INSTANCE.getOpenPetParentMatchRequest().getScheduleId())));
        RecyclerView pushedCaregivers = pushed.findViewById(R.id.suggestedPetParentMatchesRecyclerView);
        assertTrue(until(() -> pushedCaregivers.getChildCount() >= 1));
        while (shadowOf(app).getNextStartedActivity() != null) { }
        pushedCaregivers.getChildAt(0).performClick();
        assertNotNull("the caregiver's profile never opened", shadowOf(app).getNextStartedActivity());

        caregivers.getChildAt(0).performClick();
        BaseWalkerProfileActivity caregiver = (BaseWalkerProfileActivity) child(matches);
        TextView select = caregiver.findViewById(R.id.chatOrBookButton);
        assertTrue(until(() -> select.getText().toString().equals("Select this caregiver")));
        tap(select);
        Activity confirmation = child(caregiver);
        tap(confirmation, R.id.confirmRequestButton);
        View submitting = ((PetParentMatchConfirmationActivity) confirmation).getMatchPPMStatusDialog().findViewById(R.id.submittingRequestLayout);
        assertTrue("the match was never sent", until(() -> submitting.getVisibility() == View.GONE));   // the dialog turns to "request sent"
        CurrentWalk matched = api.getWalks(0, 1).blockingGet().walks.get(0);
        assertEquals(caregiver.getPetParentMatch().getFirstName(), matched.walker.first_name);
    }

    /** Book Now on the how-Wag-works carousel, the phone turned while its services are offered: Book Now offers them again and a pick opens its booking. */
    @Test
    public void bookNowOffersTheServicesAgainAfterThePhoneTurns() throws Exception {
        app.wagUserManager.setOwner(api.getUser().blockingGet());   // the owner the sign-up has just loaded
        ActivityController<HowWagWorksCarouselActivity> carousel = Robolectric.buildActivity(HowWagWorksCarouselActivity.class,
                HowWagWorksCarouselActivity.createIntent(app)).setup();
        tap(carousel.get(), R.id.bookNowButton);
        carousel.recreate();
        tap(carousel.get(), R.id.bookNowButton);
        DialogFragment services = (DialogFragment) carousel.get().getSupportFragmentManager().findFragmentByTag(ServiceSelectionDialogFragment.TAG);
        RecyclerView list = services.requireView().findViewById(R.id.serviceListRecyclerView);
        assertTrue("no services offered", until(() -> list.getChildCount() > 0));
        tap(list.getChildAt(0));   // the walk
        assertEquals(WalkServiceSelectionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Express booking opened for a drop-in (the first-booking choice's drop-in tile) books a drop-in and opens its details. */
    @Test
    public void expressBookingOfADropInBooksADropIn() throws Exception {
        app.wagUserManager.setOwner(api.getUser().blockingGet());   // the owner the sign-up has just loaded
        Activity express = open(ExpressBookingActivity.createIntent(app, WagServiceType.WAG_DROP_IN_VISIT.getValue()));
        tap(express, R.id.bookNowButton);
        ShadowActivity.IntentForResult payment = shadowOf(express).getNextStartedActivityForResult();
        assertEquals(CardOrGPaySelectorActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(express).callOnActivityResult(payment.requestCode, Activity.RESULT_OK, null);   // the card on file chosen
        assertTrue("nothing booked", until(express::isFinishing));
        assertEquals(DropInDetailsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        CurrentWalk booked = api.getWalks(0, 1).blockingGet().walks.get(0);
        assertEquals(Integer.valueOf(WagServiceType.WAG_DROP_IN_VISIT.getValue()), booked.walk_type_id);
    }

    @Test
    public void sittingIsBookedFromTomorrowWithItsNotes() throws Exception {
        Activity sittings = tile(homeScreen(), "Sitting");
        tap(sittings, R.id.scheduleButton);
        Activity form = child(sittings);
        ready(form);
        tap(form, R.id.confirmDetailsButton);
        assertEquals(app.getString(R.string.please_choose_date_label), alert());
        tap(form, R.id.selectDateTextView);
        Activity picker = child(form);
        tapDay(picker, 1);   // tomorrow
        tapDay(picker, 2);   // to the day after
        tap(picker, R.id.doneButton);
        tap(picker, R.id.doneButton);        // start window
        tap(picker, R.id.doneButton);        // end window
        back(picker);
        enterHomeAccess(form);
        tap(form, R.id.confirmDetailsButton);
        Activity notes = child(form);
        assertEquals(OvernightInfoActivity.class, notes.getClass());
        View confirm = notes.findViewById(R.id.confirmDetailsButton);   // set once the overnight preferences are back
        assertTrue(until(confirm::hasOnClickListeners));
        tap(notes, R.id.confirmDetailsButton);   // no notes yet: the screen says they are required
        assertEquals(app.getString(R.string.notes_required), String.valueOf(((TextInputLayout) notes.findViewById(R.id.overnightInfoNoteTextInputLayout)).getError()));
        type(notes, R.id.overnightInfoNoteTextInputEditText, "Feed Rex and Bella at seven, walk them at nine");
        tap(notes, R.id.confirmDetailsButton);
        Activity review = review(notes);
        assertEquals("Sitting", text(review, R.id.walkServiceTypeNameTextView));
        screenshot(review);
        book(review);
        CurrentWalk booked = api.getWalks(0, 1).blockingGet().walks.get(0);
        assertEquals(Integer.valueOf(10), booked.walk_type_id);
    }

    @Test
    public void groomingIsBookedWithACaregiverWhoOffersIt() throws Exception {
        StandInOwner.splitsOn(app, "SPECIALTY_SERVICES_PP");
        Activity home = open(DrawerActivity.createIntent(app, DrawerActivity.FragmentEnum.SPECIALTY_SERVICES));   // as the specialty link opens it
        assertTrue(until(() -> app.wagUserManager.getUser() != null));   // the owner the home loads, whose address the booking form checks
        Activity landing = child(home);
        RecyclerView categories = landing.findViewById(R.id.specialityServiceRecyclerView);
        assertTrue(until(() -> categories.getChildCount() > 0));   // the categories, once loaded and laid out
        assertEquals("Grooming", ((TextView) categories.getChildAt(0).findViewById(R.id.specialtyServiceCategoryTextView)).getText().toString());
        tap(categories.getChildAt(0));
        Activity caregivers = child(landing);
        RecyclerView list = caregivers.findViewById(R.id.browseBookListRecyclerView);
        assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));   // its adapter is set once the caregivers are loaded
        View dev = null;
        for (int position = 0; dev == null && position < list.getAdapter().getItemCount(); position++) {   // scrolling to Dev, who grooms
            list.scrollToPosition(position);
            idle(100);
            for (int i = 0; dev == null && i < list.getChildCount(); i++) {
                if (((TextView) list.getChildAt(i).findViewById(R.id.caregiverNameTextView)).getText().toString().contains("Dev")) dev = list.getChildAt(i);
            }
        }
        tap(dev.findViewById(R.id.caregiverRatingBar));   // on the card, on its stars: they show the rating and leave the tap to the card
        BaseWalkerProfileActivity profile = (BaseWalkerProfileActivity) child(caregivers);
        tap(profile, R.id.chatOrBookButton);
        Activity services = child(profile);
        assertEquals(SpecialtyCustomServiceSelectionActivity.class, services.getClass());
        RecyclerView offered = services.findViewById(R.id.customServiceRecyclerView);
        assertTrue(until(() -> offered.getChildCount() > 0));   // the services the caregiver offers, once loaded and laid out
        assertEquals(1, offered.getAdapter().getItemCount());
        tap(offered.getChildAt(0));
        Activity form = child(services);
        ready(form);
        pickTomorrow(form, R.id.selectDateTextView, -1);
        enterHomeAccess(form);
        tap(form, R.id.confirmDetailsButton);
        Activity review = review(form);
        assertEquals("Grooming", text(review, R.id.walkServiceTypeNameTextView));
        book(review);
        assertTrue(review.isFinishing());
        CurrentWalk booked = api.getWalks(0, 1).blockingGet().walks.get(0);
        assertEquals(Integer.valueOf(37), booked.walk_type_id);
    }

    @Test
    public void petPickerShowsThePreselectedPetsAndHoldsEachOnce() throws Exception {
        Activity walks = tile(homeScreen(), "Wag! Walk");
        tap(walks, R.id.asapButton);
        BaseBookingActivity form = (BaseBookingActivity) child(walks);
        ready(form);
        RecyclerView pets = form.findViewById(R.id.dogs_recycler_view);
        assertTrue(until(() -> pets.getChildCount() == 2));   // the picker's rows, once laid out
        CheckBox rex = pets.getChildAt(0).findViewById(R.id.select_dog), bella = pets.getChildAt(1).findViewById(R.id.select_dog);
        assertTrue(rex.isChecked() && bella.isChecked());

        tap(rex);
        tap(rex);
        assertEquals(2, form.bookingOptions.getSelectedDogs().size());

        // a pet added from the picker: the picker ticks every pet again, and each is held once
        tap(form, R.id.add_dog_button);
        ShadowActivity.IntentForResult addPet = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(AddEditDogActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        DogV2 milo = new DogV2();   // saved as the add-pet screen saves it (OwnerProfileTest adds pets through that screen)
        milo.name = "Milo"; milo.breed = "Beagle"; milo.gender = 1; milo.weight = 20; milo.birthday = "2021-01-01";
        api.postDog(milo).blockingFirst();
        shadowOf(form).receiveResult(addPet.intent, Activity.RESULT_OK, null);
        assertTrue(until(() -> pets.getChildCount() == 3 && form.bookingOptions.getSelectedDogs().size() >= 3));
        idle(1000);   // the pets from the database, then from the stand-in: each shows them all ticked again
        assertEquals(3, form.bookingOptions.getSelectedDogs().size());

        for (int i = 0; i < 3; i++) tap(pets.getChildAt(i).findViewById(R.id.select_dog));
        assertTrue(form.bookingOptions.getSelectedDogs().isEmpty());
        tap(form, R.id.confirmDetailsButton);
        assertEquals(app.getString(R.string.missing_pet), alert());
    }

    @Test
    public void recurringWalkIsReviewedWithItsDaysAndBooked() throws Exception {
        Activity walks = tile(homeScreen(), "Wag! Walk");
        tap(walks, R.id.scheduleButton);
        Activity form = child(walks);
        ready(form);
        tap(form, R.id.repeatScheduleWeeklyCheckBox);
        tap(form, R.id.confirmDetailsButton);
        assertEquals(app.getString(R.string.please_choose_date), alert());

        tap(form, R.id.caregiverPreferenceLinearLayout);
        Activity preference = child(form);
        assertTrue(text(preference, R.id.petParentMatchMessage), text(preference, R.id.petParentMatchMessage).contains(": 3 "));   // the owner's 180-minute wait for recurring walks
        tap(preference, R.id.wagMatchCheckBox);   // on the check box: the card takes it, and its choice is the one saved
        tap(preference, R.id.saveButton);
        back(preference);
        assertEquals(FillStrategy.USE_FASTEST_AVAILABLE, ((BaseBookingActivity) form).bookingOptions.getFillStrategy());
        assertEquals(app.getString(R.string.quick_match), text(form, R.id.caregiverPreferenceTypeTextView));
        tap(form, R.id.caregiverPreferenceLinearLayout);
        Activity again = child(form);
        tap(again, R.id.petParentMatchMessage);
        tap(again, R.id.saveButton);
        back(again);
        assertEquals(FillStrategy.PET_PARENT_CHOICE, ((BaseBookingActivity) form).bookingOptions.getFillStrategy());
        pickTomorrow(form, R.id.selectDateTextView, R.id.selectTimeTextView);
        enterHomeAccess(form, true);
        tap(form, R.id.confirmDetailsButton);
        Activity review = review(form);
        assertTrue(until(() -> !text(review, R.id.serviceDogNameTextView).isEmpty()));   // the pets' names come from the database
        screenshot(review);
        assertEquals("For multiple names: Rex and Bella", text(review, R.id.serviceDogNameTextView));
        assertTrue(text(review, R.id.repeatDaysInfoTextView), text(review, R.id.repeatDaysInfoTextView).contains("Mon, Tue, Wed, Thu and Fri"));
        book(review);

        List<CurrentWalk> booked = api.getWalks(0, 1).blockingGet().walks;
        assertTrue(booked.size() >= 1);
        for (CurrentWalk walk : booked) assertEquals(Integer.valueOf(1), walk.is_recurring);
    }
}
