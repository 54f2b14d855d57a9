package com.lanvaria.wagandroid554504.ui.activity;

import static com.lanvaria.wagandroid554504.StandInOwner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtara.chatlibrary.BasicChatClient;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.ui.activity.HelpActivity;
import com.galtara.owner.ui.activity.SettingsActivity;
import com.galtara.owner.ui.activity.SubmitFeedbackActivity;
import com.galtara.owner.ui.activity.booking.walk.BookASAPWalkActivity;
import com.galtara.owner.ui.chat.ChatMessageActivity;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.featureflag.FeatureFlagActivity;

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
import org.robolectric.shadows.ShadowDialog;
import standin.api.ApiStandIn;

/** The help screen from NavigationActivity, and the developer screens: feature flags and the server deploy list. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndDeveloperScreensTest {
    private ApiStandIn standIn;
    private WagApp app;

    @Before
    public void setUp() throws Exception {
        standIn = ApiStandIn.start();
        app = (WagApp) RuntimeEnvironment.getApplication();
        StandInOwner.likeADevice(app);
        StandInOwner.useStandIn(app, standIn);
        StandInOwner.signIn(app, StandInOwner.api(app), standIn);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** NavigationActivity's Settings, Feedback, Help and Order lockbox rows, each tapped by its word; Help shows its three buttons, Terms opens its page. */
    @Test
    public void navigationRowsOpenTheirScreensAndHelpsTermsOpenTheirPage() throws Exception {
        NavigationActivity nav = open(NavigationActivity.class, NavigationActivity.Companion.createIntent(app));
        // Each row holds its view id, the one text it shows, and the screen its tap starts. Help
        // comes last because the loop keeps the last screen for the checks below.
        Object[][] rows = {{R.id.settingsLayout, "Settings", SettingsActivity.class}, {R.id.feedbackLayout, "Feedback", SubmitFeedbackActivity.class},
                {R.id.orderLockBockLayout, "Order lockbox", WebViewActivity.class}, {R.id.helpLayout, "Help", HelpActivity.class}};
        Activity screen = null;
        for (Object[] row : rows) {
            View item = nav.findViewById((Integer) row[0]);
            List<String> word = new ArrayList<>();
            texts(item, word);
            // The row must show exactly this one text and no other.
            assertEquals(List.of(row[1]), word);
            assertTrue(row[1] + " takes no tap", StandInOwner.tap(item));
            Intent next = shadowOf(app).getNextStartedActivity();
            screen = open(((Class<?>) row[2]).asSubclass(Activity.class), next);
            if (row[2] == WebViewActivity.class) assertEquals(app.getString(R.string.order_lockbox_link), next.getStringExtra("url"));   // an owner with no lockbox orders one
        }
        // This cast holds only while Help is the last row of the table.
        HelpActivity help = (HelpActivity) screen;
        List<String> words = new ArrayList<>();
        for (int id : new int[]{R.id.find_answers_button, R.id.terms_button, R.id.privacy_button}) {
            Button button = help.findViewById(id);
            assertTrue(button.isShown());
            words.add(button.getText().toString());
        }
        assertEquals(List.of("Find your answer", "Terms of service", "Privacy policy"), words);
        assertTrue(StandInOwner.tap(help.findViewById(R.id.terms_button)));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(app.getString(R.string.terms_service_link), page.getStringExtra("url"));
    }

    /** The owner's flags list (front end and, once the home screen has the owner, back end); a toggle is what DevSelectorActivity then reads. */
    @Test
    public void featureFlagToggleIsReadByTheDeveloperScreen() throws Exception {
        open(DrawerActivity.class, DrawerActivity.createIntent(app));       // the home screen loads the owner
        assertTrue(until(() -> app.wagUserManager.getUser() != null));       // only then does FeatureFlagActivity add the back-end tab
        FeatureFlagActivity flags = open(FeatureFlagActivity.class, new Intent(app, FeatureFlagActivity.class));
        ViewPager pager = flags.findViewById(R.id.feature_flags_viewPager);
        // Two tabs, front end and back end; the second exists only because the owner is loaded.
        assertEquals(2, pager.getAdapter().getCount());
        RecyclerView list = flags.findViewById(R.id.feature_flags_recyclerView);
        // Waits for rows to be bound; getChildCount counts only bound rows, which may be fewer
        // than the 12 items.
        assertTrue(until(() -> list.getChildCount() > 1));
        assertEquals(12, list.getAdapter().getItemCount());        // every front-end flag of the shipped defaults
        List<String> names = new ArrayList<>();
        CompoundButton featureFlagUi = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            names.add(((TextView) row.findViewById(R.id.feature_flag_textView)).getText().toString());
            CompoundButton toggle = row.findViewById(R.id.feature_flags_switch);
            // Every bound flag starts off.
            assertFalse(toggle.isChecked());
            if (names.get(i).equals("Feature flag ui")) featureFlagUi = toggle;
        }
        // Fails if Feature flag ui is not among the rows bound on screen.
        assertNotNull(featureFlagUi);
        DevSelectorActivity before = open(DevSelectorActivity.class, new Intent(app, DevSelectorActivity.class));
        // A fixed wait of about one second, 20 × 50 ms, idling the main looper each time.
        for (int i = 0; i < 20; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }   // its read of the flags is back
        assertFalse("the flag is off: no Feature flag button", before.findViewById(R.id.feature_flag_button).isShown());
        featureFlagUi.setPressed(true);                      // a tap: the switch reacts to the user's own toggles
        assertTrue(StandInOwner.tap(featureFlagUi));
        featureFlagUi.setPressed(false);
        // A new screen is opened because one reads the flags only when it opens.
        DevSelectorActivity dev = open(DevSelectorActivity.class, new Intent(app, DevSelectorActivity.class));
        View button = dev.findViewById(R.id.feature_flag_button);
        assertTrue(until(button::isShown));
    }

    /** Settings' Feature flag button opens the flags screen; the Refresh feature flags box, tapped, stores its value. */
    @Test
    public void settingsFeatureFlagButtonOpensTheFlagsAndItsBoxStoresItsValue() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class, SettingsActivity.createIntent(app));
        assertTrue(StandInOwner.tap(settings.findViewById(R.id.featureFlagButton)));
        assertEquals(FeatureFlagActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The value is false before the tap, so the next check proves the tap stored it.
        assertFalse(app.persistentDataManager.getShouldUpdateFFFromBE());
        assertTrue(StandInOwner.tap(settings.findViewById(R.id.refreshFeatureFlags)));
        assertTrue(app.persistentDataManager.getShouldUpdateFFFromBE());
    }

    /** The toolbar's up arrow goes back as the back key does: from a chat, Settings and a booking form. */
    @Test
    public void upArrowGoesBackFromAChatSettingsAndABookingForm() throws Exception {
        BasicChatClient client = WagApp.getBasicChatClient();   // as DrawerActivity logs in to chat
        client.setAccessToken(StandInOwner.api(app).getChatToken(Integer.parseInt(app.wagUserManager.getUserId())).blockingGet().getToken());
        client.login(app.wagUserManager.getUserId(), true, "us1", "", null);
        assertTrue(until(() -> client.getConversationsClient() != null));
        SettingsActivity settings = open(SettingsActivity.class, SettingsActivity.createIntent(app));
        // Started from Settings, so the chat sits above it.
        ChatMessageActivity.Companion.launchChat(settings, "ch-1", "Sam", null, "Completed", "Walk", "1", "1", "1", null, true);
        ChatMessageActivity chat = open(ChatMessageActivity.class, shadowOf(app).getNextStartedActivity());
        assertTrue(until(() -> chat.getConversation() != null));
        Activity form = open(BookASAPWalkActivity.class, BookASAPWalkActivity.createIntent(app, WagServiceType.WALK));
        for (Activity screen : new Activity[]{chat, settings, form}) {
            ArrayList<View> up = new ArrayList<>();
            // The up arrow is found by its content description; get(0) throws if a screen has
            // none.
            screen.getWindow().getDecorView().findViewsWithText(up, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            assertFalse(screen.isFinishing());
            assertTrue(StandInOwner.tap(up.get(0)));
            assertTrue(screen.getLocalClassName() + " stays", screen.isFinishing());
        }
    }

    /** DevSelectorActivity's server list reads the deploys from the deploy list's address setting; a failed read ends its progress dialog. */
    @Test
    public void deployListShowsTheRecordedDeploys() throws Exception {
        standIn.deploy("slack-deploy", "main", "main.example.test");
        standIn.deploy("fast-deploy", "feature-walks", "walks.example.test");
        app.persistentDataManager.setString(Constants.SERVERS_DEPLOY_ENDPOINT, standIn.baseUrl() + "release/deploys");    // a wrong address first
        DevSelectorActivity dev = open(DevSelectorActivity.class, new Intent(app, DevSelectorActivity.class));
        assertTrue(StandInOwner.tap(dev.findViewById(R.id.servers_selector_button)));
        Intent list = shadowOf(app).getNextStartedActivity();
        open(ServerDeployDetailsActivity.class, list);
        Dialog progress = ShadowDialog.getLatestDialog();
        // The failed read at the wrong address must dismiss the progress dialog rather than leave
        // it showing.
        assertTrue(until(() -> !progress.isShowing()));
        app.persistentDataManager.setString(Constants.SERVERS_DEPLOY_ENDPOINT, standIn.baseUrl() + "release/deploy");
        // The same intent is reused; the address setting is read when the screen opens.
        ServerDeployDetailsActivity deploys = open(ServerDeployDetailsActivity.class, list);
        RecyclerView rows = deploys.findViewById(R.id.server_deploy_recyclerview);
        // Four rows: a label and a branch name for each deploy.
        assertTrue(until(() -> rows.getChildCount() == 4));
        List<String> texts = new ArrayList<>();
        texts(rows, texts);
        assertEquals(List.of(app.getString(R.string.slack_deploys_label), "main", app.getString(R.string.fast_deploys_label), "feature-walks"), texts);
    }

    /**
     * Collects non-empty texts depth first, in view order, so a list compare checks order as well.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails if the intent names another screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work posted during setup, so the returned screen has handled it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
