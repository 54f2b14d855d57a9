/*
 * Routes a menu to the action for its first enabled channel (voice call, PSTN call, scheduled
 * call, voicemail, chat, email or deflection link) by driving a LoadingStateView. start submits a
 * company-settings request and a channel request; with sensitivityEnabled it also forces a menu
 * load, whose result reaches onMenuLoaded. onMenuLoaded picks the first menu and calls
 * onChannelSelected or onContactOptionSelected. The settings callback fills instantCallEnabled,
 * recordingPending and fallbackSettings and recomputes sensitivityThreshold, which later branches
 * read, while applySmartAction sets useChannelCall. Because results arrive asynchronously, most
 * view calls check isAttached first.
 */
package co.lorbemex.android;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.clean.entity.menu.Menu;
import co.lorbemex.android.clean.entity.menu.MenuContactOption;
import co.lorbemex.android.clean.entity.menu.channel.Channel;
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLink;
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks;
import co.lorbemex.android.clean.entity.psa.PreSessionSmartActionSetting;
import co.lorbemex.android.data.LocalRepository;

import java.util.List;

public final class ChannelPresenter {

    public final UjetConfig menuRepository;
    public final LocalRepository localRepository;
    
    public final LoadingStateView view;
    public final UjetPreferences localization;

    public final UseCaseExecutor asyncRunner;
    public final GetMenusUseCase menuUseCase;

    public final ApiManager contactRepository;
    public final MenuRequestHandler permissionUseCase;
    public final GetCompany callUseCase;

    public final MenuPathUseCase channelUseCase;
    public final DeflectedEventManager analytics;

    /**
     * Set by onMenuLoaded and by the voicemail branch of onContactOptionSelected;
     * onChannelSelected reads it for the recording answer.
     */
    public Menu currentMenu;

    /**
     * True only when the menu's channel value is "record_ask_user"; it decides whether
     * startRecording shows the permission dialog and which status onRecordingPermissionResult
     * reports.
     */
    public boolean recordingRequested;

    /**
     * Set from the company's email-enhancement flag; in onChannelSelected it sends email channels
     * to the PSA or the email fragment instead of the email-client path.
     */
    public boolean instantCallEnabled;

    public boolean sensitivityEnabled;
    /**
     * Set from the company's PSTN fallback flag; it picks the threshold source and allows
     * substituteWithPstn when shouldHandleVolume returns false.
     */
    public boolean recordingPending;
    /**
     * The default, used until settings arrive and whenever PSTN fallback is off; it is passed to
     * view.shouldHandleVolume.
     */
    public double sensitivityThreshold = 0.85d;
    /**
     * Set only by applySmartAction; when true, chat, call and email are sent to the PSA screens.
     */
    public boolean useChannelCall;
    /**
     * Null until the settings request succeeds; while it is null, showPhoneInput always receives
     * false as its third argument.
     */
    public CompanySettings fallbackSettings;

    public ChannelPresenter(@NonNull UjetConfig menuRepository,
                            @NonNull LocalRepository localRepository,
                            @NonNull ApiManager contactRepository,
                            @NonNull LoadingStateView view,
                            @NonNull UjetPreferences localization,
                            @NonNull UseCaseExecutor asyncRunner,
                            @NonNull GetCompany callUseCase,
                            @NonNull MenuPathUseCase channelUseCase,
                            @NonNull GetMenusUseCase menuUseCase,
                            @NonNull MenuRequestHandler permissionUseCase,
                            @NonNull DeflectedEventManager analytics,
                            boolean sensitivityEnabled) {

        this.menuRepository = menuRepository;
        this.localRepository = localRepository;
        this.contactRepository = contactRepository;

        // Only localization and view go through Preconditions.checkNotNull; the other dependencies
        // are stored as given.
        this.localization = Preconditions.checkNotNull(localization);
        this.view = Preconditions.checkNotNull(view);

        this.asyncRunner = asyncRunner;
        this.callUseCase = callUseCase;
        this.channelUseCase = channelUseCase;
        this.menuUseCase = menuUseCase;
        this.permissionUseCase = permissionUseCase;
        this.analytics = analytics;
        this.sensitivityEnabled = sensitivityEnabled;
    }

