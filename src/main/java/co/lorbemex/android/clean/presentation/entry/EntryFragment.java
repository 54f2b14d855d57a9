/*
 * Drives the entry screen as the EntryView of an IntroPresenter, which is built in onCreate from
 * the service providers. onCreateView inflates and styles the layout, shows either the configured
 * company logo or the company-name banner, and wires the next button to an EntryClickListener. The
 * presenter calls back through the EntryView methods to set the company name, toggle the language
 * menu item, switch the next button's loading state, show errors and open other screens. The
 * language menu item takes its title and enabled state from languageName and menuItemEnabled,
 * which are applied each time invalidateOptionsMenu rebuilds the menu. The view-reference fields
 * are valid only between onCreateView and onDestroyView.
 */
package co.lorbemex.android.clean.presentation.entry;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import co.lorbemex.android.ActionBarHost;
import co.lorbemex.android.BaseFragment;
import co.lorbemex.android.EntryClickListener;
import co.lorbemex.android.EntryView;
import co.lorbemex.android.FragmentNavigator;
import co.lorbemex.android.IntroPresenter;
import co.lorbemex.android.LanguageSelectionFragment;
import co.lorbemex.android.R;
import co.lorbemex.android.ServiceProvider;
import co.lorbemex.android.UiStyler;
import co.lorbemex.android.clean.presentation.menu.MenuFragment;
import co.lorbemex.android.clean.presentation.webpage.WebPageFragment;
import co.lorbemex.android.data.LocalRepository;
import co.lorbemex.android.libs.FancyButtons.FancyButton;

public class EntryFragment extends BaseFragment implements EntryView {

    /**
     * Created in onCreate, then used on every resume and when the language menu item is selected.
     */
    public IntroPresenter presenter;

    /**
     * Stays null until onLanguageChanged finds a matching code, so the menu title is null until
     * then.
     */
    public String languageName;
    /**
     * Starts false, so the language item stays disabled until setMenuItemEnabled(true) is called.
     */
    public boolean menuItemEnabled;

    // UI reference
    public TextView companyNameView;
    public FancyButton nextButton;

