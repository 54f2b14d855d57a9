/*
 * Chooses which screen the host view opens when the activity comes back or a fresh session starts.
 * resumeSession walks a fixed chain of checks against the view, the local repository and the
 * rating preferences, and stops at the first one that applies. When nothing can be restored it
 * falls back to startNewSession, which clears session data, ends any call through the executor and
 * opens the menu, phone input or entry screen. pendingIvrRequestId, ivrMode and newCommState are
 * mutable state that these methods share.
 */
package co.lorbemex.android;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.clean.entity.inappivrcall.InAppIvrCallArgs;
import co.lorbemex.android.data.LocalRepository;

/**
 * Decides which screen to show when a session resumes or starts.
 */
public final class UjetActivityPresenter {

    public final UjetActivityView chatView;

    public final UjetPreferences session;

    public final LocalRepository repository;

    /**
     * Set only by startInAppIvrCall, so a pending ID passed to the constructor without linkClicked
     * leaves it null; while it is non-null, resumeSession opens the IVR screen instead of
     * restoring a stored call.
     */
    @Nullable
    public Integer pendingIvrRequestId;

    /**
     * When true and no last menu ID is stored, startNewSession opens phone number input instead of
     * the menu or entry screen.
     */
    @Nullable
    public Boolean ivrMode;

    /**
     * When true, the next resumeSession that gets past the PSA and call checks opens the menu.
     */
    @Nullable
    public Boolean newCommState;

    public final UseCaseExecutor bus;

    public final SaveInAppIvrCallUseCase ivrEvent;

    public final EndCallUseCase endCallUseCase;

    public final GetMenusUseCase startEvent;

    /**
     * linkClicked is not stored; it is only used to start a pending IVR call.
     */
    public UjetActivityPresenter(
            @NonNull UjetActivityView chatView,
            @NonNull UjetPreferences session,
            @NonNull LocalRepository repository,
            @NonNull UseCaseExecutor bus,
            @NonNull SaveInAppIvrCallUseCase ivrEvent,
            @NonNull EndCallUseCase endCallUseCase,
            @NonNull GetMenusUseCase startEvent,
            @Nullable Integer pendingIvrRequestId,
            @Nullable Boolean linkClicked,
            @Nullable Boolean ivrMode,
            @Nullable Boolean newCommState) {
        // Only chatView is checked for null; other arguments are stored as given.
        this.chatView = Preconditions.checkNotNull(chatView);
        this.session = session;
        this.repository = repository;
        this.bus = bus;
        this.ivrEvent = ivrEvent;
        this.endCallUseCase = endCallUseCase;
        this.startEvent = startEvent;

        // Starts the IVR call before the flags are assigned, so ivrMode and newCommState are
        // still null while it runs.
        if (pendingIvrRequestId != null && linkClicked != null) {
            startInAppIvrCall(pendingIvrRequestId, linkClicked);
        }
        this.ivrMode = ivrMode;
        this.newCommState = newCommState;
    }

    /**
     * Checks run in priority order: inactive or non-empty view, PSA, call in progress,
     * newCommState, chat, restorable state, pending IVR, stored call.
     */
    public final void resumeSession() {

        // Every branch below needs a live view; the repeated isActive checks further down test it
        // again before each view call.
        if (!chatView.isActive()) {
            return;
        }

        // A view that already has content is left as it is.
        if (!chatView.isEmpty()) {
            return;
        }

        // An ongoing PSA outranks every other communication, including a call whose service is
        // running.
        if (repository.isOngoingPsa()) {
            chatView.openPsa();
            return;
        }

        // A running call service takes precedence over the stored call record, and the call screen
        // opens directly.
        if (chatView.isCallServiceRunning()) {
            chatView.openCall();
            return;
        }

        // newCommState is used only once; it is reset after stopping the loading indicator.
        if (newCommState != null && newCommState) {
            chatView.openMenu(false);
            newCommState = false;
            return;
        }

        if (chatView.isChatServiceRunning()) {
            chatView.openChat();
            return;
        }

        // The return below means a restorable view never reaches the pending IVR path.
        if (chatView.isInAppIvrServiceRunning()) {
            // Only an active call of an in-app IVR type is resumed. Otherwise a survey or rating
            // is tried, and if neither is pending the service is stopped, its call ID and nonce
            // are reset and a new session starts.
            Call call = repository.getCall();

            if (call != null && CallTypeUtils.isInAppIvrType(call.getType()) && call.isActive()) {
                SdkLogger.logAssert("Resume in-app ivr call");
                if (chatView.isActive()) {
                    chatView.startInAppIvr();
                }
            } else if (!resumeSurveyOrRating()) {
                if (chatView.isActive()) {
                    chatView.stopInAppIvrService();
                    chatView.resetCallIdAndNonce();
                }
                startNewSession();
            }

            return;
        }

        // Reached only when no service is running; a request recorded by startInAppIvrCall opens
        // the IVR screen without consulting the stored call.
        if (pendingIvrRequestId != null) {
            chatView.startInAppIvr();

        } else {
            // With no survey or rating pending, the stored call decides the screen. With no stored
            // call, a new session starts only when the back stack is empty; otherwise the current
            // screen stays.
            if (!resumeSurveyOrRating()) {
                Call call = repository.getCall();

                // repository.getCall is read twice; the second result is the one that is used.
                if (call != null) {
                    Call activeCall = repository.getCall();
                    if (activeCall != null && activeCall.isActive()) {
                        // Type 2 calls are restored by status; type 1 and IVR calls by type.
                        if (activeCall.getType() == 2) {
                            // Connecting, connected and virtual agent states are restored, a
                            // booked call opens its screen; any other status shows the call as ended.
                            if (activeCall.getStatus() == CallStatus.Connecting ||
                                    activeCall.getStatus() == CallStatus.Connected ||
                                    activeCall.getStatus() == CallStatus.VaAssigned ||
                                    activeCall.getStatus() == CallStatus.VaConnected) {
                                if (chatView.isActive()) {
                                    chatView.startCallService(activeCall.getId());
                                }
                            } else if (activeCall.getStatus() == CallStatus.Scheduled) {
                                // a booked call is shown with its time, to be kept or changed
                                if (chatView.isActive()) {
                                    chatView.openScheduledCall();
                                }
                            } else if (chatView.isActive()) {
                                chatView.openCsat();
                            }
                        } else if (activeCall.getType() == 1) {
                            if (chatView.isActive()) {
                                chatView.startCallService(activeCall.getId());
                            }
                        } else if (CallTypeUtils.isInAppIvrType(activeCall.getType())) {
                            if (chatView.isActive()) {
                                chatView.startInAppIvr();
                            }
                        } else {
                            SdkLogger.logWarningMessage("Can't restore the communication so start new session");
                            startNewSession();
                        }

                        // Logged for every active call, including the one that starts a new
                        // session.
                        SdkLogger.logDebug("Resume the call %d", activeCall.getId());

                    } else if (!resumeSurveyOrRating()) {
                        // The stored call is no longer active, so a new session starts only if no
                        // survey or rating screen was opened.
                        startNewSession();
                    }

                } else if (chatView.isBackStackEmpty()) {
                    startNewSession();
                }
            }
        }
    }