    public void start() {
        SdkLogger.logValue("presenter start");

        GetCompany.ChannelResult settingsRequest = new GetCompany.ChannelResult(false, true);
        // On success four fields are updated and the threshold is computed again; on error every
        // field keeps its earlier value.
        UseCase.Callback<GetCompany.ChannelParams> settingsCallback = new UseCase.Callback<GetCompany.ChannelParams>() {
            @Override
            public void onSuccess(GetCompany.ChannelParams response) {
                instantCallEnabled = response.companySettings.isEmailEnhancementEnabled();
                recordingPending = response.companySettings.isPstnFallbackEnabled();
                fallbackSettings = response.companySettings;
                updateSensitivityThreshold();
            }

            @Override
            public void onError() {
            }
        };

        // The settings and channel requests are submitted asynchronously, so the threshold below
        // is computed from whatever fallbackSettings holds right now and computed again once the
        // settings arrive.
        asyncRunner.execute(callUseCase, settingsRequest, settingsCallback);

        MenuRequestHandler.MenuRequest channelRequest = new MenuRequestHandler.MenuRequest(localization.menuKey);
        ChannelLoadCallback channelCallback = new ChannelLoadCallback(this);

        // Channel data for the localized menu key is loaded through ChannelLoadCallback, which
        // receives this presenter.
        asyncRunner.execute(permissionUseCase, channelRequest, channelCallback);

        updateSensitivityThreshold();

        // The forced-update menu load runs only when sensitivityEnabled was true at construction,
        // and its result goes to onMenuLoaded.
        if (sensitivityEnabled) {
            GetMenusUseCase.MenusRequest parameters = GetMenusUseCase.MenusRequest.createForceUpdated(localization.menuKey);

            asyncRunner.execute(menuUseCase, parameters, new SimpleUseCaseCallback<GetMenusUseCase.MenusResult>() {
                @Override
                public void handleResponse(GetMenusUseCase.MenusResult result) {
                    onMenuLoaded(result);
                }
            });
        }
    }

    private void updateSensitivityThreshold() {
        // Example: fallback on with a settings threshold of 0.6 gives 0.6; fallback on with no
        // settings or a null threshold uses the config's PSTN fallback sensitivity; fallback off
        // resets the threshold to 0.85.
        if (recordingPending) {
            if (fallbackSettings == null || fallbackSettings.getFallbackNumberThreshold() == null) {
                sensitivityThreshold = menuRepository.getPstnFallbackSensitivity();
            } else {
                sensitivityThreshold = fallbackSettings.getFallbackNumberThreshold();
            }
        } else {
            sensitivityThreshold = 0.85d;
        }

        SdkLogger.logInfo("Fallback number sensitivity is [%.2f]", sensitivityThreshold);
    }

    public void onMenuLoaded(@NonNull GetMenusUseCase.MenusResult result) {
        // No root menu or an empty array shows the menu list; otherwise only menus[0] is used.
        if (!result.hasRootMenu || result.menus.length <= 0) {
            if (view.isAttached()) {
                view.showMenuList();
            }
        } else {
            Menu menu = result.menus[0];

            List<Channel> channels = menu.getChannels().getEnabledChannels();

            // currentMenu is set before any branch, so onChannelSelected, which reads it, sees
            // this menu.
            currentMenu = menu;

            setRecordingAnswer(menu.getChannelValue());

            // A redirect takes precedence over the channels, even on leaf menus.
            if (menu.getRedirect() != null) {
                onContactOptionSelected(menu, menu.getRedirect());
                return;
            }

            // A non-leaf menu always shows the list, even with a single channel, and a leaf with
            // two or more channels also falls through to the list.
            if (menu.isLeaf()) {
                // No channels to show
                if (channels.size() == 0) {
                    if (view.isAttached()) {
                        view.showMenuDisabledMessage();
                    }
                    return;
                    // Single channel to show directly
                } else if (channels.size() == 1) {
                    onChannelSelected(menu);
                    return;
                }
            }

            // More than one option to choose from
            if (view.isAttached()) {
                view.showMenuList();
            }
        }
    }

