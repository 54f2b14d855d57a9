/*
 * Drives a smart-action session: startPsa loads the menu and company settings, deletes the stored
 * actions, stamps them all with one shared identifier when none is still valid, records the
 * enabled types and shows them. Each completed item from the view (photo, video, text,
 * verification) is fetched from SmartActionsFactory, marked ended, saved through
 * SmartActionManager and reported back to the view as finished. All actions are shared through the
 * SmartActionManager and SmartActionsFactory singletons, so startPsa must run before the listener
 * callbacks expect valid actions.
 */
package co.lorbemex.android

import co.lorbemex.android.data.LocalRepository

class ChatSmartActionPresenter(val view: CallUiListener,
                               val biometricsVerification: BiometricVerifier,
                               val apiManager: ApiManager,
                               val useCaseHandler: UseCaseExecutor,
                               val getAudibleMessages: ChatInitUseCase,
                               val localRepository: LocalRepository,
                               val uploadRepository: UploadRepository,
                               val ujetContext: UjetContext,

                               val getSelectedMenu: MenuRequestHandler,
                               val getCompany: GetCompany,
                               val enabledSmartActions: ArrayList<RequestType>,
                               val resumable: Boolean) : PhotoActionListener {

    /**
     * updateRecordingPermission reports "not asked" unless this flag has been set to true first.
     */
    var recordingPermissionAsked = false
    var recordingPermissionGranted = false

    fun startPsa() {
        // Both use cases run through useCaseHandler with their own callbacks; the menu result
        // arrives in ChatSmartActionMenuCallback, and the company result is passed to a callback
        // that does nothing with it.
        useCaseHandler.execute(getSelectedMenu, MenuRequestHandler.MenuRequest(ujetContext.menuKey), ChatSmartActionMenuCallback(this))
        useCaseHandler.execute(getCompany, GetCompany.ChannelResult(false, true), SimpleUseCaseCallback<GetCompany.ChannelParams>())
        localRepository.setOngoingPsa(true)

        // delete all old PSAs
        SmartActionManager.smartActionsFactory.smartActions.values.forEach { it.delete() }

        // create all PSAs with the same dateTime
        if (SmartActionManager.smartActionsFactory.smartActions.values.none { it.isValid() }) {
            // One timestamp is shared by every action so that they can be grouped as one session.
            val identifier = SmartActionNotifier.currentUtcTimestamp()
            SmartActionManager.smartActionsFactory.smartActions.values.forEach {
                it.setIdentifier(identifier)
                it.save()
            }
        }

        // The enabled types are stored globally before the view is shown, and refreshSmartActions
        // then reports the completion state of each.
        SmartActionManager.pendingSmartActionTypes = enabledSmartActions
        view.showItems(enabledSmartActions)
        refreshSmartActions()

        // The chat-init result is handled by ChannelInfoCallback once it arrives, after the items
        // are already shown.
        useCaseHandler.execute(getAudibleMessages, ChatInitUseCase.Request(false), ChannelInfoCallback(this))
    }

    fun refreshSmartActions() {
        SmartActionManager.getSmartActionsByType(enabledSmartActions).forEach {
            view.onSurveyLoaded(it.getModelType(), it.isCompleted())
        }
    }

    fun updateRecordingPermission(granted: Boolean) {
        // For example, asked = true with granted = false gives "recording_permission_denied",
        // while asked = false gives "recording_permission_not_asked" whatever granted is.
        val permissionState =
                if (recordingPermissionAsked)
                    if (granted) "recording_permission_granted"
                    else "recording_permission_denied"
                else "recording_permission_not_asked"
        view.onMessage(permissionState)
        view.hideProgress()
    }

    override fun onConfirm() {
        refreshSmartActions()
    }

    /**
     * Selecting photo or video marks that type finished in the view at once, then stamps the
     * cached action's end time and saves it; any other media type is only logged.
     */
    override fun onTypeSelected(mediaType: MediaItem.MediaType) {
        when (mediaType) {
            MediaItem.MediaType.Photo -> {
                view.onSurveyLoaded(RequestType.PHOTO, true)
                val photoAction =
                        SmartActionsFactory.getInstance(AttachPhotosCache::class.java)
                // The factory must return an instance here, since a null throws
                // NullPointerException.
                photoAction!!.setEndedAt(SmartActionNotifier.currentUtcTimestamp())
                SmartActionManager.saveAndNotify(photoAction)
            }
            MediaItem.MediaType.Video -> {
                view.onSurveyLoaded(RequestType.VIDEO, true)
                val videoAction =
                        SmartActionsFactory.getInstance(AttachVideosCache::class.java)
                videoAction!!.setEndedAt(SmartActionNotifier.currentUtcTimestamp())
                SmartActionManager.saveAndNotify(videoAction)
            }
            else -> SdkLogger.logWarningMessage("Media type not supported: $mediaType")
        }
    }

    /**
     * The text is stored on the text action, which is marked completed and finished before saving,
     * so listeners notified by saveAndNotify see the full state.
     */
    override fun onMessage(text: String) {
        val textAction =
                SmartActionsFactory.getInstance(TextAttachment::class.java)
        textAction!!.text = text
        textAction.setCompleted(true)
        textAction.status = "finished"
        textAction.endedAt = SmartActionNotifier.currentUtcTimestamp()
        SmartActionManager.saveAndNotify(textAction)
        view.onSurveyLoaded(RequestType.TEXT, true)
    }

    /**
     * Dismissing counts as a finished verification: the cache is marked completed and verified,
     * then saved and reported as VERIFY done.
     */
    override fun onDismiss() {
        val cacheRO =
                SmartActionsFactory.getInstance(VerificationCache::class.java)
        cacheRO!!.setCompleted(true)
        cacheRO.markVerified()
        cacheRO.status = "finished"
        cacheRO.endedAt = SmartActionNotifier.currentUtcTimestamp()
        SmartActionManager.saveAndNotify(cacheRO)
        view.onSurveyLoaded(RequestType.VERIFY, true)
    }
}
