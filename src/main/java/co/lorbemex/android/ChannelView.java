/*
 * Declares what a presenter asks of the channel screen, on top of the ChannelListener and UjetView
 * contracts: closing it, ending the loading state, offering a retry, and showing an error code or
 * no channels. It also covers starting a channel by type or by menu, or as email, chat or a call
 * with extra details.
 */
package co.lorbemex.android;

import co.lorbemex.android.clean.entity.menu.channel.Channel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** The channel screen as ChannelScreenPresenter and its callbacks drive it: the channel contract plus what they show on it. */
public interface ChannelView extends ChannelListener, UjetView {
    void finish();

    void hideLoading();

    void showRetry();

    void showErrorCode(int errorCode);

    void showNoChannel();

    void setChannelType(@NotNull ChannelType channelType);

    void openChannelWithMenu(@NotNull ChannelType channelType, int menuId, @Nullable String menuExternalId);

    void startChannel(@NotNull ChannelType channelType, @NotNull String channelName,
                      @Nullable String presetMessage, @Nullable String language);

    void startEmailSupport(@NotNull String method, @Nullable String emailInfo);

    void startChatWithDetails(@NotNull String method, @Nullable String ticketId, @Nullable String details);

    /**
     * The wildcard accepts a list declared with any Channel subtype.
     */
    void showChannels(@NotNull List<? extends Channel> channels, boolean showCompanyNumber, boolean showCompanyEmail);

    void startCallWithMessage(boolean selfServiceSchedule, @Nullable String deflectionType);

    void startEnhancedEmail(@Nullable String subject, @Nullable String reference);
}
