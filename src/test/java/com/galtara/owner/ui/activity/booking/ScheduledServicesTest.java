/*
 * Drives the owner app's post-booking screens under Robolectric. setUp signs an owner in, adds two
 * dogs and books four services for tomorrow through the api. Each test then opens the home, the
 * schedule or a details activity, taps through it, and checks both what it shows and what the api
 * reports afterwards. The helpers lay out RecyclerViews by hand so their rows exist to tap, find
 * bottom sheets by fragment tag, and read TextViews. JUnit runs setUp before every test, so each
 * test gets its own ApiStandIn, which tearDown stops.
 */
package com.galtara.owner.ui.activity.booking;

import static com.lanvaria.wagandroid554504.StandInOwner.open;
import static com.lanvaria.wagandroid554504.StandInOwner.tap;
import static com.lanvaria.wagandroid554504.StandInOwner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.response.AddScheduleResponse;
import com.galtara.owner.api.response.BookRequestDataResponse;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.api.response.Walk;
import com.galtara.owner.ui.activity.DateTimePickerForScheduleServiceActivity;
import com.galtara.owner.ui.activity.booking.dropin.DropInDetailsActivity;
import com.galtara.owner.ui.activity.booking.walk.RebookWalkDetailsActivity;
import com.galtara.owner.ui.fragment.edittime.EditTimePickerFlexiblePreciseFragment;
import com.galtara.owner.ui.activity.booking.walk.WalkDetailsActivity;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.FragmentLoaderActivity;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import standin.api.ApiStandIn;

