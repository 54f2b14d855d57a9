package co.lorbemex.android

/**
 * Resumes the chat with the loaded selected menu ID, or ends it when the ID can't be loaded.
 */
internal class ResumeChatCallback(val presenter: ChatPresenter) : UseCase.Callback<TokenLookupUseCase.IdResponse?> {

    override fun onSuccess(response: TokenLookupUseCase.IdResponse?) {
        // The result code is used as the menu ID; a null response throws here.
        val resumeRequest = ChatRequests.RequestParams(response!!.resultCode, presenter.ujetContext.menuKey, true)
        presenter.useCaseHandler.execute(presenter.menuUseCase, resumeRequest, MenuChannelCallback(presenter))
    }

    /**
     * Order: the chat view is hidden and the chat ended or rated before the pending flag is
     * cleared.
     */
    override fun onError() {
        SdkLogger.logErrorMessage("Can't resume chat: can't get selected menu ID")
        presenter.chatView.hideChatView()
        presenter.finishOrRate(false)
        presenter.isPending = false
    }

}
