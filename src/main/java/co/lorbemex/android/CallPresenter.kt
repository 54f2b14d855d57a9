/*
 * Drives the call screen from call-lifecycle, cobrowse and use-case callbacks, turning each event
 * into calls on the view, which are mostly skipped while the view is not attached. Its state is
 * shared across calls: registerCallListener stores the call-service state that updateWaitTime,
 * updateCallParticipants, updateVirtualAgent and startCallPresenter read, and setDeflection
 * records a long-wait choice that applyDeflection later acts on, normally through clear. A
 * java.util.Timer, started by startWaitTimer and stopped by cancelWaitTimer, repeatedly runs a
 * CallDeflectionTask while no agent is active. If startCallPresenter runs before
 * registerCallListener, inCallState is null and the selected menu is requested instead of showing
 * participants.
 */
package co.lorbemex.android

import android.os.SystemClock
import android.text.TextUtils
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse
import co.lorbemex.android.service.UjetCallService
import java.util.Timer

/**
 * Presenter for the call screen.
 */
class CallPresenter(
  @JvmField val ujetContext: UjetContext,
  @JvmField val biometricsVerification: BiometricVerifier,
  @JvmField val localRepository: LocalRepository,
  @JvmField val view: CallScreenView,
  @JvmField val apiManager: ApiManager,
  @JvmField val callServiceInteractor: CallServiceInteractor,
  @JvmField val useCaseHandler: UseCaseHandler,
  @JvmField val getCompany: GetCompany,
  @JvmField val getMenuPath: MenuPathUseCase,
  @JvmField val getMenus: GetMenusUseCase,
  @JvmField val getSelectedMenu: MenuRequestHandler
) : CobrowseSession {

  @JvmField var isCallSessionStarted: Boolean = false
  /**
   * Null until registerCallListener runs; every reader treats null as "not connected, not a
   * virtual-agent call, wait start 0".
   */
  @JvmField var inCallState: UjetCallService.CallState? = null
  @JvmField var isSelectedMenuLoaded: Boolean = false
  /**
   * Written only by setDeflection and read by applyDeflection; the EMAIL, VOICEMAIL and
   * SCHEDULED_CALL branches reset it to null once handled.
   */
  @JvmField var deflectionType: ContactChannelType? = null
  @JvmField var virtualAgentState: VirtualAgentSettings? = null
  /**
   * Non-null only while a deflection task is scheduled; startWaitTimer uses null to avoid
   * scheduling a second timer.
   */
  @JvmField var waitTimer: Timer? = null
  @JvmField var isPhoneCallMode: Boolean = false
  @JvmField var isWaitingForAgent: Boolean = false
  @JvmField var deflectionId: Int = 0
  @JvmField var deflectionTarget: String? = null

  override fun start() {
    if (view.isAttached) {
      view.dismissDialog()
    }
  }

  override fun stop() {
    view.onViewStopped()
  }

  override fun pause() {
    view.onViewPaused()
  }

  override fun resume() {
    if (view.isAttached) {
      view.onViewResumed()
    }
  }

  override fun clear() {
    // The timer is stopped before the chosen deflection is applied, so no further
    // CallDeflectionTask run follows the clear.
    cancelWaitTimer()
    applyDeflection()
  }

  /**
   * Synchronized because the timer's own thread may reach it through the deflection task while
   * callbacks call it on another thread; cancel stops future runs and null lets startWaitTimer
   * create a new timer.
   */
  @Synchronized
  fun cancelWaitTimer() {
    waitTimer?.cancel()
    waitTimer = null
  }

  fun clearSmartAction() {
    // Reports the ongoing smart action as canceled with a null type, unlike onCobrowseFinished
    // which names "cobrowse", then forgets it locally.
    SmartActionNotifier.sendInSessionStatus(apiManager, localRepository, null, "canceled")
    localRepository.clearOngoingSmartAction()
  }

  fun updateWaitTime() {
    if (view.isAttached) {
      val state = inCallState
      val waitTimeStart = if (state != null) state.timestamp else 0L
      // Clamps the start to now so a timestamp ahead of the clock never shows as the future: start
      // 5000 and now 8000 gives 5000, start 9000 and now 8000 gives 8000; with no state the value
      // is 0.
      val time = Math.min(waitTimeStart, SystemClock.elapsedRealtime())
      view.setWaitTime(time)
    }
  }

  fun applyDeflection() {
    if (view.isAttached) {
      when {
        // A recorded deflection wins over the rating flow; with no deflection this branch is taken
        // only when no rating should be shown, and then the else case finishes the screen.
        !localRepository.rateRepository.shouldShowRating() || deflectionType != null -> {
          when (deflectionType) {
            ContactChannelType.EMAIL -> {
              loadCompanyAndMenus()
              deflectionType = null
            }
            ContactChannelType.PHONE -> {
              // A null target returns from applyDeflection at once, so nothing is shown; in this
              // case deflectionType is never reset.
              view.showPhone(deflectionTarget ?: return)
            }
            ContactChannelType.VOICEMAIL -> {
              view.startVoicemail(
                  deflectionId,
                  deflectionTarget ?: return
              )
              deflectionType = null
            }
            ContactChannelType.SCHEDULED_CALL -> {
              view.closeScreen()
              deflectionType = null
            }
            else -> {
              if (!view.isMuted) {
                view.finish()
              }
            }
          }
        }
        // CSAT is marked not possible and its stored state cleared before the rating view opens,
        // so a later applyDeflection does not offer it again.
        localRepository.rateRepository.pendingRating?.csatSettings?.isEnabled == true -> {
          localRepository.rateRepository.setRatingPossible(false)
          localRepository.rateRepository.clearRatingState()
          view.showRating()
        }
        localRepository.rateRepository.pendingRating?.surveyEnabled == true -> {
          view.hideLoading()
        }
        !view.isMuted -> {
          view.finish()
        }
      }
    }
  }

  /**
   * Both loads report to one collector, and onResultsLoaded runs only after the company and the
   * menu path have both arrived, a failed one as null.
   */
  fun loadCompanyAndMenus() {
    // When the selected menu is already marked loaded, only the loading view is shown and neither
    // use case is executed.
    if (isSelectedMenuLoaded) {
      view.showLoading()
    } else {
      val collector = PairedResultCollector<GetCompany.ChannelParams, MenuPathUseCase.Response>(useCaseHandler)
      // Runs once both the company and the menu path have been loaded
      val onResultsLoaded = { companyResult: GetCompany.ChannelParams?, _: Boolean,
                              menuPathResult: MenuPathUseCase.Response?, _: Boolean ->
        callServiceInteractor.logEvent("deflection to email")
        val company = companyResult?.companySettings
        val menuPath = menuPathResult?.path
        if (view.isAttached) {
          // Either argument may be null when its load failed, and the form is skipped if the view
          // detached while loading.
          view.showEmailForm(company?.supportEmail, menuPath)
        }
      }
      useCaseHandler.execute(
          getCompany,
          GetCompany.ChannelResult(false),
          UseCaseExecutor.MainCallbackForwarder(CompanyResultForwarder(collector, onResultsLoaded), useCaseHandler)
      )
      // Uses the deflectionId recorded by setDeflection to fetch the menu path for the email form.
      useCaseHandler.execute(getMenuPath, MenuPathUseCase.Request(deflectionId, ujetContext.menuKey),
          UseCaseExecutor.MainCallbackForwarder(MenuPathResultForwarder(collector, onResultsLoaded), useCaseHandler))
    }
  }

  /**
   * Returns true only when the smart action itself is displayed: no pending request, no unlock
   * confirmation showing and not connected; every other path logs and returns false.
   */
  fun handleOngoingSmartAction(): Boolean {
    val smartAction = localRepository.ongoingSmartAction
    if (smartAction != null && view.isAttached) {
      // With a request already pending, a connected view gets the action queued as a message
      // behind the unlock screen; otherwise it is assumed to be on screen already.
      if (view.hasPendingRequest()) {
        if (view.isConnected) {
          view.startTimer()
          view.addMessage(smartAction)
          view.refresh()
          SdkLogger.logDebug("Dismiss smart action and show unlock screen: %s", smartAction.name)
        } else {
          SdkLogger.logDebug("Already the smart action is showing")
        }
      } else {
        when {
          // While the unlock confirmation is up, the smart action replaces it only once the view
          // is no longer connected.
          view.isUnlockConfirmShowing() -> {
            if (!view.isConnected) {
              view.showRecordingTimeLimit()
              if (smartAction == RequestType.COBROWSE) {
                view.showCobrowse()
              } else {
                view.showMessage(smartAction)
              }
              view.refresh()
              SdkLogger.logDebug("Dismiss unlock screen confirm and show smart action: %s", smartAction.name)
            } else {
              SdkLogger.logDebug("Waiting for confirming of screen unlock")
            }
          }
          view.isConnected -> {
            view.addMessage(smartAction)
            view.refresh()
            SdkLogger.logDebug("Show unlock screen: %s", smartAction.name)
          }
          else -> {
            if (smartAction == RequestType.COBROWSE) {
              view.showCobrowse()
            } else {
              view.showMessage(smartAction)
            }
            view.refresh()
            SdkLogger.logDebug("Show smart action: %s", smartAction.name)
            return true
          }
        }
      }
    }
    return false
  }

  fun onCobrowseFinished(finished: Boolean) {
    // finished true reports "finished", false reports "canceled"; either way the ongoing smart
    // action is cleared afterwards.
    SmartActionNotifier.sendInSessionStatus(
        apiManager,
        localRepository,
        "cobrowse",
        if (finished) "finished" else "canceled"
    )
    localRepository.clearOngoingSmartAction()
  }

  override fun startWith(voicemail: Call) {
    view.disconnectCall()
    view.enableInput()
    updateWaitTime()
  }

  override fun onDisconnected(voicemail: Call) {
    view.finish()
  }

  override fun onFailed(voicemail: Call) {
    view.disconnectCall()
  }

  override fun onCleared(call: Call) {
    // Stopping a timer and a call session.
    cancelWaitTimer()
    if (view.isAttached) {
      view.hideChat()
      view.clearMessages()
      view.disconnectCall()
    }
    // Unlike onCompleted, a cleared call also refreshes virtual-agent mode and the cobrowse
    // button.
    updateVirtualAgent(call)
    updateCobrowseState(call)
  }

  fun startWaitTimer(call: Call) {
    // Starts only if there is appropriate number of seconds to wait for.
    if (call.isWaitTimerEnabled) {
      var waitTimeSeconds = call.waitTimeSeconds
      // A non-positive wait from the call falls back to 120 seconds: the first task runs after
      // 120000 ms, then every 1000 ms until cancelled.
      if (waitTimeSeconds <= 0) {
        waitTimeSeconds = 120
      }
      val callId = call.id
      val deflectionId = call.deflectionId ?: 0
      // Skips scheduling when a timer is already set or the call-service state disables it; a null
      // state does not block it.
      if (waitTimer == null && inCallState?.isWaitTimerDisabled() != true) {
        waitTimer = Timer()
        waitTimer!!.schedule(CallDeflectionTask(this, callId, deflectionId),
            (waitTimeSeconds * 1000).toLong(), 1000L)
      }
    } else {
      // A call with the wait timer turned off also stops any timer left from an earlier event.
      cancelWaitTimer()
    }
  }

  override fun onAccepted(call: Call) {
    startWaitTimer(call)
    if (view.isAttached) {
      view.hideChat()
      view.disconnectCall()
    }
    updateVirtualAgent(call)
    updateCobrowseState(call)
  }

  override fun onRejected(call: Call) {
    if (view.isAttached) {
      view.resetUi()
    }
  }

  override fun onStarted(call: Call) {
    if (view.isAttached) {
      view.resetUi()
      callServiceInteractor.notifyCallStarted()
    }
  }

  override fun onPaused(call: Call) {
    if (view.isAttached) {
      view.resetUi()
    }
  }

  override fun onResumed(call: Call) {
    startWaitTimer(call)
    view.showCallResumed()
    view.setMuteEnabled(false)
  }

  override fun onCompleted(call: Call) {
    // Stopping a timer and a call session.
    cancelWaitTimer()
    if (view.isAttached) {
      view.hideChat()
      view.clearMessages()
      view.disconnectCall()
    }
  }

  override fun onExpired(call: Call) {
    if (view.isAttached) {
      view.hideChat()
      view.clearMessages()
      view.disconnectCall()
    }
  }

  override fun onConnected(call: Call) {
    updateCallParticipants(call)
    val participants = call.participants
    // Any agent participant whose status is not "finished" counts as an active agent, and then the
    // timer is not started.
    for (participant in participants) {
      if (participant.isAgent() && participant.status != "finished") {
        return
      }
    }
    startWaitTimer(call)
  }
  fun setDeflection(
      communicationId: Int,
      type: ContactChannelType,
      value: String?
  ) {
    SdkLogger.logInfo("Long wait deflection is selected: %s", type.name)
    // The id is stored even for an unsupported type, which returns below without changing
    // deflectionType or logging.
    deflectionId = communicationId
    when (type) {
      ContactChannelType.EMAIL -> {
        deflectionType = type
      }
      // EMAIL and SCHEDULED_CALL keep whatever deflectionTarget an earlier PHONE or VOICEMAIL
      // choice left.
      ContactChannelType.PHONE -> {
        deflectionType = type
        deflectionTarget = value
      }
      ContactChannelType.VOICEMAIL -> {
        deflectionType = type
        deflectionTarget = value
      }
      ContactChannelType.SCHEDULED_CALL -> {
        deflectionType = type
      }
      else -> return
    }
    callServiceInteractor.logEvent(String.format("deflection to %s", type.name))
  }

  /**
   * Shows the names of the agents in the call, or the waiting state when there are none.
   */
  fun updateCallParticipants(call: Call?) {
    // Agents come from the call-service state plus the call's own agent; null entries are dropped,
    // so a list of only nulls yields zero names and ends in showWaiting.
    val agents: List<Agent?> = inCallState?.agents ?: ArrayList()
    if (agents.isNotEmpty() || call?.agent != null) {
      val namesAndStatuses = ArrayList<Pair<String?, String?>>()
      for (agent in agents) {
        if (agent != null) {
          namesAndStatuses.add(Pair(agent.name, agent.status))
        }
      }
      if (call != null) {
        val callAgent = call.agent
        if (callAgent != null) {
          namesAndStatuses.add(Pair(callAgent.name, callAgent.status))
        }
      }
      // The title prefers the call's active agent, then its agent, then the first collected name;
      // status follows the same order.
      val title = call?.activeAgent?.name ?: call?.agent?.name ?: namesAndStatuses.getOrNull(0)?.first
      val status = call?.activeAgent?.status ?: call?.agent?.status ?: namesAndStatuses.getOrNull(0)?.second
      // One name shows title and status; two show both names joined, e.g. agents Ann and Bob give
      // "Ann & Bob"; three or more show only the preferred title. Each of these returns before
      // showWaiting, and a missing status only skips showStatus.
      when (namesAndStatuses.size) {
        0 -> {
        }
        1 -> {
          title?.let { view.showTitle(it) }
          status ?: return
          view.showStatus(status)
          return
        }
        2 -> {
          view.showTitle("${namesAndStatuses[0].first} & ${namesAndStatuses[1].first}")
          status ?: return
          view.showStatus(status)
          return
        }
        else -> {
          title?.let { view.showTitle(it) }
          return
        }
      }
    }
    view.showWaiting()
  }

  override fun onStartedWithOptions(
      call: Call,
      agent: Agent
  ) {
    val participants = call.participants
    // Same active-agent test as onConnected: an unfinished agent stops the wait timer, otherwise
    // it is started.
    if (participants.any { it.isAgent() && it.status != "finished" }) {
      cancelWaitTimer()
    } else {
      startWaitTimer(call)
    }
    updateWaitTime()
    updateCallParticipants(call)
    if (view.isAttached) {
      view.showAgentConnected()
      view.clearMessages()
      view.disconnectCall()
    }
    updateVirtualAgent(call)
    updateCobrowseState(call)
  }

  override fun startWithOptions(
      call: Call,
      agent: Agent
  ) {
    updateCallParticipants(call)
    cancelWaitTimer()
  }

  fun updateVirtualAgent(call: Call) {
    view.setVirtualAgentMode(
        if (virtualAgentState != null) {
          call.status == CallStatus.VaConnected || inCallState?.isVirtualAgentCall() == true
        } else {
          false
        }
    )
    view.setMuteEnabled(!(inCallState?.isVirtualAgentCall() ?: false))
  }

  fun updateCobrowseState(call: Call) {
    // The cobrowse button appears only when cobrowse is enabled, the call offers the feature and
    // the call status is Connected.
    val state = Cobrowse.isEnabled() && call.hasCobrowseFeature() && call.status == CallStatus.Connected
    view.showCobrowseButton(state)
  }

  override fun setVisible(visible: Boolean) {
    view.setRecording(visible)
  }

  override fun setState(state: Cobrowse.State) {
    // PENDING shows the pending view; ACTIVE and INACTIVE switch the speaker on and off; any other
    // state is ignored.
    when (state) {
      Cobrowse.State.PENDING -> view.showCobrowsePending()
      Cobrowse.State.ACTIVE -> view.setSpeakerOn(true)
      Cobrowse.State.INACTIVE -> view.setSpeakerOn(false)
      else -> {
      }
    }
  }

  fun registerCallListener(inCallState: UjetCallService.CallState) {
    SdkLogger.logInfo("CallListener registered")
    // Stored before the view check so later updates can read the state even if the view is
    // detached now.
    this.inCallState = inCallState
    if (view.isAttached) {
      view.setRecording(inCallState.isRecording())
      view.setLocalVideoVisible(inCallState.isLocalVideoVisible())
      view.showChat()
    }
  }

  override fun handleResult(
      info: VirtualAgentSettings?,
      call: Call
  ) {
    virtualAgentState = info
    updateVirtualAgent(call)
  }

  override fun setToken(phoneNumber: String?) {
    if (!phoneNumber.isNullOrEmpty() && view.isAttached) {
      view.setAgentName(phoneNumber)
    }
  }

  override fun setEnabled(enabled: Boolean) {
    view.setLocalVideoVisible(enabled)
  }

  override fun canHandle(smartActionType: RequestType): Boolean =
      handleOngoingSmartAction()
          .also { if (it && view.isAttached) view.refresh() }

  override fun reportError(failureReason: String, code: Int, message: String?) {

    if (!view.isAttached) {
      return
    }
    SdkLogger.logWarningMessage("Call failure. Reason: %s", failureReason)
    // A 409 with a non-empty message is shown to the user; any other failure leaves the screen and
    // logs a non-empty reason. Nothing is logged while the view is detached.
    if (code == 409 && !message.isNullOrEmpty()) {
      view.showErrorMessage(code, message)
    } else {
      view.onBackPressed()
      if (!TextUtils.isEmpty(failureReason)) {
        callServiceInteractor.logEvent(failureReason)
      }
    }
  }

  fun startCallPresenter() {
    SdkLogger.logDebug("Start call presenter")
    ServiceProvider.provideSessionManager()
        .setActiveScreen("call")
    val callState = inCallState
    if (callState?.isCallConnected() == true || callState?.isVirtualAgentCall() == true) {
      // A null call makes the participant list come from the call-service state alone.
      updateCallParticipants(null)
    } else {
      // When not connected and not a virtual-agent call, the selected menu is requested here, and
      // again below while isWaitingForAgent is false, each with its own callback.
      useCaseHandler.execute(
          getSelectedMenu,
          MenuRequestHandler.MenuRequest(ujetContext.menuKey),
          RecordingPermissionListener(this)
      )
    }
    useCaseHandler.execute(
        getCompany,
        GetCompany.ChannelResult(false, true),
        SimpleUseCaseCallback<GetCompany.ChannelParams>()
    )
    useCaseHandler.execute(
        getMenus,
        GetMenusUseCase.MenusRequest(ujetContext.menuKey, true, false),
        RootMenuCallback(this)
    )
    if (!isWaitingForAgent) {
      useCaseHandler.execute(
          getSelectedMenu,
          MenuRequestHandler.MenuRequest(ujetContext.menuKey),
          SelectedMenuCallback(this)
      )
    }
  }
}
