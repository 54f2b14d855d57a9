package co.lorbemex.android;

/**
 * Contract of the entry screen, driven by IntroPresenter.
 */
public interface EntryView extends UjetView {
    void openMenu();

    void openLanguageSelection();

    void openWebPage();

    void finish();

    /**
     * Shows the next button as busy; enableNextButton makes it usable again.
     */
    void showNextButtonLoading();

    void enableNextButton();

    void showServerError();

    void setCompanyName(String companyName);

    void setMenuItemEnabled(boolean enabled);

    void onLanguageChanged(String language);
}
