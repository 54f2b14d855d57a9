package co.lorbemex.android;

import androidx.annotation.NonNull;

/**
 * The uploadRepository may be null; every method that uses it then reports a timeout instead.
 */
public final class CallTimerPresenter {

    public final MessageScreen view;

    public final UploadRepository uploadRepository;

    public final UseCaseExecutor useCase;

    public final GetIvrMenuUseCase request;

    public int convertingPhotoCount;

    public CallTimerPresenter(@NonNull UploadRepository uploadRepository, @NonNull MessageScreen messageScreen,
                       @NonNull UseCaseExecutor useCaseExecutor,
                       @NonNull GetIvrMenuUseCase getIvrMenuUseCase, int maxRetriesCount) {
        this.view = Preconditions.checkNotNull(messageScreen);
        this.uploadRepository = uploadRepository;
        this.useCase = useCaseExecutor;
        this.request = getIvrMenuUseCase;
        this.convertingPhotoCount = maxRetriesCount;
    }

    public final void notifyTimeout() {
        if (view.isFragmentAdded()) {
            view.finishWithSuccess();
       }
    }

    /**
     * Returns true only when the remaining bytes strictly exceed the given size; with no uploadRepository it
     * returns false after notifying.
     */
    public final boolean acceptSize(long size) {
        if (uploadRepository == null) {
            notifyTimeout();
            return false;
        }
        uploadRepository.remainingBytes();
        // For example, 100 remaining and a size of 100 returns false.
        return uploadRepository.remainingBytes() - size > 0;
    }

    public final void loadLanguage() {
        // Errors are ignored, so the language stays unchanged if the lookup fails.
        useCase.execute(request,
                new GetIvrMenuUseCase.IvrMenuRequest(),
                new UseCase.Callback() {
                    @Override
                    public final void onSuccess(Object o) {
                        GetIvrMenuUseCase.IvrMenuResponse response = (GetIvrMenuUseCase.IvrMenuResponse) o;
                        // The SDK language is applied to the app's resources, where the screen reads its texts.
                        if (view.isFragmentAdded() && uploadRepository != null) {
                            LocaleUtils.setLocale(uploadRepository.getContext(), response.ivrMenuId);
                        }
                    }

                    @Override
                    public final void onError() {

                    }
                });
    }

    public final void onRetry() {
        if (view.isFragmentAdded()) {
            view.showVideoSelectError();
        }
    }

    public final void onAbort() {
        if (uploadRepository == null) {
            notifyTimeout();
        } else if (view.isFragmentAdded()) {
            view.finishWithSuccess();
        }
    }
}
