package co.lorbemex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lanvaria.wagandroid554504.StandInOwner.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import com.google.android.material.button.MaterialButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import co.lorbemex.android.activity.UjetActivity;
import co.lorbemex.android.app.chat.UjetChatActivity;
import co.lorbemex.android.app.csat.UjetCsatActivity;
import co.lorbemex.android.CallStatus;
import co.lorbemex.android.app.call.scheduled.call.UjetScheduledCallActivity;
import co.lorbemex.android.app.survey.UjetSurveyActivity;
import co.lorbemex.android.data.model.Chat;
import co.lorbemex.android.libs.picker.Picker;
import co.lorbemex.android.service.UjetChatService;
import co.lorbemex.android.service.UjetCallService;
import co.lorbemex.android.app.call.incall.UjetCallActivity;
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportState;
import co.lorbemex.android.modulemanager.entrypoints.call.FailureReason;
import co.lorbemex.android.twilio_call.TwilioCallTransportFactory;
import com.twilio.conversations.ConversationsClient;
import com.twilio.conversations.Message;
import com.galtara.owner.ui.activity.SolvvyHelpActivity;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.lanvaria.wagandroid554504.ui.activity.NavigationActivity;
import cx.ujet.android.markdown.UjetMarkdown;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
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
            android.content.pm.PackageInfo webView = new android.content.pm.PackageInfo();     // a device with a WebView, as the SDK's screens need
            webView.packageName = "com.android.webview";
            org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(webView);
            getSharedPreferences("co.lorbemex.android.internal.config", Context.MODE_PRIVATE).edit()
                    .putString("endpoint_url", standIn.supportBaseUrl()).commit();
            super.onCreate();
        }
    }

    @Before
    public void checkActivities() {
        StandInOwner.likeADevice((WagApp) RuntimeEnvironment.getApplication());   // activities checked, Firebase started
    }

    /** The help page's chat option: its one-channel menu starts a chat, queued at the stand-in, that its agent takes; the app's end of the communication finishes it there. */
    @Test
    public void helpScreenChatOptionStartsAChatThatTheAgentTakes() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        try {
            UjetActivity ujet = openMenu(app);
            // the menu key picked the stand-in's direct-access menu of that key
            assertEquals(Arrays.asList("Chat with support"), Arrays.asList(((Picker) ujet.findViewById(R.id.picker)).getDisplayedValues()));
            assertTrue(tap(ujet.findViewById(R.id.next_button)));    // its one channel opens its loading screen, which starts the chat
            UjetChatService service = runService(app, UjetChatService.class);
            UjetChatActivity screen = Robolectric.buildActivity(UjetChatActivity.class, nextActivity(app, UjetChatActivity.class)).setup().get();
            for (int i = 0; i < 200 && service.getChatRefresher().getChat() == null; i++) idle();
            assertEquals(ChatQueueState.Queued, service.getChatRefresher().getChat().getChatStatus());      // as the stand-in made it, on that menu
            assertEquals("Chat with support", service.getChatRefresher().getChat().getLastMenuName());
            Chat chat = talk(app, service, screen);
            // the app ends the communication (Ujet.disconnect's broadcast): the SDK finishes the chat at the stand-in
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("co.lorbemex.broadcast.end_communication"));
            for (int i = 0; i < 200 && service.getChatRefresher().getChat() != null; i++) idle();
            List<ApiResponse<Chat>> read = new ArrayList<>();
            ApiManager.instance.getChat(chat.getId(), new ApiCallback<Chat>() {
                @Override public void onFailure(HttpRequest request, Throwable e) { throw new AssertionError(e); }
                @Override public void onResponse(HttpRequest request, ApiResponse<Chat> response) { read.add(response); }
            });
            for (int i = 0; i < 200 && read.isEmpty(); i++) idle();
            assertEquals(ChatQueueState.Finished, read.get(0).getBody().getChatStatus());
        } finally {
            app.standIn.stop();
        }
    }

    /** Trust & safety's chat: two messages go, the agent's reply shows; the ended chat is finished at the stand-in and its survey answered there. */
    @Test
    @Config(instrumentedPackages = "co.lorbemex.android.app.chat")
    public void chatFromTrustAndSafetyTalksToAnAgentAndIsSurveyed() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        try {
            assertTrue(tap(openChannels(app).findViewById(R.id.ujet_channel_chat)));
            UjetChatService service = runService(app, UjetChatService.class);
            UjetChatActivity screen = Robolectric.buildActivity(UjetChatActivity.class, nextActivity(app, UjetChatActivity.class)).setup().get();
            talk(app, service, screen);
            // the owner ends the chat (the header's last button): it finishes at the stand-in, and its survey opens
            ViewGroup header = (ViewGroup) ((ViewGroup) screen.getSupportFragmentManager().findFragmentByTag("ChatFragment").getView()).getChildAt(0);
            assertTrue(tap(header.getChildAt(header.getChildCount() - 1)));
            UjetSurveyActivity survey = Robolectric.buildActivity(UjetSurveyActivity.class, nextActivity(app, UjetSurveyActivity.class)).setup().get();
            Map<String, Object> ended = app.standIn.support("chats").get(0);
            for (int i = 0; i < 200 && !"finished".equals(ended.get("status")); i++) idle();   // the survey opens without waiting for the answer
            assertEquals("finished", ended.get("status"));
            View form = survey.getWindow().getDecorView();
            for (int i = 0; i < 200 && find(form, RatingBar.class, null) == null; i++) idle();
            find(form, RatingBar.class, null).setRating(5);
            for (MaterialButton choice : all(form, MaterialButton.class)) if (choice.getText().toString().equals("Yes")) assertTrue(tap(choice));
            find(form, EditText.class, null).setText("Quick help, thank you");
            assertTrue(tap(survey.getSupportFragmentManager().findFragmentByTag("SurveyFragment").getView().findViewById(R.id.submit_button)));
            for (int i = 0; i < 200 && !ended.containsKey("survey_answers"); i++) idle();
            assertEquals("{1=5, 2=yes, 3=Quick help, thank you}", String.valueOf(ended.get("survey_answers")));
        } finally {
            app.standIn.stop();
        }
    }

    /** The survey screen opened with no chat or call waiting for its rating does not keep its submit button busy. */
    @Test
    @Config(instrumentedPackages = "co.lorbemex.android.app.survey")
    public void surveyWithNothingToRateIsNotLeftLoading() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        try {
            UjetSurveyActivity survey = Robolectric.buildActivity(UjetSurveyActivity.class).setup().get();
            idle();
            TextView submit = survey.getSupportFragmentManager().findFragmentByTag("SurveyFragment").getView().findViewById(R.id.submit_button);
            assertEquals(null, submit.getCompoundDrawables()[0]);      // no busy indicator beside its text
        } finally {
            app.standIn.stop();
        }
    }

    /** An agent's markdown: two links on a line stay two links, and every item of a numbered list is a list item. */
    @Test
    public void agentMarkdownKeepsEachLinkAndEachListItem() {
        App app = (App) RuntimeEnvironment.getApplication();
        try {
            assertEquals("See <a href=\"https://wag.example/faq\">FAQ</a> or <a href=\"https://wag.example/help\">Help</a>",
                    UjetMarkdown.INSTANCE.parse("See [FAQ](https://wag.example/faq) or [Help](https://wag.example/help)"));
            assertEquals("Steps:<ordered><listitem>Open the app</listitem><listitem>Tap Help</listitem></ordered>",
                    UjetMarkdown.INSTANCE.parse("Steps:\n1. Open the app\n2. Tap Help"));
        } finally {
            app.standIn.stop();
        }
    }

    /**
     * The chat the SDK's chat screen shows once the stand-in's agent takes it (polled every five seconds): two messages
     * go over the chat transport, the agent in the chat's conversation reads both and answers, and the reply shows; the
     * live chat's rows show no chat-ended or resend button.
     */
    private static Chat talk(App app, UjetChatService service, UjetChatActivity screen) throws Exception {
        for (int i = 0; i < 100 && !service.isReady(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            idle();
        }
        Chat chat = service.getChatRefresher().getChat();
        assertEquals(ChatQueueState.Assigned, chat.getChatStatus());
        View root = screen.getWindow().getDecorView();
        EditText input = find(root, EditText.class, null);
        for (String text : Arrays.asList("Hello, a stranger is at my door", "He says he is my walker")) {
            input.setText(text);
            assertTrue(tap(find(root, View.class, app.getString(R.string.ujet_common_send))));
            idle();
        }
        List<String> seen = new ArrayList<>();
        ConversationsClient.create(app, "user-" + chat.getAgent().getId(), ConversationsClient.Properties.newBuilder().createProperties(),
                agent -> agent.getConversation(chat.getChannel(), conversation -> conversation.getLastMessages(10, messages -> {
                    for (Message m : messages) seen.add(m.getBody());
                    conversation.prepareMessage().setBody("{\"type\":\"text\",\"content\":\"Stay inside, I am calling the walker\"}").build().send(m -> { });
                })));
        for (int i = 0; i < 100 && !textsOf(root).contains("Stay inside, I am calling the walker"); i++) idle();
        assertEquals(2, seen.size());
        assertTrue(seen.get(1).contains("He says he is my walker"));
        List<String> shown = textsOf(root);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("He says he is my walker", "Stay inside, I am calling the walker")));
        assertTrue(shown.toString(), shown.contains(chat.getAgent().getName()));   // the agent's name heads its reply
        assertFalse(shown.toString(), shown.contains(app.getString(R.string.chat_ended)) || shown.contains(app.getString(R.string.label_resend_message)));
        return chat;
    }

    /** Trust & safety's scheduled call: the first free slot is booked for a valid number at the stand-in; the SDK reopened shows the booked call's time. */
    @Test
    @Config(instrumentedPackages = "co.lorbemex.android.app.call.scheduled")
    public void scheduledCallFromTrustAndSafetyBooksAFreeSlot() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        try {
            UjetActivity ujet = openChannels(app);
            assertTrue(tap(ujet.findViewById(R.id.ujet_channel_scheduled_call)));       // the menus are fetched again, then its time is picked
            View picker = screen(ujet, "ScheduleTimePickerFragment");
            View next = picker.findViewById(R.id.next_button);
            for (int i = 0; i < 200 && !next.isEnabled(); i++) idle();
            String slot = ((Picker) picker.findViewById(R.id.picker)).getDisplayedValues()[0];     // the first free slot, picked
            assertTrue(tap(next));
            View form = screen(ujet, "PhoneNumberInputFragment");
            // the form is ready once the stored number gave its country code and the menu's recording setting was read (it starts the call with what is typed)
            TextView countryCode = form.findViewById(R.id.country_code);
            android.content.SharedPreferences internal = app.getSharedPreferences("co.lorbemex.android.preferences.app.internal_data", android.content.Context.MODE_PRIVATE);
            for (int i = 0; i < 200 && (countryCode.getText().length() == 0 || !internal.contains("recording_permission_status")); i++) idle();
            EditText phone = form.findViewById(R.id.phone_number);
            TextView book = form.findViewById(R.id.next_button);
            assertEquals(app.getString(R.string.label_book), book.getText().toString());
            phone.setText("12345");
            idle();
            assertFalse("Book with a number too short", book.isEnabled());
            phone.setText("2015550123");
            idle();
            assertTrue(tap(book));
            androidx.fragment.app.DialogFragment confirm = null;
            for (int i = 0; i < 200 && confirm == null; i++) {
                idle();
                confirm = (androidx.fragment.app.DialogFragment) ujet.getSupportFragmentManager().findFragmentByTag("ScheduleConfirmDialogFragment");
            }
            assertNotNull("no confirmation", confirm);
            View dialog = confirm.getDialog().getWindow().getDecorView();
            String slotTime = slot.contains(": ") ? slot.substring(slot.lastIndexOf(": ") + 2) : slot;   // a first slot on another day carries its day
            assertTrue(textsOf(dialog).toString(), textsOf(dialog).toString().contains(slotTime));
            assertEquals("scheduled", call(app).get("status"));
            assertEquals("+1 2015550123", call(app).get("phone_number"));
            TextView ok = dialog.findViewById(R.id.next_button);
            assertEquals(app.getString(R.string.label_okay), ok.getText().toString());
            assertTrue(tap(ok));
            // the SDK opened again shows the booked call with its time
            NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class, NavigationActivity.Companion.createIntent(app)).setup().get();
            assertTrue(tap(nav.findViewById(com.lanvaria.wagandroid554504.R.id.contactTrustSafetyLayout)));
            Robolectric.buildActivity(UjetActivity.class, nextActivity(app, UjetActivity.class)).setup();
            UjetScheduledCallActivity booked = Robolectric.buildActivity(UjetScheduledCallActivity.class,
                    nextActivity(app, UjetScheduledCallActivity.class)).setup().get();
            String time = DateUtils.formatTime(DateUtils.parseDate((String) call(app).get("scheduled_at")));
            androidx.fragment.app.DialogFragment shown = null;
            for (int i = 0; i < 200 && (shown == null || !textsOf(shown.getDialog().getWindow().getDecorView()).toString().contains(time)); i++) {
                idle();
                shown = (androidx.fragment.app.DialogFragment) booked.getSupportFragmentManager().findFragmentByTag("ScheduledCallDialogFragment");
            }
            assertNotNull("the booked call's screen", shown);
            assertTrue(textsOf(shown.getDialog().getWindow().getDecorView()).toString(), textsOf(shown.getDialog().getWindow().getDecorView()).toString().contains(time));
        } finally {
            app.standIn.stop();
        }
    }

    /** The view of the screen (fragment) of that tag, once the SDK's activity shows it. */
    private static View screen(UjetActivity ujet, String tag) throws Exception {
        for (int i = 0; i < 200 && (ujet.getSupportFragmentManager().findFragmentByTag(tag) == null
                || ujet.getSupportFragmentManager().findFragmentByTag(tag).getView() == null); i++) idle();
        assertNotNull("no " + tag, ujet.getSupportFragmentManager().findFragmentByTag(tag));
        return ujet.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Trust & safety's instant call: the stand-in's agent takes it, the call stand-in connects it; ended, it is rated at the stand-in. */
    @Test
    @Config(instrumentedPackages = "co.lorbemex.android.app.call")
    public void instantCallFromTrustAndSafetyConnectsAndIsRated() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        try {
            // the device plays the call's waiting sounds (the stand-in's clips)
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
            assertTrue(tap(openChannels(app).findViewById(R.id.ujet_channel_instant_call)));
            UjetCallService service = runService(app, UjetCallService.class);
            UjetCallActivity screen = Robolectric.buildActivity(UjetCallActivity.class, nextActivity(app, UjetCallActivity.class)).setup().get();
            // polled every five seconds, the call is taken by the stand-in's agent and connected over the call stand-in
            for (int i = 0; i < 60 && (service.getCallController().getCurrentCall() == null
                    || service.getCallController().getCurrentCall().getStatus() != CallStatus.Connected); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                idle();
            }
            assertEquals(CallStatus.Connected, service.getCallController().getCurrentCall().getStatus());
            assertEquals(true, call(app).get("voip_device"));
            // the screen shows the call connected with its agent, and the end button with its word
            View shown = screen.getWindow().getDecorView();
            for (int i = 0; i < 20 && !textsOf(shown).contains("Alex Rivera"); i++) idle();
            assertTrue(textsOf(shown).toString(), textsOf(shown).contains("Alex Rivera") && !textsOf(shown).contains(app.getString(R.string.ujet_incall_connecting)));
            Button end = null;
            for (Button b : all(shown, Button.class)) if (b.getText().toString().equals(app.getString(R.string.label_end))) end = b;
            assertTrue("no end button to tap", end != null && end.getWidth() > 0);
            assertTrue(tap(end));
            UjetCsatActivity csat = Robolectric.buildActivity(UjetCsatActivity.class, nextActivity(app, UjetCsatActivity.class)).setup().get();
            for (int i = 0; i < 200 && !"finished".equals(call(app).get("status")); i++) idle();   // the call ends on the device without waiting for the answer
            assertEquals("finished", call(app).get("status"));
            for (int i = 0; i < 20; i++) idle();
            View rate = ((androidx.fragment.app.DialogFragment) csat.getSupportFragmentManager().findFragmentByTag("CsatRatingDialogFragment")).getDialog().getWindow().getDecorView();
            tap(rate.findViewById(R.id.ujet_rate_button));        // no star yet: nothing is sent
            idle();
            assertFalse(call(app).containsKey("rating"));
            ((RatingBar) rate.findViewById(R.id.ujet_session_rate_bar)).setRating(4);
            for (int i = 0; i < 20 && (shown(rate, R.id.ujet_rate_button) == null || shown(rate, R.id.ujet_rate_button).getWidth() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));    // the rated view is laid out
                idle();
            }
            EditText feedback = (EditText) shown(rate, R.id.ujet_session_feedback);
            feedback.setText("a".repeat(260));                                  // past the limit, then shortened: it can be sent again
            feedback.setText("Quick help");
            assertTrue(tap(shown(rate, R.id.ujet_rate_button)));              // the rated view's own submit button
            for (int i = 0; i < 100 && !call(app).containsKey("rating"); i++) idle();
            assertEquals(4, call(app).get("rating"));
        } finally {
            app.standIn.stop();
        }
    }

    /** A call that the call stand-in refuses to connect (no access token) reports its failure and its reason, not a plain disconnect. */
    @Test
    @Config(instrumentedPackages = "co.lorbemex.android.twilio_call")
    public void callRefusedToConnectReportsItsFailure() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        try {
            List<CallTransportState> states = new ArrayList<>();
            TwilioCallTransportFactory.INSTANCE.createCallTransport(app, 7, states::add,
                    (provider, onSuccess, onFailure) -> onSuccess.invoke(""), CallTransportOptions.defaultOptions).connect();
            for (int i = 0; i < 20 && !states.contains(CallTransportState.Disconnected.INSTANCE); i++) idle();
            assertTrue(states.toString(), states.contains(new CallTransportState.Failed(FailureReason.GENERIC_FAILURE)));
        } finally {
            app.standIn.stop();
        }
    }

    /** A root menu redirected to voicemail starts its call for the owner who allowed the microphone (not the camera). */
    @Test
    @Config(instrumentedPackages = "co.lorbemex.android.clean.entity.menu")
    public void voicemailRedirectStartsItsCallWithTheMicrophoneAllowed() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        try {
            UjetActivity ujet = openChannels(app);
            co.lorbemex.android.clean.entity.menu.Menu urgent = JsonManager.getInstance().fromJsonAs(
                    "{\"id\":9,\"name\":\"Urgent\",\"redirection_extra\":{\"option\":\"voicemail\"}}", co.lorbemex.android.clean.entity.menu.Menu.class);
            ChannelScreenPresenter presenter = channelPresenter(ujet);
            org.robolectric.util.ReflectionHelpers.setField(presenter, "channelSelected", false);     // the root menu's answer, before a channel is picked
            while (shadowOf(app).getNextStartedService() != null) { }
            new MenuResponseHandler(presenter).onSuccess(new GetMenusUseCase.MenusResult(new co.lorbemex.android.clean.entity.menu.Menu[] {urgent}, true));
            Intent started = shadowOf(app).getNextStartedService();
            assertNotNull("no call started", started);
            assertEquals(UjetCallService.class.getName(), started.getComponent().getClassName());
            assertEquals("temporary_redirection", started.getStringExtra("voicemail_reason"));
        } finally {
            app.standIn.stop();
        }
    }

    private static Map<String, Object> call(App app) {
        List<Map<String, Object>> calls = app.standIn.support("calls");
        return calls.isEmpty() ? Map.of() : calls.get(0);
    }

    /** Trust & safety's email: Send stays off while the message is empty; the filled form reaches the stand-in. */
    @Test
    @Config(instrumentedPackages = "co.lorbemex.android.app.email")
    public void emailFromTrustAndSafetyIsSentOnceItsMessageIsFilled() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        try {
            UjetActivity ujet = openChannels(app);
            // the email form opens once the company settings (asked beside the menu) allow it; before, the tap writes a mail
            ChannelScreenPresenter presenter = channelPresenter(ujet);
            for (int i = 0; i < 200 && !presenter.isEmailAvailable(); i++) idle();
            assertTrue(tap(ujet.findViewById(R.id.ujet_channel_email)));
            View form = null;
            for (int i = 0; i < 200 && form == null; i++) {
                idle();
                androidx.fragment.app.Fragment email = ujet.getSupportFragmentManager().findFragmentByTag("EmailFragment");
                form = email == null ? null : email.getView();
            }
            assertNotNull("no email form", form);
            EditText name = form.findViewById(R.id.name_edit_text), address = form.findViewById(R.id.email_edit_text),
                    message = form.findViewById(R.id.message_edit_text);
            View send = form.findViewById(R.id.send_button);
            name.setText("Kim Lee");
            address.requestFocus();
            address.setText("kim@example.org");
            message.requestFocus();                  // the address is checked as it loses focus
            idle();
            assertFalse("Send with an empty message", send.isEnabled());
            message.setText("A stranger came to my door and said he was my walker");
            idle();
            assertTrue(send.isEnabled());
            assertTrue(tap(send));
            for (int i = 0; i < 200 && app.standIn.support("emails").isEmpty(); i++) idle();
            @SuppressWarnings("unchecked")
            Map<String, String> sent = (Map<String, String>) app.standIn.support("emails").get(0).get("fields");
            assertEquals("kim@example.org", sent.get("email"));
            assertEquals("A stranger came to my door and said he was my walker", sent.get("content"));
            // the sent alert tells so, with its one button
            androidx.fragment.app.DialogFragment alert = null;
            for (int i = 0; i < 200 && alert == null; i++) {
                idle();
                alert = (androidx.fragment.app.DialogFragment) ujet.getSupportFragmentManager().findFragmentByTag("EmailAlertDialogFragment");
            }
            List<String> shown = textsOf(alert.getDialog().getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains(app.getString(R.string.ujet_email_sent_message)) && shown.contains(app.getString(R.string.label_confirm))
                    && !shown.contains(app.getString(R.string.label_continue)) && !shown.contains(app.getString(R.string.discard)));
        } finally {
            app.standIn.stop();
        }
    }

    /** The SDK reopened on a PSA left open for the email channel: its Next opens the email form for the address saved with it. */
    @Test
    @Config(instrumentedPackages = "co.lorbemex.android.clean.presentation.psa")
    public void psaResumedForEmailOpensTheFormForItsSavedAddress() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        try {
            signIn(app);
            PsaConfig.PsaConfigStore.save(app, "ChannelEmail", Integer.MIN_VALUE, null, null, "kim@example.org", false, java.util.Set.of());
            co.lorbemex.android.data.LocalRepository.getInstance(app, ServiceProvider.provideConfiguration()).setOngoingPsa(true);
            UjetActivity ujet = Robolectric.buildActivity(UjetActivity.class).setup().get();
            androidx.fragment.app.Fragment psa = null, email = null;
            for (int i = 0; i < 200 && psa == null; i++) { idle(); psa = ujet.getSupportFragmentManager().findFragmentByTag("PSA Fragment"); }
            assertTrue(tap(find(psa.getView(), Button.class, null)));      // its one button, Next
            for (int i = 0; i < 200 && email == null; i++) { idle(); email = ujet.getSupportFragmentManager().findFragmentByTag("EmailFragment"); }
            assertEquals("kim@example.org", email.getArguments().getString("customer_email"));
        } finally {
            app.standIn.stop();
        }
    }

    /** Runs the service that the screen started, as the system would: reported running, bound by the screens that bind it. */
    static <S extends android.app.Service> S runService(App app, Class<S> type) throws Exception {
        Intent start = null;
        for (int i = 0; i < 200 && (start = shadowOf(app).getNextStartedService()) == null; i++) idle();
        assertNotNull("no service was started", start);
        assertEquals(type.getName(), start.getComponent().getClassName());
        S service = Robolectric.buildService(type, start).create().get();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = start.getComponent();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Arrays.asList(running));
        shadowOf(app).setComponentNameAndServiceForBindService(start.getComponent(), service.onBind(start));
        service.onStartCommand(start, 0, 1);
        return service;
    }

    /** The next screen started (waiting for the stand-in's answers), which must be of that type. */
    static Intent nextActivity(App app, Class<?> type) throws Exception {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) { idle(); next = shadowOf(app).getNextStartedActivity(); }
        assertNotNull("nothing was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The first view under root of that type (and content description, when given). */
    static <T extends View> T find(View root, Class<T> type, String description) {
        if (type.isInstance(root) && (description == null || description.contentEquals(String.valueOf(root.getContentDescription())))) return type.cast(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, description);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown view of that id under root (the views a dialog swaps hold the same ids). */
    static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        return out;
    }


    static List<String> textsOf(View root) {
        List<String> out = new ArrayList<>();
        texts(root, out);
        return out;
    }

    /**
     * Signs in with a walk due (its item shows once the home screen has read the owner's services), opens NavigationActivity's
     * trust & safety item, picks its menu and waits for the channel screen's rows.
     */
    /** The presenter of the channel screen that openChannels shows. */
    private static ChannelScreenPresenter channelPresenter(UjetActivity ujet) {
        androidx.fragment.app.Fragment channels = ujet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof co.lorbemex.android.app.channel.ChannelFragment).findFirst().get();
        return org.robolectric.util.ReflectionHelpers.getField(channels, "presenter");
    }

    private static UjetActivity openChannels(App app) throws Exception {
        signIn(app);
        com.galtara.owner.api.RetrofitInterface api = StandInOwner.api(app);
        com.galtara.owner.api.response.DogV2 dog = new com.galtara.owner.api.response.DogV2();
        dog.name = "Rex"; dog.breed = "Beagle"; dog.gender = 1; dog.weight = 20; dog.birthday = "2020-01-01";
        api.addSchedule(Map.<String, Object>of("walk_type_id", 1, "on_demand", true, "dogs", List.of(api.postDog(dog).blockingFirst().data.id))).blockingGet();
        org.robolectric.android.controller.ActivityController<com.lanvaria.wagandroid554504.ui.activity.DrawerActivity> home =
                Robolectric.buildActivity(com.lanvaria.wagandroid554504.ui.activity.DrawerActivity.class, com.lanvaria.wagandroid554504.ui.activity.DrawerActivity.createIntent(app)).setup();
        assertTrue("no walk due", StandInOwner.until(com.lanvaria.wagandroid554504.util.booking.BookingUtilKt::getShowTrustSafety));
        home.pause().stop().destroy();
        while (shadowOf(app).getNextStartedActivity() != null) { }      // what the home screen opened meanwhile
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class, NavigationActivity.Companion.createIntent(app)).setup().get();
        assertTrue(tap(nav.findViewById(com.lanvaria.wagandroid554504.R.id.contactTrustSafetyLayout)));
        UjetActivity ujet = toMenu(app);
        assertEquals(Arrays.asList("Trust and safety"), Arrays.asList(((Picker) ujet.findViewById(R.id.picker)).getDisplayedValues()));
        assertTrue(tap(ujet.findViewById(R.id.next_button)));
        ViewGroup rows = null;
        for (int i = 0; i < 200 && (rows == null || rows.getChildCount() == 0); i++) {
            idle();
            rows = ujet.findViewById(R.id.channels_container);
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) names.add(((TextView) rows.getChildAt(i).findViewById(R.id.channel_name)).getText().toString());
        // the menu's email, chat, scheduled and instant call channels, each the SDK can take
        assertEquals(Arrays.asList(app.getString(R.string.ujet_channel_menu_email), app.getString(R.string.ujet_channel_menu_chat),
                app.getString(R.string.ujet_channel_menu_scheduled_call), app.getString(R.string.ujet_channel_menu_instant_call)), names);
        return ujet;
    }

    /** The texts on screen (of shown views). */
    static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    /** Signs an owner in at the stand-in, as LauncherTest does (WagApp signs the SDK's auth payload with the session), who allows what the SDK asks. */
    private static void signIn(App app) {
        StandInOwner.useStandIn(app, app.standIn);
        StandInOwner.signIn(app, StandInOwner.api(app), app.standIn);
        // the owner allows notifications, the microphone and headsets, as the SDK's screens ask
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.BLUETOOTH_CONNECT);
    }

    /** Signs an owner in, opens the help screen's chat option and waits for the SDK's menu screen. */
    private static UjetActivity openMenu(App app) throws Exception {
        signIn(app);
        SolvvyHelpActivity help = Robolectric.buildActivity(SolvvyHelpActivity.class,
                SolvvyHelpActivity.createIntent(app, "owner_solvvy_chat", true)).setup().get();
        help.new SupportOptionHandler().handleSupportOption("chat", "Where is my walker?", "walks");   // as the page's bridge calls it
        return toMenu(app);
    }

    /** Opens the UjetActivity just started and waits for its menu screen (past the entry screen's Next, once signed in). */
    private static UjetActivity toMenu(App app) throws Exception {
        UjetActivity ujet = Robolectric.buildActivity(UjetActivity.class, nextActivity(app, UjetActivity.class)).setup().get();
        View nextButton = ujet.findViewById(R.id.next_button);     // the entry screen's Next, once signed in at the stand-in
        Picker menus = null;
        for (int i = 0; i < 200 && (menus == null || menus.getDisplayedValues() == null); i++) {
            idle();
            tap(nextButton);
            menus = ujet.findViewById(R.id.picker);                // the menu screen's picker
        }
        return ujet;
    }
}
