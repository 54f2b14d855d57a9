package com.galtara.chatlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galtara.chatlibrary.viewmodel.WagChatViewModel;
import com.galtara.payments.R;
import com.galtara.payments.add.AddCardActivity;
import com.galtara.payments.fragments.dialogfragments.CardOrGPaySelectorBottomSheetDialog;
import com.lanvaria.wagandroid554504.StandInOwner;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.ui.payments.CardOrGPaySelectorActivity;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity;
import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;
import com.twilio.conversations.Message;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat client as WagApp hands it out, talking to the Conversations stand-in, and the payments module's add-card form. */
@RunWith(RobolectricTestRunner.class)
public class ChatAndPaymentsTest {

    @Before
    public void checkActivities() {
        StandInOwner.likeADevice((WagApp) RuntimeEnvironment.getApplication());   // activities checked, Firebase started
    }

    /**
     * Robolectric runs posted work only when the main looper is idled, so every asynchronous step
     * below is followed by idle() before its result is read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void basicChatClientSendsAMessageToTheWalkerAndReceivesTheReply() throws Exception {
        BasicChatClient owner = WagApp.getBasicChatClient();
        owner.setAccessToken("owner-42");   // as DrawerActivity keeps the chat token, then logs in
        // The identity is read only after idle(), since the login's callbacks run on the main
        // looper.
        owner.login("42", true, "us1", "", null);
        idle();
        assertEquals("owner-42", owner.getConversationsClient().getMyIdentity());

        List<Conversation> walker = new ArrayList<>();   // the walker's app on the other end of the conversation
        List<String> walkerReceived = new ArrayList<>();
        // A second client under its own identity joins the same conversation. After idle() the
        // callback has put it in walker; if the lookup never calls back, walker.get(0) throws
        // instead of failing an assertion.
        ConversationsClient.create(RuntimeEnvironment.getApplication(), "walker-7",
                ConversationsClient.Properties.newBuilder().createProperties(),
                client -> client.getConversation("CH-walk-1", walker::add));
        idle();

        WagChatViewModel chat = new WagChatViewModel();   // as BaseChatMessagesActivity sets it up
        chat.setWagChatLiveData(owner);
        chat.getChatChannelLiveData().getChannel("CH-walk-1");
        idle();
        Conversation conversation = chat.getChatChannelLiveData().getValue();
        // sendMessage is a Kotlin suspend function, so from Java it takes the Continuation as its
        // last argument; runBlocking supplies one and waits for it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> chat.getChatSendMessageLiveData().sendMessage(conversation, "Is Rex ready for his walk?", c));
        idle();
        assertEquals("Is Rex ready for his walk?", chat.getChatSendMessageLiveData().getValue().getBody());
        // The message is read from the walker's own handle of the conversation, which proves it
        // reached the other client and was not only stored on the owner's side.
        walker.get(0).getLastMessages(10, messages -> messages.forEach(m -> walkerReceived.add(m.getAuthor() + ": " + m.getBody())));
        idle();
        assertEquals(List.of("owner-42: Is Rex ready for his walk?"), walkerReceived);

        walker.get(0).prepareMessage().setBody("Leash on, heading out").build().send(m -> { });
        idle();
        chat.getChatMessageLiveData().getLastMessages(conversation, 10);
        idle();
        List<? extends Message> received = chat.getChatMessageLiveData().getValue();
        // The reply must be the last of the ten messages. An empty list throws here.
        assertEquals("walker-7", received.get(received.size() - 1).getAuthor());
        assertEquals("Leash on, heading out", received.get(received.size() - 1).getBody());
    }

    @Test
    public void theWalletsAddCardOpensWithTheAddCardForm() {
        // the wallet (PaymentsListFragment) opens the selector; Google Pay is not ready here, so no sheet with its
        // button: the selector goes on to the add-card screen
        CardOrGPaySelectorActivity selector = Robolectric.buildActivity(CardOrGPaySelectorActivity.class,
                CardOrGPaySelectorActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        idle();
        // No bottom sheet may be present under its tag, because Google Pay is not ready.
        assertNull(selector.getSupportFragmentManager().findFragmentByTag(CardOrGPaySelectorBottomSheetDialog.TAG));
        // If the selector started nothing for a result, this is null and reading .intent throws.
        Intent addCard = shadowOf(selector).getNextStartedActivityForResult().intent;
        assertEquals(AddCreditCardActivity.class.getName(), addCard.getComponent().getClassName());
        AddCreditCardActivity form = Robolectric.buildActivity(AddCreditCardActivity.class, addCard).setup().get();
        assertTrue(form.findViewById(R.id.addCreditCardNumberEditText).isShown());

        // the payments module's own add-card screen, from the intent it builds for the past-balance dialog
        AddCardActivity moduleForm = Robolectric.buildActivity(AddCardActivity.class,
                AddCardActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The field must be the very view with that id, not just an equal one.
        assertSame(moduleForm.findViewById(R.id.addCreditCardNumberEditText), moduleForm.cardNumber);
        assertTrue(moduleForm.submit.isShown());
    }
}