    public void onChannelSelected(@NonNull Menu menu) {

        // Only the first enabled channel is acted on; List.get(0) throws IndexOutOfBoundsException
        // on an empty list, so callers must pass a menu with at least one enabled channel.
        List<Channel> list = menu.getChannels().getEnabledChannels();
        Channel channel = list.get(0);

        // With single-channel display enabled, the list is shown and neither the smart action nor
        // the recording answer is applied.
        if (menuRepository.isShowSingleChannelEnabled()) {
            if (view.isAttached()) {
                view.showMenuList();
            }
            return;
        }
        // Applied before the branches, so useChannelCall reflects this menu and channel.
        applySmartAction(menu, channel);

        // Reads currentMenu rather than the menu argument, so currentMenu must be non-null here.
        setRecordingAnswer(currentMenu.getChannelValue());

        // The instanceof checks run in order, and the first matching type takes the branch.
        if (channel instanceof ScheduledCallChannel) {
            String stableMenuId = ((ScheduledCallChannel) channel).getVoiceCallId();

            if (view.isAttached() && view.isPermissionGranted()) {
                // Single-channel display is already known to be off here, so direct is true
                // exactly when one channel is enabled: 1 gives true, 3 gives false.
                boolean direct = menu.getChannels().getEnabledChannels().size() == 1 && !menuRepository.isShowSingleChannelEnabled();

                view.showScheduleTimePicker(direct, stableMenuId);
            } else if (view.isAttached()) {
                view.requestCallPermission();
            }

        } else if (channel instanceof VoicemailChannel) {
            int menuId = menu.getId();
            String stableMenuId = ((VoicemailChannel) channel).getVoiceCallId();

            // Permission is checked even when the view is detached; startRecording then returns
            // early when the view is not attached.
            if (view.isPermissionGranted()) {
                startRecording(menuId, stableMenuId);
            } else if (view.isAttached()) {
                view.requestCallPermission();
            }

        } else if (channel instanceof VoiceCallChannel) {

            if (view.isAttached()) {
                if (view.isVoipEnabled()) {
                    // VoIP is used when shouldHandleVolume accepts the threshold; otherwise a PSTN
                    // substitute is tried when fallback is allowed, and a connectivity error is
                    // shown when it is not.
                    if (view.shouldHandleVolume(sensitivityThreshold)) {
                        onMenuSelected(menu);
                    } else if (recordingPending) {
                        substituteWithPstn(menu.getChannels().getEnabledChannels());
                    } else {
                        view.showConnectivityError();
                    }
                } else {
                    view.attachVoipAvailability();
                }
            }

        } else if (channel instanceof ChatChannel) {
            // With useChannelCall the PSA is shown without the attachment check that guards the
            // direct chat start.
            if (useChannelCall) {
                view.showPsa(ChannelType.ChannelChat, menu.getId(), null);
            } else {
                if (view.isAttached()) {
                    view.startChat(menu.getId());
                }
            }
        } else if (channel instanceof EmailChannel) {
            EmailChannel emailChannel = (EmailChannel) channel;
            String emailAddress = emailChannel.getEmailAddress();
            String closureReason = null;

            // A reason code of 0 leaves closureReason null; any other code is converted by
            // ClosureReason.nameOf and lowercased.
            if (emailChannel.getReasonCode() != 0) {
                closureReason = ClosureReason.nameOf(emailChannel.getReasonCode()).toLowerCase();
            }

            if (instantCallEnabled) {
                if (useChannelCall) {
                    view.showEmailPsa(emailAddress, closureReason);
                } else {
                    SdkLogger.logValue("start enhanced email support");

                    if (view.isAttached()) {
                        view.showEmailFragment(emailAddress, closureReason);
                    }
                }
            } else {
                // Without enhancement, an empty address finishes the view; otherwise the menu path
                // is submitted with the user's preferred language, and MenuSubmitCallback receives
                // the address, the reason and the menu.
                if (!TextUtils.isEmpty(emailAddress)) {
                    if (view.isAttached()) {
                        // With no email client an error is shown and nothing is submitted.
                        if (view.hasEmailClient()) {
                            MenuPathUseCase.Request params = new MenuPathUseCase.Request(menu.getId(), localRepository.getUserPreferredLanguage());
                            MenuSubmitCallback subscriber = new MenuSubmitCallback(this, emailAddress, closureReason, menu);

                            asyncRunner.execute(channelUseCase, params, subscriber);
                        } else {
                            view.showNoEmailClientError();
                        }
                    }
                } else {
                    if (view.isAttached()) {
                        view.finish();
                    }
                }
            }
        } else if (channel instanceof ExternalDeflectionLinks) {
            List<ExternalDeflectionLink> links = ((ExternalDeflectionLinks) channel).getLinkList();
            // Only the first link is used: enabled with a non-empty URL opens it, enabled with an
            // empty URL does nothing, and disabled shows the list; a null or empty list does
            // nothing.
            if (!(links == null) && !links.isEmpty()) {
                ExternalDeflectionLink targetLink = links.get(0);
                if (targetLink.getEnabled()) {
                    String url = targetLink.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        view.openDeflectionLink(url, targetLink.getDeflectionType());
                    }
                } else {
                    if (view.isAttached()) {
                        view.showMenuList();
                    }
                }
            }
        } else if (channel instanceof CallChannel) {
            // PSTN call channels go straight to startPstnCall.
            CallChannel callChannel = (CallChannel) channel;
            startPstnCall(callChannel);
        }
    }

    public void applySmartAction(@NonNull Menu menu, @Nullable Channel channel) {
        // getSdkMenuSetting must return non-null; only a present pre-session setting changes any
        // state.
        PreSessionSmartActionSetting setting = menu.getSdkMenuSetting().getPreSessionSmartAction();

        if (setting != null) {
            SmartActionManager manager = SmartActionManager.INSTANCE;

            manager.applySettings(setting);
            manager.updateActionTypes(setting);

            // This static flag is read by ActivityMediaPresenter.hasRequiredMedia, where true
            // skips the minimum-count check.
            SmartActionManager.isInitialized = setting.isSkipEnabled();

            // When there is no setting, useChannelCall keeps the value from an earlier call.
            useChannelCall = setting.isAvailableFor(menu, channel);
        }
    }

    // Disables the VoIP channel and switches to a PSTN call instead
    public void substituteWithPstn(List<Channel> channels) {

        VoiceCallChannel channel = null;
        CallChannel call = null;

        // If several items match, the last VoiceCallChannel and the last CallChannel in the list
        // win.
        for (Channel item : channels) {
            if (item instanceof VoiceCallChannel) {
                channel = (VoiceCallChannel) item;
            }

            if (item instanceof CallChannel) {
                call = (CallChannel) item;
            }
        }

        // Without a VoIP channel nothing changes and no call starts.
        if (channel == null) {
            return;
        }

        channel.setEnabled(false);

        if (call == null) {
            // A CallChannel built from the VoIP channel is appended, so the list must be
            // modifiable; add on an unmodifiable list throws UnsupportedOperationException.
            call = new CallChannel(channel);

            channels.add(call);
        } else {
            call.setEnabled(true);
        }

        SdkLogger.logInfo("VoIP call is substituted because of bad network");

        startPstnCall(call);
    }

    public void onContactOptionSelected(@NonNull Menu menu, MenuContactOption option) {

        // Every option type, analytics tracking included, is skipped while the view is detached.
        if (!view.isAttached()) {
            return;
        }

        if (option.isUrl()) {
            analytics.trackDeflection("url", option.getData());

            view.openRedirectUrl(option.getData());

        } else if (option.isPhone()) {
            // An empty phone value falls back to the configured fallback number, and both paths
            // pass "manual_redirection".
            if (TextUtils.isEmpty(option.getData())) {
                view.redirectToPhone(menuRepository.getFallbackPhoneNumber(), "manual_redirection");
            } else {
                view.redirectToPhone(option.getData(), "manual_redirection");
            }
        } else if (option.isMessage()) {
            analytics.trackDeflection("message", null);

            // Message options pass an empty first argument and the option data as the second.
            view.showMessageFragment("", option.getData());

        } else if (option.isVoicemail()) {
            // Without record permission, the menu is stored in currentMenu before the request so a
            // later step can use it; with permission, the non-null "temporary_redirection" id
            // makes startRecording skip the recording dialog.
            if (!view.hasRecordPermission()) {
                currentMenu = menu;

                view.requestPhonePermission();
            } else {
                startRecording(menu.getId(), "temporary_redirection");
            }

        }
    }

    public void onMenuSelected(@NonNull Menu menu) {
        // Needs an attached view with permission; an attached view without permission gets the
        // permission request, and a detached view gets nothing.
        if (view.isAttached() && view.isPermissionGranted()) {
            if (useChannelCall) {
                view.showPsa(ChannelType.ChannelCall, menu.getId(), null);
            } else {
                int delay = localRepository.getCallRepository().getCallWaitTime();
                String language = localRepository.getUserPreferredLanguage();

                // A stored wait time of 0 asks contactRepository for wait times through
                // CallWaitCallback, and the call starts below without waiting for that answer.
                if (delay == 0) {
                    int menuId = menu.getId();

                    contactRepository.getWaitTimes(menuId, language, new CallWaitCallback(this));
                } else {
                    long now = System.currentTimeMillis();
                    // The stored value is treated as seconds with a floor of 30: 10 gives now +
                    // 30000 ms, and 45 gives now + 45000 ms.
                    long until = Math.max(30, delay) * 1000L;

                    localRepository.getCallRepository().setExpectedConnectTime(now + until);
                }


                // Both wait-time branches reach startRecording with a null id, so
                // recordingRequested decides between the dialog and an immediate start.
                SdkLogger.logValue("start instant call");

                // Start instant call
                startRecording(menu.getId(), null);
            }
        } else if (view.isAttached()) {
            view.requestCallPermission();
        }
    }

    public void setRecordingAnswer(String value) {
        // Example: "record_ask_user" gives true, while null, empty or any other value gives false.
        recordingRequested = !TextUtils.isEmpty(value) && "record_ask_user".equals(value);
    }

    public void onRecordingPermissionResult(boolean responseCode) {
        if (view.isAttached()) {

            String resultValue;

            // Example: when not requested, "recording_permission_not_asked" is reported whatever
            // responseCode is; when requested and granted, "recording_permission_granted" is
            // reported.
            if (recordingRequested) {
                if (responseCode) {
                    resultValue = "recording_permission_granted";
                } else {
                    resultValue = "recording_permission_denied";
                }
            } else {
                resultValue = "recording_permission_not_asked";
            }

            view.setRecordingPermissionStatus(resultValue);
            view.restoreFromPreferences();
        }
    }

    public void startRecording(int menuId, String stableMenuId) {
        // A null stableMenuId with recordingRequested saves the selection and shows the dialog
        // without starting; without recordingRequested the status is set to not asked and the call
        // starts. A non-null id saves and starts with no dialog.
        if (!view.isAttached()) {
            return;
        }

        if (stableMenuId == null) {
            if (recordingRequested) {
                view.saveMenuSelection(menuId, null);
                view.showRecordingPermissionDialog();
            } else {
                view.setRecordingPermissionStatus("recording_permission_not_asked");
                view.startVoiceCallOrVoicemail(menuId, null);
            }
        } else {
            view.saveMenuSelection(menuId, stableMenuId);
            view.startVoiceCallOrVoicemail(menuId, stableMenuId);
        }
    }

    public void startPstnCall(CallChannel channel) {
        SdkLogger.logInfo("PSTN call selected");

        // A channel with its own number uses it directly; otherwise company settings are fetched
        // and their number is used, with the configured fallback number used when that number is
        // empty or the request fails.
        if (TextUtils.isEmpty(channel.getPhoneNumber())) {
            GetCompany.ChannelResult request = new GetCompany.ChannelResult(false, false);

            UseCase.Callback<GetCompany.ChannelParams> companyCallback =
                    new UseCase.Callback<GetCompany.ChannelParams>() {

                        @Override
                        public void onSuccess(GetCompany.ChannelParams response) {

                            CompanySettings settings = response.companySettings;

                            // In every branch the third argument is true only when
                            // fallbackSettings is loaded and direct PSTN calls are not prevented.
                            if (TextUtils.isEmpty(settings.getPhoneNumber())) {
                                if (view.isAttached()) {
                                    view.showPhoneInput(CallType.InAppIvrCall, menuRepository.getFallbackPhoneNumber(), fallbackSettings != null && !fallbackSettings.isPreventDirectPstnCall(), channel.channelType());
                                }
                            } else {
                                if (view.isAttached()) {
                                    view.showPhoneInput(CallType.InAppIvrCall, settings.getPhoneNumber(), fallbackSettings != null && !fallbackSettings.isPreventDirectPstnCall(), channel.channelType());
                                }
                            }
                        }

                        @Override
                        public void onError() {
                            if (view.isAttached()) {
                                view.showPhoneInput(CallType.InAppIvrCall, menuRepository.getFallbackPhoneNumber(), fallbackSettings != null && !fallbackSettings.isPreventDirectPstnCall(), channel.channelType());
                            }
                        }
                    };

            asyncRunner.execute(callUseCase, request, companyCallback);
        } else {
            if (view.isAttached()) {
                view.showPhoneInput(CallType.InAppIvrCall, channel.getPhoneNumber(), fallbackSettings != null && !fallbackSettings.isPreventDirectPstnCall(), channel.channelType());
            }
        }
    }
}
