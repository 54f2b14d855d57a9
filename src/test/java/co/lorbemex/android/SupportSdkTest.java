package co.lorbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import co.lorbemex.android.activity.UjetActivity;
import co.lorbemex.android.clean.presentation.menu.MenuFragment;
import co.lorbemex.android.data.model.Chat;
import co.lorbemex.android.libs.picker.Picker;
import co.lorbemex.android.service.UjetChatService;
import com.galtara.owner.ui.activity.SolvvyHelpActivity;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.api.ApiStandIn;

/** The help screen's chat option opens the support SDK (set up by WagApp) on the menu its stand-in serves. */
@RunWith(RobolectricTestRunner.class)
// a sandbox of its own (instrumentedPackages keys it), so the SDK's singletons start fresh as in a new process
@Config(application = SupportSdkTest.App.class, instrumentedPackages = "co.lorbemex.android.internal")
public class SupportSdkTest {
    /** WagApp on a device whose SDK endpoint_url setting (read when WagApp sets the SDK up) names the stand-in. */
    public static class App extends WagApp {
        ApiStandIn standIn;

        @Override
        public void onCreate() {
            try {
                standIn = ApiStandIn.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            getSharedPreferences("co.lorbemex.android.internal.config", Context.MODE_PRIVATE).edit()
                    .putString("endpoint_url", standIn.supportBaseUrl()).commit();
            super.onCreate();
        }
    }

    @Before
    public void checkActivities() {
        StandInOwner.likeADevice((WagApp) RuntimeEnvironment.getApplication());   // activities checked, Firebase started
    }

    @Test
    public void helpScreenChatOptionOpensUjetActivityOnTheStandInsMenu() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        try {
            Picker menus = openMenu(app).findViewById(R.id.picker);
            assertNotNull("no menu screen", menus);
            // the menu key picked the stand-in's direct-access menu of that key
            assertEquals(Arrays.asList("Chat with support"), Arrays.asList(menus.getDisplayedValues()));
        } finally {
            app.standIn.stop();
        }
    }

    /** A chat on the stand-in's chat menu (as the channel screen starts one) is queued there; ending it finishes it there. */
    @Test
    @Config(instrumentedPackages = "co.lorbemex.android.api.lib")     // a sandbox of its own again: fresh SDK singletons
    public void chatStartedOnTheMenuIsQueuedAtTheStandInAndEndingFinishesIt() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        try {
            MenuFragment menu = (MenuFragment) openMenu(app).getSupportFragmentManager().findFragmentByTag(MenuFragment.Companion.buildTag(0));
            // as ChannelFragment.startChat does (its chat button shows only once the app registers a chat transport; this app doesn't)
            UjetChatService.start(app, menu.presenter.getMenus()[0].getId());
            UjetChatService service = Robolectric.buildService(UjetChatService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
            for (int i = 0; i < 200 && service.getChatRefresher().getChat() == null; i++) idle();
            Chat chat = service.getChatRefresher().getChat();
            assertEquals(ChatQueueState.Queued, chat.getChatStatus());      // as the stand-in made it, on that menu
            assertEquals("Chat with support", chat.getLastMenuName());
            // the app ends the communication (Ujet.disconnect's broadcast): the SDK finishes the chat at the stand-in
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("co.lorbemex.broadcast.end_communication"));
            for (int i = 0; i < 200 && service.getChatRefresher().getChat() != null; i++) idle();
            List<HttpResponse2<Chat>> read = new ArrayList<>();
            ApiManager.instance.getChat(chat.getId(), new Callback3<Chat>() {
                @Override public void onFailure(HttpRequest2 request, Throwable e) { throw new AssertionError(e); }
                @Override public void onResponse(HttpRequest2 request, HttpResponse2<Chat> response) { read.add(response); }
            });
            for (int i = 0; i < 200 && read.isEmpty(); i++) idle();
            assertEquals(ChatQueueState.Finished, read.get(0).getBody().getChatStatus());
        } finally {
            app.standIn.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    /** Signs an owner in (as LauncherTest does), opens the help screen's chat option and waits for the SDK's menu screen. */
    private static UjetActivity openMenu(App app) throws Exception {
        ApiStandIn standIn = app.standIn;
        app.persistentDataManager.setString(Constants.USER_ENDPOINT, standIn.baseUrl());
        app.updateComponent();
        // a signed-in owner (WagApp signs the SDK's auth payload with the session), as LauncherTest signs in
        StandInOwner.signIn(app, StandInOwner.api(app), standIn);

        SolvvyHelpActivity help = Robolectric.buildActivity(SolvvyHelpActivity.class,
                SolvvyHelpActivity.createIntent(app, "owner_solvvy_chat", true)).setup().get();
        help.new SupportOptionHandler().handleSupportOption("chat", "Where is my walker?", "walks");   // as the page's bridge calls it
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(UjetActivity.class.getName(), next.getComponent().getClassName());
        UjetActivity ujet = Robolectric.buildActivity(UjetActivity.class, next).setup().get();
        View nextButton = ujet.findViewById(R.id.next_button);     // the entry screen's Next, once signed in at the stand-in
        Picker menus = null;
        for (int i = 0; i < 200 && (menus == null || menus.getDisplayedValues() == null); i++) {
            idle();
            if (nextButton.isShown() && nextButton.isEnabled()) nextButton.performClick();
            menus = ujet.findViewById(R.id.picker);                // the menu screen's picker
        }
        return ujet;
    }
}
