package com.galtara.owner.ui.activity;

import static com.lanvaria.wagandroid554504.StandInOwner.open;
import static com.lanvaria.wagandroid554504.StandInOwner.tap;
import static com.lanvaria.wagandroid554504.StandInOwner.until;
import static com.lanvaria.wagandroid554504.StandInOwner.untilAsTimePasses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.ui.activity.booking.ChooseAServiceScheduleActivity;
import com.galtara.owner.ui.activity.browse.book.map.BrowseAndBookListMapActivity;
import com.galtara.owner.ui.activity.browse.book.map.BrowseAndBookListMapFiltersActivity;
import com.galtara.owner.ui.activity.endorsement.EndorsementActivityV2;
import com.galtara.owner.ui.activity.profile.PCGProfileActivity;
import com.google.android.material.tabs.TabLayout;
import com.jaygoo.widget.RangeSeekBar;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.FragmentLoaderActivity;

import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import standin.api.ApiStandIn;

/** Caregivers: browse and book, a walker's profile, the favourites lists and an endorsement, against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CaregiversTest {
    private ApiStandIn standIn;
    private WagApp app;
    private RetrofitInterface api;

    @Before
    public void setUp() throws Exception {
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        StandInOwner.likeADevice(app);   // activities checked, Firebase started
        api = StandInOwner.useStandIn(app, standIn);
        StandInOwner.signIn(app, api, standIn);
        app.wagUserManager.setOwner(api.getUser().blockingGet());
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Each call takes the next started intent off the queue. An unrelated start made earlier
     * therefore fails the class check here instead of being skipped. The array lets the lambda
     * hand the intent back.
     */
    private <T extends Activity> T follow(Class<T> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(screen.getSimpleName() + " was not started", until(() -> (next[0] = nextStarted()) != null));
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return open(screen, next[0]);
    }

    /** The list's row at position, scrolled to and laid out in its window. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        View[] row = new View[1];
        // A height above zero means the row has been laid out, not just bound.
        assertTrue(until(() -> (row[0] = list.getLayoutManager().findViewByPosition(position)) != null && row[0].getHeight() > 0));
        return row[0];
    }

    /**
     * Walks the tree depth first and collects every non-empty TextView text, including buttons and
     * edit fields. Visibility is not checked, so hidden text is collected too.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    private static int count(RecyclerView list) {
        // -1 tells a missing list or adapter apart from an empty one.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void browseAndBookListsTheCaregiversFiltersThemAndOpensAProfile() throws Exception {
        // DrawerActivity's specialty-services link: the caregivers with the service filter row
        BrowseAndBookListMapActivity browse = open(BrowseAndBookListMapActivity.class, BrowseAndBookListMapActivity.Companion.createIntent(app, true));
        RecyclerView caregivers = browse.findViewById(R.id.browseBookListRecyclerView);
        assertTrue(until(() -> count(caregivers) == 5));                              // the screen's own first load
        // The observer is registered after the first load. Without this count, the check at the
        // Walk reload would pass at once, because the count is already 5.
        int[] reloads = {0};                                                          // the stand-in answers Walk with the same 5
        caregivers.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { reloads[0]++; }
        });
        assertTrue(tap(row(browse.findViewById(R.id.serviceTypeRecyclerView), 0)));   // Walk
        assertEquals("walk", app.persistentDataManager.getBrowseAndBookServiceFilterServiceType());
        assertTrue(until(() -> reloads[0] >= 1 && count(caregivers) == 5));           // the Walk reload has landed

        shadowOf(browse).clickMenuItem(R.id.browse_book_filter);                      // within 3 miles
        ShadowActivity.IntentForResult filters = shadowOf(browse).getNextStartedActivityForResult();
        BrowseAndBookListMapFiltersActivity filter = open(BrowseAndBookListMapFiltersActivity.class, filters.intent);
        ((RangeSeekBar) filter.findViewById(R.id.browse_book_filter_distance_seekbar)).setProgress(3f);
        assertTrue(tap(filter.findViewById(R.id.filter_button)));
        assertTrue(filter.isFinishing());
        // Robolectric does not hand a finished activity's result back to its caller, so it is
        // delivered here by hand.
        shadowOf(browse).receiveResult(filters.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertTrue(until(() -> count(caregivers) == 3));

        View first = row(caregivers, 0);
        List<String> card = texts(first, new ArrayList<>());
        assertTrue(card.toString(), card.stream().noneMatch(t -> t.contains("null")) && card.stream().anyMatch(t -> t.matches("\".+\"")));   // its catchphrase
        // The rank and everything after the first name are cut off: "1. Eva Lind" gives "Eva".
        String name = ((TextView) first.findViewById(R.id.caregiverNameTextView)).getText().toString().replaceAll("^\\d+\\. | .*$", "");   // "1. Eva Lind"
        assertTrue(tap(first.findViewById(R.id.caregiverCardView)));
        PCGProfileActivity profile = follow(PCGProfileActivity.class);
        // The profile line uses only the first name, as cut above.
        assertTrue(until(() -> texts(profile.getWindow().getDecorView(), new ArrayList<>()).contains(name + " has walked dogs in your area.")));
        List<String> shown = texts(profile.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.contains("null")) && shown.stream().anyMatch(t -> t.matches("Walker distance: \\d+\\.\\d+"))
                && shown.stream().anyMatch(t -> t.matches("[A-Za-z ]+, [A-Z]{2}, \\d{5}")));   // the walker's distance and address
        RecyclerView rates = profile.findViewById(R.id.walkerRatesRecyclerView);   // "Starting rates": each price names its service
        assertEquals("20 min Walk", ((TextView) row(rates, 0).findViewById(R.id.service_rate_textView)).getText().toString());
        View bio = profile.findViewById(R.id.bioTextView);
        // Opening the reviews hides the bio, and opening the about section shows it again.
        assertTrue(tap(profile.findViewById(R.id.reviewsTitleLinearLayout)));   // a look at the reviews first: the about section steps aside
        assertTrue(!bio.isShown());
        assertTrue(tap(profile.findViewById(R.id.aboutTitleLinearLayout)));
        assertTrue(bio.isShown());
        // with the SPECIALTY_SERVICES_PP split off (as the app's split file ships), Book is the chat for members and the premium offer for others
        assertTrue(tap(profile.findViewById(R.id.chatOrBookButton)));
        assertNotNull(profile.getSupportFragmentManager().findFragmentByTag("PremiumUpsellBottomSheet"));
    }

    @Test
    public void favouritesListPreferredAndPastCaregiversWhoAreRecommendedAndRebooked() throws Exception {
        DogV2 dog = new DogV2();
        dog.name = "Rex"; dog.breed = "Beagle"; dog.gender = 1; dog.weight = 20; dog.birthday = "2020-01-01";
        api.postDog(dog).blockingFirst();
        Map<String, Object> walk = new HashMap<>();                                   // a walk that Ana (the first free walker) did
        walk.put("walk_type_id", 1); walk.put("on_demand", true);
        api.addSchedule(walk).blockingGet();
        standIn.advanceClock(Duration.ofHours(2));
        // The owner id is kept as a string and parsed here, because the call takes a number.
        api.preferWalker(Integer.parseInt(app.wagUserManager.getUserId()), 1003).blockingGet();   // Chloe
        // NavigationActivity's past caregivers action
        FragmentActivity favourites = open(FragmentLoaderActivity.class,
                FragmentLoaderActivity.Companion.newInstance(app, DrawerActivity.FragmentEnum.PAST_CAREGIVERS, app.getString(R.string.past_caregivers)));
        RecyclerView preferred = favourites.findViewById(R.id.preferred_walker_recycler_view), past = favourites.findViewById(R.id.pastCaregiverRecyclerView);
        // Both lists must have loaded: one preferred walker, and one past caregiver from the walk
        // above.
        assertTrue(until(() -> count(preferred) == 1 && count(past) == 1));
        assertTrue(texts(row(preferred, 0), new ArrayList<>()).contains("Chloe"));
        assertTrue(texts(row(past, 0), new ArrayList<>()).contains("Ana"));

        assertTrue(tap(row(preferred, 0).findViewById(R.id.petCaregiverThumbnailImageView)));
        PCGProfileActivity profile = follow(PCGProfileActivity.class);
        assertTrue(until(() -> texts(profile.getWindow().getDecorView(), new ArrayList<>()).contains("Chloe has walked dogs in your area.")));
        // the recommendation section is BaseWalkerProfileActivity's (newWalkerProfileBinding); PCGProfileActivity's own layout has none,
        // so its write link, joined once the recommendations have loaded, is on no screen a finger reaches: it is clicked here.
        assertTrue(until(profile.newWalkerProfileBinding.writeRecommendationTextView::hasOnClickListeners));
        profile.newWalkerProfileBinding.writeRecommendationTextView.performClick();
        EndorsementActivityV2 endorse = follow(EndorsementActivityV2.class);
        View standard = endorse.findViewById(R.id.standardEndorsementView);
        assertTrue(until(() -> endorse.getStandardRecommendation() != null && standard.isShown()));   // the recommendation types have loaded
        assertTrue(endorse.findViewById(R.id.superEndorsementView).isShown());
        // Submit stays disabled until a text is entered and a type is chosen.
        assertTrue(!endorse.findViewById(R.id.submitButton).isEnabled());              // nothing written yet
        ((TextView) endorse.findViewById(R.id.pleaseExplainTextInputEditText)).setText("Great with Rex, always on time");
        assertTrue(tap(standard));                                                     // the free recommendation
        assertTrue(tap(endorse.findViewById(R.id.submitButton)));
        follow(EndorsementSuccessActivity.class);
        // After the success screen starts, the endorsement screen has closed itself.
        assertTrue(endorse.isFinishing());

        PCGProfileActivity again = open(PCGProfileActivity.class, PCGProfileActivity.Companion.createIntent(app, "1003", new ArrayList<>()));
        // The one recommendation saved above now shows on the profile.
        assertTrue(until(() -> count(again.newWalkerProfileBinding.walkerRecommendRecyclerView) == 1));
        again.newWalkerProfileBinding.writeRecommendationTextView.performClick();       // a second one is refused
        EndorsementActivityV2 twice = follow(EndorsementActivityV2.class);
        assertTrue(until(() -> twice.getStandardRecommendation() != null));
        ((TextView) twice.findViewById(R.id.pleaseExplainTextInputEditText)).setText("Still great");
        assertTrue(tap(twice.findViewById(R.id.standardEndorsementView)));
        assertTrue(tap(twice.findViewById(R.id.submitButton)));
        // The refusal is shown in a dialog. dialogText returns an empty string while none is
        // showing, so until keeps polling.
        assertTrue(until(() -> dialogText().contains(app.getString(R.string.endorsement_already_done_error_msg))));

        TabLayout tabs = favourites.findViewById(R.id.pastCaregiverTabLayout);
        // The TabLayout's first child holds the tab views, and its second child is the second tab.
        assertTrue(tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1)));             // the past caregivers' page
        int[] at = new int[2];
        View screen = favourites.getWindow().getDecorView();
        // Each frame is drawn into an off-screen bitmap of the window's size, which lets the
        // pager's animation advance.
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        assertTrue(untilAsTimePasses(() -> {   // the pager slides to it as the screen draws its frames
            screen.draw(frame);
            past.getLocationInWindow(at);
            // The page has settled once the list lies wholly within the window's width.
            return at[0] >= 0 && at[0] + past.getWidth() <= screen.getWidth();
        }));
        assertTrue(tap(row(past, 0).findViewById(R.id.rebookButton)));                 // Ana is booked again
        List<String> booking = texts(follow(ChooseAServiceScheduleActivity.class).getWindow().getDecorView(), new ArrayList<>());
        assertTrue(booking.toString(), booking.stream().anyMatch(t -> t.contains("Ana")));
    }

    /**
     * The text of the newest dialog, or an empty string when there is none or it is no longer
     * showing.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.join(" | ", texts(d.getWindow().getDecorView(), new ArrayList<>()));
    }
}
