package co.lorbemex.android;

import androidx.annotation.NonNull;

import co.lorbemex.android.data.LocalRepository;

/**
 * Presenter of the entry screen: loads the company once, then the selected language, into the
 * entry view.
 */
public final class IntroPresenter {
    public final UseCaseExecutor interactor;
    public final LocalRepository localRepository;
    public final EntryView view;
    public final ApiManager apiManager;
    public final GetCompany getCompany;
    public final GetIvrMenuUseCase menuRequestUseCase;
    public final GetMenusUseCase getMenus;

    public CompanySettings currentMenu;
    public String savedText;
    public boolean initialized;

    public IntroPresenter(@NonNull UseCaseExecutor interactor, @NonNull LocalRepository localRepository,
                          @NonNull EntryView view, @NonNull ApiManager apiManager,
                          @NonNull GetCompany getCompany, @NonNull GetIvrMenuUseCase menuRequestUseCase,
                          @NonNull GetMenusUseCase getMenus) {
        this.interactor = interactor;
        this.localRepository = localRepository;
        // Only the view is checked, so a null view fails here rather than on first use.
        this.view = Preconditions.checkNotNull(view);
        this.apiManager = apiManager;
        this.getCompany = getCompany;
        this.menuRequestUseCase = menuRequestUseCase;
        this.getMenus = getMenus;
    }

    /**
     * The company is loaded on the first call (and again after a failed load); later calls only
     * reload the language, so a language picked on another screen shows up.
     */
    public final void refresh() {
        if (initialized) {
            interactor.execute(menuRequestUseCase, new GetIvrMenuUseCase.IvrMenuRequest(), new LanguageCallback(this));
            return;
        }
        // Set before the load starts, so a second refresh meanwhile does not load the company
        // twice.
        initialized = true;
        // An inactive view is left alone, but the load still runs.
        if (view.isActive()) {
            view.showNextButtonLoading();
        }
        // The company load ends in ProfileCallback; the language load above ends in
        // LanguageCallback.
        interactor.execute(getCompany, new GetCompany.ChannelResult(false), new ProfileCallback(this));
    }
}
