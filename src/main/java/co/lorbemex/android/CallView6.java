/*
 * Declares the contract, extending UjetView, through which other code drives a call and channel
 * screen. It covers loading and error display, channels, menus, company info and call state, and
 * starting calls, chats, email or channels. It holds no logic, and its annotations mark which
 * arguments may be null.
 */
package co.lorbemex.android;

import co.lorbemex.android.clean.entity.menu.channel.Channel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallView6 extends UjetView {

    boolean isActive();

    void showLoading();

    void hideLoading();

    void dismissDialog();

    void showErrorCode(int errorCode);

    void showErrorCodeMessage(int messageResId,
                              @Nullable String agentName);

    void setChannelType(@NotNull ChannelType channelType);

    /**
     * Only menuExternalId may be null here; channelType must be given.
     */
    void openChannelWithMenu(@NotNull ChannelType channelType, int menuId,
                             @Nullable String menuExternalId);

    void startChannel(@NotNull ChannelType channelType, @NotNull String channelName,
                      @Nullable String presetMessage, @Nullable String language);

    /**
     * presetMessage and ticketId may be null; callType is required.
     */
    void startCall(@NotNull CallType callType, @Nullable String presetMessage,
                   boolean canceled, @Nullable String ticketId);

    void showTitle(@NotNull String title);

    void showChannelMessage(@Nullable String message,
                            @Nullable ChannelType channelType);

    /**
     * method must be non-null; emailInfo may be null.
     */
    void startEmailSupport(@NotNull String method, @Nullable String emailInfo);

    void startChatWithDetails(@NotNull String method, @Nullable String ticketId,
                              @Nullable String details);

    /**
     * The wildcard accepts a list of any Channel subtype, but the list itself must not be null.
     */
    void showChannels(@NotNull List<? extends Channel> channels,
                      boolean showCompanyNumber, boolean showCompanyEmail);

    void startCallWithMessage(boolean canceled, @Nullable String ticketId);

    void showMenuOptions(@NotNull String[] menuOptions);

    boolean isAudioLevelAbove(double minAudioLevel);

    void showStatusMessage(int messageResId,
                           @Nullable String agentName);

    void startEnhancedEmail(@Nullable String subject, @Nullable String reference);

    void hideCallControls();

    void setTitle(@NotNull String title);

    /**
     * companyNumber is required while companyEmail may be null, unlike showCompanyInfo, where both
     * may be null.
     */
    void showAgentInfo(@NotNull String companyNumber,
                       @Nullable String companyEmail);

    void showCompanyInfo(@Nullable String companyPhone,
                         @Nullable String companyEmail);

    void showDialog(@Nullable String message, @Nullable String channelName);

    void showNoChannel();

    void finish();

    void showCallWaiting();

    void showRetry();

    void showStart();

    void showMenu();

    void showWaitingTime(int minutes);

    void showCallState(int ttsResId);
}