/** After booking: the schedule, a confirmed walk's cancellation with a reason, and a request's cancel and time change. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledServicesTest {
    private ApiStandIn standIn;
    private WagApp app;
    private RetrofitInterface api;
    /**
     * All four are set in setUp. walk1 is the 10:00 walk, walker is the walker id the api assigned
     * to it, and requestId is the schedule id of the second 10:00 booking, which names that
     * walker.
     */
    private int ownerId, walk1, requestId, walker;

    @Before
    public void setUp() throws Exception {
        StandInOwner.likeADevice((WagApp) RuntimeEnvironment.getApplication());
        // The activities then run as if the owner had already allowed location and notifications.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        api = StandInOwner.useStandIn(app, standIn);
        ownerId = StandInOwner.signIn(app, api, standIn).getId();
        // Every booking carries both dog ids, which is why shows() expects "Rex, Bella" and a
        // second dog image.
        List<Integer> dogs = List.of(dog("Rex"), dog("Bella"));
        // LocalDate.toString gives ISO year-month-day text, the form the booking map's "date"
        // field takes.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        // The 10:00 walk is the earliest service tomorrow, so the home card and row 0 of the
        // schedule both point at it.
        walk1 = book(1, dogs, tomorrow, "10:00:00", null).first_walk_id;
        // Its response is unused; this booking only adds to the four services that the home's "See
        // all (4)" and the schedule count.
        book(1, dogs, tomorrow, "14:00:00", null);
        walker = api.getWalkInfoSingle(walk1).blockingGet().walk.walker_id;
        // schedule_id is kept rather than first_walk_id, because the tests open this booking
        // through RebookWalkDetailsActivity.
        requestId = book(1, dogs, tomorrow, "10:00:00", walker).schedule_id;   // that walker is busy then: the request stays open
        book(26, dogs, tomorrow, "16:00:00", null);   // a drop-in
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /**
     * Posts a dog with fixed breed, gender, weight and birthday, and returns the id the api
     * assigns from data.id, waiting for the first emission.
     */
    private int dog(String name) {
        DogV2 dog = new DogV2();
        dog.name = name; dog.breed = "Beagle"; dog.gender = 1; dog.weight = 20; dog.birthday = "2020-01-01";
        return api.postDog(dog).blockingFirst().data.id;
    }

    /** Books a 30 minute walk (type 1) or drop-in (26) as the booking screens send it. */
    private AddScheduleResponse book(int type, List<Integer> dogs, String date, String time, Integer walker) {
        Map<String, Object> walk = new HashMap<>();
        walk.put("walk_type_id", type); walk.put("date", date); walk.put("start_time", time); walk.put("dogs", dogs);
        // The key is left out when walker is null, so the other bookings name no walker.
        if (walker != null) walk.put("walker_id", walker);
        return api.addSchedule(walk).blockingGet();
    }

    private static View sheet(FragmentActivity screen, String tag) {
        // The cast fails with ClassCastException if the tag belongs to a fragment that is not a
        // DialogFragment.
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null until the sheet is added, so until(() -> sheet(...) != null) waits for the
        // sheet to be shown.
        return sheet == null || !sheet.isAdded() ? null : sheet.requireView();
    }

    /** Scrolls a snapping time list until the slot at position is the centred one, as a swipe would. */
    private static void center(RecyclerView slots, int position) {
        // The scroll only brings the slot into the laid-out range; the forced layout then lets
        // findViewByPosition return its view.
        slots.scrollToPosition(position);
        layout(slots, slots.getWidth(), slots.getHeight());
        View slot = slots.getLayoutManager().findViewByPosition(position);
        // The offset is the slot's centre minus the list's centre. For a 600-pixel list and a slot
        // from 300 to 400, (300 + 400 − 600) / 2 = 50, which moves the slot's centre from 350 to
        // 300.
        slots.scrollBy(0, (slot.getTop() + slot.getBottom() - slots.getHeight()) / 2);
        // Laying out again applies the scroll, so the picker reads the slot now centred.
        layout(slots, slots.getWidth(), slots.getHeight());
    }

    private static void layout(View view, int width, int height) {
        // EXACTLY specs force the given size whatever the view's own layout params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Keeps the view's left and top and sets its right and bottom from the given size.
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);
    }

    /** The row at position, laid out on a phone-sized list. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A 1080 by 1920 size gives the list room to bind rows. findViewByPosition returns null
        // for a row that is not laid out, and tap would then be handed null.
        layout(list, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(Activity screen, int id) {
        // Fails with a ClassCastException if the id is not a TextView, or a NullPointerException
        // if it is not on screen.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomeShowsTheNextWalkAndItsScheduleListsEachServiceWhoseDetailsShowTimeAndPets() throws Exception {
        // setup() runs create, start, postCreate, resume and visible, so the home is fully shown
        // before polling.
        DrawerActivity home = Robolectric.buildActivity(DrawerActivity.class, DrawerActivity.createIntent(app)).setup().get();
        // the home's upcoming-services card: the next walk, its status, and a link to all four services
        assertTrue(until(() -> home.findViewById(R.id.upcoming_services_card) != null && home.findViewById(R.id.upcoming_services_card).isShown()
                && text(home, R.id.upcomingServiceRightTitleTextView).equals("See all (4)")));
        // The expected title is built from the walker's first name as the api returns it, not a
        // fixed string.
        assertEquals("Walk with " + api.getWalkInfoSingle(walk1).blockingGet().walk.walker.first_name, text(home, R.id.titleTextView));
        assertEquals("Confirmed", text(home, R.id.upcomingServiceStatusTextView));
        assertTrue(tap(home.findViewById(R.id.upcoming_services_card)));
        // getNextStartedActivity removes the intent from the queue, so each later call sees only
        // the next start.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WalkDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(walk1, next.getIntExtra("EXTRA_WALK_ID", -1));
        shows(open(WalkDetailsActivity.class, next), "10:00 AM");

        assertTrue(tap(home.findViewById(R.id.upcomingServiceRightTitleTextView)));   // the schedule takes the drawer
        assertTrue(until(() -> home.findViewById(R.id.schedule_recycler_view) != null));
        RecyclerView rows = home.findViewById(R.id.schedule_recycler_view);
        // Four rows, one for each booking made in setUp.
        assertTrue(until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4));
        assertTrue(tap(row(rows, 0)));
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(WalkDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(walk1, next.getIntExtra("EXTRA_WALK_ID", -1));
        rows.scrollToPosition(3);   // the drop-in, the day's last
        // Idling the main looper lets the scroll lay out row 3, so findViewByPosition can return
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tap(rows.getLayoutManager().findViewByPosition(3)));
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(DropInDetailsActivity.class.getName(), next.getComponent().getClassName());
        shows(open(DropInDetailsActivity.class, next), "4:00 PM");
    }

    @Test
    public void theScheduleLoadsOnResumeAfterAPauseDuringItsFirstLoad() throws Exception {
        // Set before building, because the schedule is loaded here without DrawerActivity.
        app.wagUserManager.setOwner(api.getUser().blockingGet());   // as DrawerActivity keeps the owner it loads
        ActivityController<FragmentLoaderActivity> schedule = Robolectric.buildActivity(FragmentLoaderActivity.class,
                FragmentLoaderActivity.Companion.newInstance(app, DrawerActivity.FragmentEnum.SCHEDULE, app.getString(R.string.my_schedule)));
        schedule.create().start().postCreate(null).resume().pause();   // the owner turns away before the first page is in
        // The check is that the list still fills once the activity comes back, even though its
        // first load was interrupted.
        schedule.resume().visible();
        RecyclerView rows = schedule.get().findViewById(R.id.schedule_recycler_view);
        assertTrue(until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4));
    }

    /** The details show the service's time and its two pets, by name and photo. */
    private static void shows(BaseServiceDetailsActivity details, String time) throws Exception {
        assertTrue(until(() -> details.getWalk() != null));
        // The failure message is the text actually shown. Only the start must match, so "10:00 AM"
        // passes even when more text follows.
        assertTrue(text(details, R.id.timeTextView), text(details, R.id.timeTextView).startsWith(time));
        assertEquals("Rex, Bella", text(details, R.id.dogNameTextView));
        assertTrue(details.findViewById(R.id.dog2ImageView).isShown());
    }

    @Test
    public void aConfirmedWalkIsCancelledWithAReason() throws Exception {
        WalkDetailsActivity details = open(WalkDetailsActivity.class, WalkDetailsActivity.createIntent(app, walk1, false, null, false, true));
        View cancel = details.findViewById(R.id.cancelServiceTextView);
        // the link is in the layout from the start; its tap reads the walk (its schedule, whether it recurs, its service) that the walk info sets
        assertTrue("a confirmed walk offers its cancel link", until(() -> details.getWalk() != null && cancel.isShown()));
        assertTrue(tap(cancel));
        assertTrue(until(() -> sheet(details, "ServiceCancellationPreventionDialogFragment") != null));
        StandInOwner.dragSheetUp(sheet(details, "ServiceCancellationPreventionDialogFragment"));
        // continue on the prevention sheet leads on to the reasons sheet.
        assertTrue(tap(sheet(details, "ServiceCancellationPreventionDialogFragment").findViewById(R.id.continueButton)));
        assertTrue(until(() -> sheet(details, "RecurringCancellationReasonsFragment") != null));
        View reasons = sheet(details, "RecurringCancellationReasonsFragment");
        assertFalse(tap(reasons.findViewById(R.id.continueButton)));   // no reason chosen yet: it is off, nothing is sent
        // Idling runs anything the tap might have posted, so is_cancelled still being 0 shows that
        // no cancellation reached the api.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(0), api.getWalkInfoSingle(walk1).blockingGet().walk.is_cancelled);

        RecyclerView list = reasons.findViewById(R.id.recurringQuestionsListRecyclerView);
        // The reasons sheet lists five reasons; the first one is enough to turn continue on.
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(tap(row(list, 0).findViewById(R.id.questionRadioButton)));
        assertTrue(tap(reasons.findViewById(R.id.continueButton)));
        // The cancel link hides once the cancellation goes through, which makes it the signal to
        // read the walk again.
        assertTrue(until(() -> !cancel.isShown()));
        Walk cancelled = api.getWalkInfoSingle(walk1).blockingGet().walk;
        assertEquals(Integer.valueOf(1), cancelled.is_cancelled);
        // A confirmation sheet follows a successful cancellation.
        assertNotNull(sheet(details, "CancellationConfirmationDialog"));
    }

    @Test
    public void anOpenRequestIsCancelled() throws Exception {
        RebookWalkDetailsActivity details = open(RebookWalkDetailsActivity.class, RebookWalkDetailsActivity.createIntent(app, requestId, false));
        TextView status = details.findViewById(R.id.serviceStatusTextView);
        // Waiting for the "requested" status means the request has loaded before cancel is tapped.
        assertTrue(until(() -> status.getText().toString().equals(app.getString(R.string.requested))));
        assertTrue(tap(details.findViewById(R.id.cancelServiceTextView)));
        // The cancel link asks for confirmation in an AlertDialog; its positive button sends the
        // cancellation.
        assertTrue(tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)));
        // The status moves to "cancelled" only after the cancellation has gone through.
        assertTrue(until(() -> status.getText().toString().equals(app.getString(R.string.cancelled))));
    }

    @Test
    public void anOpenRequestsTimeIsChanged() throws Exception {
        RebookWalkDetailsActivity details = open(RebookWalkDetailsActivity.class, RebookWalkDetailsActivity.createIntent(app, requestId, false));
        View editTime = details.findViewById(R.id.timeEditTextView);
        // the link is in the layout from the start; its tap hands the picker the request that the book-request response sets
        assertTrue(until(() -> details.getRebookResponse() != null && editTime.isShown()));
        tap(editTime);
        // The picker is started for a result, so its intent is read from the for-result queue.
        Intent next = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(DateTimePickerForScheduleServiceActivity.class.getName(), next.getComponent().getClassName());
        DateTimePickerForScheduleServiceActivity picker = open(DateTimePickerForScheduleServiceActivity.class, next);
        // The activity's first fragment is the flexible/precise time picker.
        EditTimePickerFlexiblePreciseFragment times = (EditTimePickerFlexiblePreciseFragment) picker.getSupportFragmentManager().getFragments().get(0);
        tap(times.requireView().findViewById(R.id.walkerSelected));   // keep the request with its walker
        shadowOf(Looper.getMainLooper()).idle();
        Fragment windows = times.getChildFragmentManager().getFragments().get(0);   // the flexible page: 3 hour windows from 6:00
        center(windows.requireView().findViewById(R.id.time_slots_recycler_view), 4);   // 12:00, clear of the booked 10:00
        // getTimePicked reads the centred slot, so 12 confirms that center() landed on the
        // intended position.
        assertEquals(12, times.getTimePicked().getHours());
        tap(picker.findViewById(R.id.doneButton));
        assertTrue(until(picker::isFinishing));
        // On done, the picker starts RebookWalkDetailsActivity for the request it created and then
        // finishes.
        Intent back = shadowOf(picker).getNextStartedActivity();
        assertEquals(RebookWalkDetailsActivity.class.getName(), back.getComponent().getClassName());
        int moved = back.getIntExtra("EXTRA_BOOK_REQUEST_ID", -1);
        // Reads the new request by the id the picker passed on, which need not equal requestId.
        BookRequestDataResponse.RebookRequestV2 request = api.getBookRequest(ownerId, moved).blockingFirst().rebookRequestV2;
        assertEquals("12:00:00", request.start_time);
        // walkerId is held as a String, so the int walker id is compared as text.
        assertEquals(String.valueOf(walker), request.walker.walkerId);
        // The time change voids the old request rather than editing it, so the original id now
        // reads "voided".
        assertEquals("voided", api.getBookRequest(ownerId, requestId).blockingFirst().rebookRequestV2.state);
        RebookWalkDetailsActivity movedDetails = open(RebookWalkDetailsActivity.class, back);   // its home access prints no "null"
        assertTrue(until(() -> movedDetails.getRebookResponse() != null));
        // The failure message shows the home access text actually printed.
        assertTrue(text(movedDetails, R.id.homeAccessInfoTextView), !text(movedDetails, R.id.homeAccessInfoTextView).contains("null"));
    }

    @Test
    public void anOpenRequestsHomeAccessLeavesTheGateItWasBookedWithoutEmpty() throws Exception {
        RebookWalkDetailsActivity details = open(RebookWalkDetailsActivity.class, RebookWalkDetailsActivity.createIntent(app, requestId, false));
        assertTrue(until(() -> details.getRebookResponse() != null));
        assertTrue(tap(details.findViewById(R.id.homeAccessNotesEditTextView)));
        // Tapping the notes opens BookHomeAccessActivity for a result; its intent is taken from
        // that queue and opened.
        BookHomeAccessActivity access = open(BookHomeAccessActivity.class, shadowOf(details).getNextStartedActivityForResult().intent);
        assertTrue(until(() -> access.findViewById(R.id.yesFrontGateCheckbox) != null));   // the request's access details have loaded
        // The request was booked with no gate details, so the gate box starts unchecked and its
        // code field empty.
        assertFalse(((CheckBox) access.findViewById(R.id.yesFrontGateCheckbox)).isChecked());
        assertEquals("", text(access, R.id.front_gate_code_edittext));
    }
}
