/*
 * Decides where to go after menus load. A first menu with a redirect shows a loading state for the
 * redirect's channel type. A leaf menu with enabled channels opens the channel list. Anything
 * else, including an error, opens the menu.
 */
package co.lorbemex.android;

import co.lorbemex.android.clean.entity.menu.Menu;
import co.lorbemex.android.clean.entity.menu.MenuContactOption;

public final class MenuLoadCallback implements UseCase.Callback<GetMenusUseCase.MenusResult> {
    public final UjetActivityPresenter sessionManager;

    public MenuLoadCallback(UjetActivityPresenter sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final void onSuccess(GetMenusUseCase.MenusResult result) {
        // Only the first menu is checked, and only when a root menu is reported.
        if (result.hasRootMenu && result.menus.length > 0) {
            Menu menu = result.menus[0];
            if (menu.getRedirect() != null) {
                MenuContactOption option = menu.getRedirect();
                // Checks URL, phone, message and voicemail in that order, and the first match
                // wins. For example, a redirect that is both phone and message maps to
                // ChannelCall. If none match, the result is ChannelNone.
                sessionManager.chatView.showLoadingState(option.isUrl() ? ChannelType.ChannelRedirectionWebsite
                        : option.isPhone() ? ChannelType.ChannelCall
                        : option.isMessage() ? ChannelType.ChannelChat
                        : option.isVoicemail() ? ChannelType.ChannelVoiceMail : ChannelType.ChannelNone);
                return;
            } else if (menu.isLeaf() && menu.getChannels().getEnabledChannels().size() > 0) {
                sessionManager.chatView.openChannels();
                return;
            }
        }

        // Reached when there is no root menu, the list is empty, or the first menu has no redirect
        // and is not a leaf with enabled channels.
        sessionManager.chatView.openMenu(false);
    }

    @Override
    public final void onError() {
        sessionManager.chatView.openMenu(false);
    }
}
