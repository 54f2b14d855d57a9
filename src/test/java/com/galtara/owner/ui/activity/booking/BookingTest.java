package com.galtara.owner.ui.activity.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;

import ai.ixreno.core.IxrenoInitializer;
import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.response.CurrentWalk;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.api.response.LastSchedule;
import com.galtara.payments.api.request.AddGooglePayMethodRequest;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.di.modules.RestModule;
import com.galtara.owner.ui.activity.booking.walk.ReviewAndSubmitWalkBookingActivity;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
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

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // the home screen asks for location and notifications; the owner has granted them
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        app.persistentDataManager.setString(Constants.USER_ENDPOINT, standIn.baseUrl());
        app.updateComponent();
        AppInitializer.getInstance(app).initializeComponent(IxrenoInitializer.class);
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

    /** A tap: some listeners act only on a pressed view. */
    private static void click(Activity screen, int id) throws InterruptedException {
        View view = screen.findViewById(id);
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        idle(300);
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
        return open(DrawerActivity.createIntent(app));
    }

    private Activity tile(Activity home, String title) throws Exception {
        RecyclerView tiles = home.findViewById(R.id.services_available_recyclerView);
        // the tiles sit below the upcoming-services card: lay them out as when the owner scrolls down to them
        tiles.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 320, 400);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            if (title.contentEquals(((TextView) tile.findViewById(R.id.item_title)).getText())) tile.performClick();
        }
        return child(home);
    }

    /** The home access row of a booking form: a lockbox with its code, access notes and notes on the pets. */
    private void enterHomeAccess(Activity form) throws Exception {
        click(form, R.id.homeAccessLinearLayout);
        Activity access = child(form);
        ((CheckBox) access.findViewById(R.id.lock_box_checkbox)).setChecked(true);
        idle(300);
        type(access, R.id.lock_box_code_edittext, "4321");
        type(access, R.id.walker_access_details_edittext, "Lockbox by the back door");
        type(access, R.id.dog_info_edittext, "Rex pulls on the lead");
        click(access, R.id.saveButton);
        back(access);
    }

    /** Date then time from the booking pickers: the day after today, and the time the time list settles on. */
    private void pickTomorrow(Activity form, int dateRow, int timeRow) throws Exception {
        click(form, dateRow);
        Activity dates = child(form);
        click(dates, R.id.rightArrowImage);
        click(dates, R.id.doneButton);
        back(dates);
        click(form, timeRow);
        Activity times = child(form);
        click(times, R.id.doneButton);
        back(times);
    }

    /** Books from the review screen; the premium offer that comes up first is declined. */
    private void book(Activity review) throws Exception {
        click(review, R.id.bookNowButton);
        idle(700);
        ShadowDialog.getLatestDialog().findViewById(R.id.no_thanks).performClick();
        idle(2000);
    }

    private static void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/booking/" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void walkNowTakesTheHomeAccessANewOwnerEntersToTheBooking() throws Exception {
        Activity walks = tile(homeScreen(), "Wag! Walk");
        click(walks, R.id.asapButton);
        Activity form = child(walks);
        click(form, R.id.confirmDetailsButton);
        assertEquals(app.getString(R.string.home_access_is_required_label), alert());

        enterHomeAccess(form);
        assertEquals("Lockbox by the back door\nRex pulls on the lead", text(form, R.id.homeAccessInfoTextView));
        screenshot(form);
        click(form, R.id.confirmDetailsButton);
        Activity review = child(form);
        assertEquals(ReviewAndSubmitWalkBookingActivity.class, review.getClass());
        book(review);
        assertTrue(review.isFinishing());

        LastSchedule access = api.getHowToGetInInformation().blockingGet();   // what the walker is given
        assertEquals("4321", access.lockboxCode);
        assertEquals("Lockbox by the back door", access.lockboxInfo);
        assertEquals("Rex pulls on the lead", access.notes);
        assertEquals(Integer.valueOf(0), access.keyMode);
    }

    @Test
    public void petPickerShowsThePreselectedPetsAndHoldsEachOnce() throws Exception {
        Activity walks = tile(homeScreen(), "Wag! Walk");
        click(walks, R.id.asapButton);
        BaseBookingActivity form = (BaseBookingActivity) child(walks);
        RecyclerView pets = form.findViewById(R.id.dogs_recycler_view);
        assertEquals(2, pets.getChildCount());
        CheckBox rex = pets.getChildAt(0).findViewById(R.id.select_dog), bella = pets.getChildAt(1).findViewById(R.id.select_dog);
        assertTrue(rex.isChecked() && bella.isChecked());

        rex.performClick();
        rex.performClick();
        assertEquals(2, form.bookingOptions.getSelectedDogs().size());
        rex.performClick();
        bella.performClick();
        assertTrue(form.bookingOptions.getSelectedDogs().isEmpty());
        click(form, R.id.confirmDetailsButton);
        assertEquals(app.getString(R.string.missing_pet), alert());
    }

    @Test
    public void recurringWalkIsReviewedWithItsDaysAndBooked() throws Exception {
        Activity walks = tile(homeScreen(), "Wag! Walk");
        click(walks, R.id.scheduleButton);
        Activity form = child(walks);
        click(form, R.id.repeatScheduleWeeklyCheckBox);
        click(form, R.id.confirmDetailsButton);
        assertEquals(app.getString(R.string.please_choose_date), alert());

        click(form, R.id.caregiverPreferenceLinearLayout);
        Activity preference = child(form);
        assertTrue(text(preference, R.id.petParentMatchMessage), text(preference, R.id.petParentMatchMessage).contains(": 3 "));   // the owner's 180-minute wait for recurring walks
        click(preference, R.id.saveButton);
        back(preference);
        pickTomorrow(form, R.id.selectDateTextView, R.id.selectTimeTextView);
        enterHomeAccess(form);
        click(form, R.id.confirmDetailsButton);
        Activity review = child(form);
        screenshot(review);
        assertEquals("For multiple names: Rex and Bella", text(review, R.id.serviceDogNameTextView));
        assertTrue(text(review, R.id.repeatDaysInfoTextView), text(review, R.id.repeatDaysInfoTextView).contains("Mon, Tue, Wed, Thu and Fri"));
        book(review);

        List<CurrentWalk> booked = api.getWalks(0, 1).blockingGet().walks;
        assertTrue(booked.size() >= 1);
        for (CurrentWalk walk : booked) assertEquals(Integer.valueOf(1), walk.is_recurring);
    }
}