    /**
     * Whether to build the menu is decided before the session data is cleared.
     */
    public final void startNewSession() {
        SdkLogger.logVerbose("Start a new session");

        // A missing company or FAQ setting counts as FAQ disabled, which makes buildMenu false.
        final CompanySettings company = repository.getCompany();
        // The menu is shown only when FAQ is enabled and no last menu ID is stored.
        boolean buildMenu = company != null && company.getFaqSetting() != null &&
                company.getFaqSetting().isEnabled() && session.lastMenuId == null;

        repository.clearSessionData();
        bus.execute(endCallUseCase, new EndCallUseCase.EndCallParams());

        if (chatView.isActive()) {
            // A non-null but empty lastMenuId still takes this branch, although buildMenu treats
            // empty as absent.
            if (session.lastMenuId != null) {
                if (chatView.isActive()) {
                    // Loads the non-root menu asynchronously; MenuLoadCallback handles the result.
                    bus.executeWithMainCallback(
                            startEvent,
                            GetMenusUseCase.MenusRequest.createNonRoot(String.valueOf(session.lastMenuId)),
                            new MenuLoadCallback(this)
                    );
                }

            } else if (ivrMode != null && ivrMode) {
                // ivrMode matters only when no last menu ID is stored; a stored menu takes
                // precedence.
                chatView.openPhoneNumberInput();
            } else {
                // With the splash skipped, a company with FAQ enabled and no last menu ID gets
                // openMenu(true) and every other case gets openMenu(false). Without the skip, the
                // entry screen opens first.
                if (session.getSkipSplash()) {
                    if (buildMenu) {
                        chatView.openMenu(true);
                    } else {
                        chatView.openMenu(false);
                    }
                } else {
                    chatView.openEntry();
                }
            }
        }
    }

    /**
     * Survey comes before rating; returns true if either screen is pending, even when the view is
     * inactive.
     */
    public final boolean resumeSurveyOrRating() {
        final RatingPreferences preferences = repository.getRateRepository();
        // The unanswered-survey flag is read straight from the rating preferences; a missing key
        // defaults to false, which means no survey is pending.
        if (preferences.prefs.getBoolean("co.lorbemex.android.survey.unanswered", false)) {
            if (chatView.isActive()) {
                chatView.openSurvey();
            }
            SdkLogger.logVerbose("Resume survey screen");
            return true;
        }

        if (preferences.shouldShowRating()) {
            if (chatView.isActive()) {
                chatView.openCsat();
            }
            SdkLogger.logVerbose("Resume rating");
            return true;
        }

        // No survey or rating is pending, so the rating state can be cleared.
        preferences.clearRatingState();
        return false;
    }

    /**
     * Records the request ID before saving, so resumeSession can take the pending IVR path.
     */
    public final void startInAppIvrCall(@NonNull Integer requestId, @NonNull Boolean linkClicked) {
        pendingIvrRequestId = requestId;
        // The save runs through the executor with no callback, so the presenter never learns
        // whether it succeeded.
        bus.execute(ivrEvent, new SaveInAppIvrCallUseCase.SaveInAppIvrCallRequest(
                new InAppIvrCallArgs(requestId, linkClicked)
        ));
    }
}
