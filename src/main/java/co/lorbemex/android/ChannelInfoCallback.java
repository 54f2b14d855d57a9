/*
 * Handles the chat-init result by showing its body and title text in a dialog on the presenter's
 * view. Errors are ignored.
 */
package co.lorbemex.android;

public final class ChannelInfoCallback implements UseCase.Callback<ChatInitUseCase.Success> {

    public final ChatSmartActionPresenter presenter;

    public ChannelInfoCallback(ChatSmartActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(ChatInitUseCase.Success success) {
        // Each argument falls back to null when the result, its data, the body or title, or its
        // text is missing or empty. The dialog therefore gets either real text or null, with the
        // body first and the title second.
        presenter.getView().showDialog((success != null &&
                success.data != null &&
                success.data.getBody() != null &&
                success.data.getBody().getText() != null &&
                success.data.getBody().getText().length() != 0)
                ? success.data.getBody().getText() : null,
                (success != null &&
                success.data != null &&
                success.data.getTitle() != null &&
                success.data.getTitle().getText() != null &&
                success.data.getTitle().getText().length() != 0)
                ? success.data.getTitle().getText() : null);
    }

    /**
     * Left empty, so a failed request shows nothing.
     */
    @Override
    public final void onError() {

    }
}
