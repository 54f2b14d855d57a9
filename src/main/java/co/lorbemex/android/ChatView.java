/*
 * Defines the operations a chat screen offers its presenter. These include toggling input, send,
 * attach, typing and connection indicators, and showing titles, agent names, messages, notices,
 * errors, ratings and smart actions. It also covers co-browse state and lifecycle steps such as
 * resume, pause, stop and finish. Implementations must also satisfy UjetView and CallControlsView.
 */
package co.lorbemex.android;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatView extends UjetView, CallControlsView {

    void setInputEnabled(boolean enabled);

    void setEditable(boolean enabled);

    void setAudibleEnabled(boolean enabled);

    void setRetryVisible(boolean visible);

    void setSendEnabled(boolean enabled);

    void setSendVisible(boolean visible);

    void clearInput();

    void scrollToBottom();

    void scrollToTop();

    void requestFocus();

    void setRequestType(@NotNull RequestType requestType);

    void setHeaderVisible(boolean visible);

    void setMessageList(@NotNull MessageList messageList);

    void setTypingIndicator(boolean visible);

    void setAttachEnabled(boolean enabled);

    boolean isChatVisible();

    void setOnlineState(boolean isOnline);

    void setConnectingVisible(boolean connectingVisible);

    void showAttachmentPicker();

    void hideAttachments();

    void showTitle(@NotNull String title);

    void showAgentName(@NotNull String agentName);

    void showAgentTyping(@NotNull String agentName);

    void hideTyping();

    void setTypingVisible(boolean visible);

    void showSystemMessage(@Nullable String title, @Nullable String message, @Nullable String agentName);

    void showMessage(@NotNull String message);

    void showStartChat();

    void showStartNewChat();

    void showNotice(@NotNull String message);

    /**
     * The int type is passed through without meaning defined here. Implementations decide how each
     * value is shown.
     */
    void showErrorMessage(@Nullable String message, int type);

    /**
     * Overloaded by showRatingPrompt(boolean) further down, so implementations must provide both
     * versions.
     */
    void showRatingPrompt();

    void showMessageRes(@StringRes int resId);

    void showWarningText(boolean video, @Nullable String message);

    void clearMessages();

    void finish();

    void showText(@NotNull String text);

    void showUrl(@NotNull String url);

    /**
     * May return null, so callers must check before using the text.
     */
    @Nullable
    String getInputText();

    /**
     * Nullable like getInputText; a missing draft comes back as null.
     */
    @Nullable
    String getDraftText();

    // Members the chat presenter (ChatPresenter) and its callbacks call.
    boolean isInForeground();
    boolean isSmartActionShowing();
    @Nullable String getTitle();
    /**
     * Nullable; clearPendingMessage below is the matching call to drop the stored message.
     */
    @Nullable String getPendingMessage();
    void clearPendingMessage();
    void setAvatar(@Nullable String avatarUrl);
    void setSubtitle(@NotNull String subtitle);
    /**
     * The message may be null, so the error state can be toggled without any text.
     */
    void setErrorVisible(boolean visible, @Nullable String message);
    void setChatVisible(boolean visible);
    void setInputVisible(boolean visible);
    void setInputAllowed(boolean allowed);
    void setProgressVisible(boolean visible);
    void setVirtualAgentVisible(boolean visible);
    void setCobrowseVisible(boolean visible);
    void setCobrowseActive(boolean active);
    void setCobrowseFeatureEnabled(boolean enabled);
    void showCobrowsePending();
    void showCobrowseSmartAction();
    void showSmartAction(@NotNull RequestType requestType);
    void onSmartActionHandled();
    void addSystemMessage(@NotNull String message);
    void refreshMessages();
    void showEnded(boolean ended);
    void showChatEnded();
    /**
     * Takes the same endChat flag as the showRatingPrompt(boolean) overload below.
     */
    void showRating(boolean endChat);
    void showRatingPrompt(boolean endChat);
    void finishChat();
    void closeChatView();
    void hideChatView();
    /**
     * The message is nullable, so the call option can be shown or hidden without text.
     */
    void showCallOption(boolean visible, @Nullable String message);
    void showOverCapacity();
    void resumeView();
    void pauseView();
    void stopView();
    void hideView();
}
