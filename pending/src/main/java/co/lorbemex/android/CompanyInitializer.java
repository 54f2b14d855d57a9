/*
 * Decides how the call-control screen starts. It leaves an already shown menu alone, fetches
 * company settings in the background when splash is skipped outside the splash flow, and otherwise
 * loads the company and opens a menu. The fetched settings are kept in the company field, which
 * CompanyCallback fills and loadCompany reads, so a cached company skips the fetch. View calls
 * that navigate are made only while isActive is true, because results can arrive after the screen
 * is gone.
 */
package co.lorbemex.android;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import co.lorbemex.android.data.LocalRepository;

public final class CompanyInitializer {
    public final CallControlScreen view;
    public final UjetPreferences preferences;
    public final LocalRepository localRepository;
    public final boolean fromSplash;

    public final UseCaseExecutor useCaseExecutor;

    public final GetCompany channelAction;

    /**
     * Null until a fetch result is stored here; while it is null, loadCompany runs channelAction
     * before navigating.
     */
    public CompanySettings company;

    public CompanyInitializer(@NonNull CallControlScreen view,
                              @NonNull UjetPreferences preferences,
                              @NonNull LocalRepository localRepository,
                              boolean fromSplash,
                              @NonNull UseCaseExecutor useCaseExecutor,
                              @NonNull GetCompany channelAction) {
        this.view = Preconditions.checkNotNull(view);
        this.preferences = preferences;
        this.localRepository = localRepository;
        this.fromSplash = fromSplash;
        this.useCaseExecutor = useCaseExecutor;
        this.channelAction = channelAction;
    }

    public final void loadCompany() {

        // Opens the FAQ setting's menu id when the company has an enabled FAQ setting, and menu 0
        // otherwise, then refreshes the menu. Each view call is checked against isActive on its
        // own.
        final Runnable navigate = new Runnable() {
            @Override
            public void run() {
                if (view.isActive()) {
                    if (company != null && company.getFaqSetting() != null &&
                            company.getFaqSetting().isEnabled()) {
                        view.openMenu(company.getFaqSetting().getMenuId());
                    } else {
                        view.openMenu(0);
                    }
                }

                if (view.isActive()) {
                    view.refreshMenu();
                }
            }
        };

        if (company != null) {
            navigate.run();
        } else {
            // No cached company, so channelAction runs with its results delivered through the main
            // executor. RunnableCallback is given this initializer and the navigate task.
            useCaseExecutor.executeWithMainCallback(channelAction, new GetCompany.ChannelResult(false),
                    new RunnableCallback(this, navigate));
        }
    }

    public final void initialize() {
        // Nothing is done when an active view already has a menu.
        if (view.isActive() && view.hasMenu()) {
            // the menu is already shown
        } else if (preferences.getSkipSplash() && !fromSplash) {
            // Runs on the background executor and passes the result to CompanyCallback, which
            // chooses the next screen. Its onError is empty, so a failed fetch leaves the screen
            // as it is.
            useCaseExecutor.execute(channelAction, new GetCompany.ChannelResult(true),
                    new CompanyCallback(this));
        } else {
            loadCompany();
        }
    }

    public final void navigate() {
        if (!view.isActive()) {
            return;
        }

        if (fromSplash) {
            view.openHome();
        } else {
            view.openMenu(0);
        }
    }

    /**
     * True only when the company has an enabled FAQ setting and the preferences hold no device id,
     * either null or empty; a null company gives false.
     */
    public static boolean needsInitialization(CompanyInitializer initializer) {
        return initializer.company != null &&
                initializer.company.getFaqSetting() != null &&
                initializer.company.getFaqSetting().isEnabled() &&
                TextUtils.isEmpty(initializer.preferences.deviceId);
    }
}
