package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.data.LocalRepository;

import java.util.List;

/**
 * Presenter of the language screen: loads the company languages and the current language, then
 * shows them with the current (or restored) choice selected.
 */
public final class LanguageSelectionPresenter {
    public final LocalRepository localRepository;
    public final UseCaseExecutor useCaseHandler;
    public final LanguageRequestHandler languageRequestHandler;
    public final GetIvrMenuUseCase userRepository;
    public final SetLanguageUseCase chooseLanguage;
    public final ChatListener view;

    /**
     * Holds a choice restored from saved state; after a render it holds the shown selection.
     */
    public String pendingLanguage;
    public String language;
    public List<String> languages;
    public String ivrMenuId;
    public boolean loaded;

    public LanguageSelectionPresenter(@NonNull LocalRepository localRepository,
                                      @NonNull UseCaseExecutor useCaseHandler,
                                      @NonNull LanguageRequestHandler languageRequestHandler,
                                      @NonNull GetIvrMenuUseCase userRepository,
                                      @NonNull SetLanguageUseCase chooseLanguage,
                                      @NonNull ChatListener view,
                                      @Nullable String selectedLanguage) {
        this.localRepository = localRepository;
        this.useCaseHandler = useCaseHandler;
        this.languageRequestHandler = languageRequestHandler;
        this.userRepository = userRepository;
        this.chooseLanguage = chooseLanguage;
        this.view = Preconditions.checkNotNull(view);
        this.pendingLanguage = selectedLanguage;
    }

    public final void loadLanguages() {
        // Both are reset so render shows nothing until languages and loaded are set again,
        // whichever request answers first.
        languages = null;
        loaded = false;
        useCaseHandler.execute(languageRequestHandler, new LanguageRequestHandler.LanguagesRequest(), new ListLoadCallback(this));
        useCaseHandler.execute(userRepository, new GetIvrMenuUseCase.IvrMenuRequest(), new SessionInfoCallback(this));
    }

    /**
     * Shows the options once both loads have finished; a restored choice wins over the current
     * language.
     */
    public static void render(LanguageSelectionPresenter presenter) {
        if (presenter.languages == null || !presenter.loaded || !presenter.view.isFragmentAdded()) {
            return;
        }
        // A restored choice wins; ivrMenuId is used only when nothing was restored.
        String selected = presenter.pendingLanguage != null ? presenter.pendingLanguage : presenter.ivrMenuId;
        // Kept as pending so a later render, such as after a reload, keeps this selection.
        presenter.pendingLanguage = selected;
        presenter.view.showOptions(presenter.languages, selected);
    }
}