    @Keep
    public EntryFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new IntroPresenter(
                ServiceProvider.provideUseCaseHandler(),
                LocalRepository.getInstance(getActivity(), ServiceProvider.provideConfiguration()),
                this,
                ServiceProvider.provideApiManager(getActivity()),
                ServiceProvider.provideGetCompany(getActivity()),
                ServiceProvider.provideGetIvrMenuUseCase(getActivity()),
                ServiceProvider.provideGetMenusUseCase(getActivity())
        );
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is rebuilt on every invalidate, so clearing it first stops items from being
        // duplicated.
        menu.clear();
        inflater.inflate(R.menu.ujet_menu_entry, menu);
        // Index 0 must be the language item in ujet_menu_entry for the title and enabled state to
        // land on it.
        MenuItem fileMenu = menu.getItem(0);
        fileMenu.setTitle(languageName);
        fileMenu.setEnabled(menuItemEnabled);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ujet_fragment_entry, container, false);

        LinearLayout intro = view.findViewById(R.id.entry_layout);
        intro.setBackgroundColor(ujetStyle().getBackgroundColor());

        FrameLayout companyNameBackground = view.findViewById(R.id.company_name_background);
        companyNameView = companyNameBackground.findViewById(R.id.company_name);
        ImageView image = view.findViewById(R.id.company_logo);

        // Check company logo overrides company name
        Drawable companyLogo = null;
        // A missing styled drawable throws NotFoundException, which is treated the same as having
        // no logo.
        try {
            companyLogo = ujetStyle().getStyledAttributes().getDrawable(R.styleable.UjetAttrs_ujet_companyLogo);
        } catch (Resources.NotFoundException ignored) {
        }

        if (companyLogo != null) {
            // INVISIBLE rather than GONE keeps the banner's layout space while the logo shows in
            // its place.
            companyNameBackground.setVisibility(View.INVISIBLE);
            image.setVisibility(View.VISIBLE);
            Drawable logo = null;
            // The drawable is read again for display; if it cannot be found, null is set and the
            // image is cleared.
            try {
                logo = ujetStyle().getStyledAttributes().getDrawable(
                        R.styleable.UjetAttrs_ujet_companyLogo);
            } catch (Resources.NotFoundException ignored) {
            }
            image.setImageDrawable(logo);
        } else {
            companyNameBackground.setVisibility(View.VISIBLE);
            companyNameBackground.setBackgroundColor(ujetStyle().getPrimaryColor());
            UiStyler.applyTypeface(ujetStyle(), companyNameView);

            image.setVisibility(View.INVISIBLE);
        }

        // Rebuilds the menu so it picks up the current languageName and menuItemEnabled once the
        // view exists.
        updateActionBar();

        TextView customerSupportView = view.findViewById(R.id.customer_support);
        UiStyler.applyTypeface(ujetStyle(), customerSupportView);
        customerSupportView.setTextColor(ujetStyle().getPrimaryTextColor());

        TextView runsOnUjetView = view.findViewById(R.id.runs_on_ujet);
        UiStyler.applyTypeface(ujetStyle(), runsOnUjetView);
        runsOnUjetView.setTextColor(ujetStyle().getPrimaryColor());

        nextButton = view.findViewById(R.id.next_button);
        UiStyler.applyPrimaryButton(ujetStyle(), nextButton);
        nextButton.setOnClickListener(new EntryClickListener(this));
        // Without this call onCreateOptionsMenu is never invoked and the language item never
        // appears.
        setHasOptionsMenu(true);
        return view;
    }

    /** Rebuilds the options menu so the language item shows the current name and state. */
    private void updateActionBar() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        companyNameView = null;
        nextButton = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.ujet_menu_item_entry_language) {
            IntroPresenter presenter = this.presenter;
            // The call goes through the presenter's view, which is this fragment, and opens the
            // screen only while the fragment is added; the event is consumed either way.
            if (presenter.view.isActive()) {
                presenter.view.openLanguageSelection();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes the presenter's state on every return to the screen, then rebuilds the menu
        // from the current field values.
        presenter.refresh();
        updateActionBar();
    }

    @Override
    public final void openMenu() {
        // Page index 0 is used both to build the menu fragment and to build its tag, so the two
        // stay consistent.
        FragmentNavigator.addFragment(this, MenuFragment.Companion.newInstance(0),
                MenuFragment.Companion.buildTag(0));
    }

    @Override
    public final void openLanguageSelection() {
        FragmentNavigator.addFragment(this, new LanguageSelectionFragment(), "LanguageFragment");
    }

    @Override
    public final void openWebPage() {
        WebPageFragment webPageFragment = new WebPageFragment();
        FragmentNavigator.addFragment(this, webPageFragment, WebPageFragment.fragmentTag());
    }

    @Override
    public final void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public final boolean isActive() {
        return isAdded();
    }

    @Override
    public final void showNextButtonLoading() {
        // Disables the button while the loading indicator shows; enableNextButton reverses both
        // and resets the label.
        nextButton.setEnabled(false);
        nextButton.setIndicatorVisible(true);
    }

    @Override
    public final void enableNextButton() {
        nextButton.setEnabled(true);
        nextButton.setIndicatorVisible(false);
        nextButton.setText(getString(R.string.ujet_common_next));
    }

    @Override
    public final void showServerError() {
        int errorMessage = R.string.ujet_error_server;
        // The error toast is skipped when the fragment is detached, because there is no context to
        // show it in.
        if (getActivity() != null) {
            String message = getActivity().getString(errorMessage);
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void setCompanyName(String companyName) {
        companyNameView.setText(companyName);
    }

    @Override
    public final void setMenuItemEnabled(boolean enabled) {
        // The flag is stored before invalidating so that onCreateOptionsMenu reads the new value.
        menuItemEnabled = enabled;
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public final void onLanguageChanged(String language) {
        String[] languageCodes = getResources().getStringArray(R.array.ujet_language_codes);
        String[] languageNames = getResources().getStringArray(R.array.ujet_language_names);
        // The codes and names arrays are parallel: if the language equals languageCodes[2], the
        // name becomes languageNames[2]. An unmatched code keeps the previous name.
        for (int i = 0; i < languageCodes.length; i++) {
            if (languageCodes[i].equals(language)) {
                languageName = languageNames[i];
            }
        }
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof ActionBarHost) {
            // applyLanguage reports whether the locale actually changed; only then is the view
            // rebuilt.
            boolean changed = ((ActionBarHost) activity).applyLanguage(language);
            if (changed) {
                // Reload entry fragment
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    // Detaching and then attaching recreates this fragment's view so its text
                    // reloads in the new language; commitAllowingStateLoss lets the commit go
                    // through even after the state has been saved.
                    fragmentManager.beginTransaction()
                            .detach(this)
                            .attach(this)
                            .commitAllowingStateLoss();
                }
            }
        }
    }
}
