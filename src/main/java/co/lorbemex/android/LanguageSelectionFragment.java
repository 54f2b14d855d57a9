/*
 * Builds a LanguageSelectionPresenter from ServiceProvider dependencies in onCreate, then shows
 * the presenter's language codes in a Picker sorted by their display names. languageCodes and
 * languageNames share indices, while languageNameMap supplies the names. Picking an item stores
 * the code both here and as the presenter's pendingLanguage, and NEXT commits it by running the
 * presenter's chooseLanguage use case. The selected code survives recreation through the
 * saved-instance Bundle.
 */
package co.lorbemex.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import co.lorbemex.android.data.LocalRepository;
import co.lorbemex.android.libs.FancyButtons.FancyButton;
import co.lorbemex.android.libs.picker.Picker;
import co.lorbemex.android.libs.picker.PickerSettings;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * A fragment that displays a list of language options from which the enduser can choose.
 * 1. Display list of languages using a Picker.
 * 2. When the NEXT button is pressed, the selected language is passed to the presenter.
 */
public class LanguageSelectionFragment extends BaseFragment implements ChatListener {

    /**
     * Exists only between onCreateView and onDestroyView; showOptions dereferences it, so it must
     * run while the view is alive.
     */
    public Picker picker;

    /**
     * Holds a language code; it is saved and restored under SELECTED_LANGUAGE_INDEX_KEY and is
     * null until the user picks one or state is restored.
     */
    public String selectedLanguage;

    public LanguageSelectionPresenter presenter;

    /**
     * Built once, on the first setLanguages call, from the bundled code and name arrays, then
     * reused.
     */
    public HashMap<String, String> languageNameMap;
    /**
     * Rebuilt by each setLanguages call; entry i here is the display name for entry i of
     * languageCodes, which lets picker indices map back to codes.
     */
    public ArrayList<String> languageNames;
    public ArrayList<String> languageCodes;

    public LanguageSelectionFragment() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Restores the previously picked code after recreation; a fresh start has no
            // selection.
            selectedLanguage = savedInstanceState.getString("SELECTED_LANGUAGE_INDEX_KEY", null);
        } else {
            selectedLanguage = null;
        }
        LocalRepository localRepository =
                LocalRepository.getInstance(getContext(), ServiceProvider.provideConfiguration());
        UseCaseExecutor useCaseHandler = ServiceProvider.provideUseCaseHandler();
        FragmentActivity activity = getActivity();
        LanguageRepository connectionRepository = ServiceProvider.provideConnectionRepository(activity);
        ContextRepository deviceInfo = ServiceProvider.provideDeviceInfo(activity);
        LanguageRequestHandler languageRequestHandler =
                new LanguageRequestHandler(connectionRepository, deviceInfo);
        GetIvrMenuUseCase userRepository = ServiceProvider.provideUserRepository(getActivity());
        ActionMarker settings = ServiceProvider.provideSettings(getActivity());
        SetLanguageUseCase setLanguageUseCase = new SetLanguageUseCase(settings);
        // The restored code, or null, is passed to the presenter's constructor.
        presenter =
                new LanguageSelectionPresenter(
                        localRepository,
                        useCaseHandler,
                        languageRequestHandler,
                        userRepository,
                        setLanguageUseCase,
                        this,
                        selectedLanguage);
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ujet_fragment_single_choice, container, false);
        UiStyler.applyFragmentBackground(getStyle(), view);
        picker = view.findViewById(R.id.picker);
        picker.setOnClickItemPickerListener(
                new Picker.OnClickItemPickerListener() {
                    @Override
                    public final void onItemSelected(int index) {
                        // The picker index refers to languageNames, which lines up with
                        // languageCodes, so the code is read at the same index; both the fragment
                        // copy and the presenter's pending value are updated.
                        selectedLanguage = languageCodes.get(index);
                        presenter.pendingLanguage = languageCodes.get(index);
                    }

                    @Override
                    public final void onItemSelected(int index, String valueResult) {
                        selectedLanguage = languageCodes.get(index);
                        presenter.pendingLanguage = languageCodes.get(index);
                    }
                });

        TextView titleView = view.findViewById(R.id.title_view);
        UiStyler.applyTypeface(getStyle(), titleView);
        titleView.setTextColor(getStyle().getPrimaryTextColor());
        titleView.setText(getString(R.string.ujet_language_title));

        TextView descriptionView = view.findViewById(R.id.description);
        UiStyler.applyTypeface(getStyle(), descriptionView);
        descriptionView.setTextColor(getStyle().getSecondaryTextColor());
        descriptionView.setText(R.string.ujet_language_description);

        FancyButton nextButton = view.findViewById(R.id.next_button);
        UiStyler.applyPrimaryButton(getStyle(), nextButton);
        nextButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // Copies the pending code into presenter.language before running
                        // chooseLanguage with it; the outcome is handled by
                        // LanguageSelectionCallback, not here.
                        String language = presenter.language = presenter.pendingLanguage;
                        presenter.useCaseHandler.execute(
                                presenter.chooseLanguage,
                                new SetLanguageUseCase.SetLanguageParams(language),
                                new LanguageSelectionCallback(presenter));
                    }
                });

        setHasOptionsMenu(false);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Allow for garbage collection
        picker = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reloads the language list on every resume, not just on first display.
        presenter.loadLanguages();
    }

    // Compare languages order by their name
    private int compareLanguages(Collator collator, String language1, String language2) {
        // Orders by display name, not by code, using the locale-aware collator.
        return collator.compare(languageName(language1), languageName(language2));
    }

    // Name of a language code, or the code itself when no bundled name exists
    private String languageName(String code) {
        String name = languageNameMap.get(code);
        // Codes missing from the bundled arrays show as the raw code, e.g. an unlisted "xx"
        // displays as "xx".
        return name != null ? name : code;
    }

    /**
     * Set available language
     *
     * @param codes: List of available language codes.
     */
    public final void setLanguages(List<String> codes) {
        // Fresh lists on each call, so a second call replaces rather than appends.
        languageNames = new ArrayList<>();
        languageCodes = new ArrayList<>();

        languageCodes.addAll(codes);

        if (languageNameMap == null) {
            // Build map from the bundled language codes and names
            String[] localCodes = getResources().getStringArray(R.array.ujet_language_codes);
            String[] localNames = getResources().getStringArray(R.array.ujet_language_names);

            languageNameMap = new HashMap<>();
            // Pairs codes and names by index; the names array must be at least as long as the
            // codes array.
            for (int i = 0; i < localCodes.length; i++) {
                languageNameMap.put(localCodes[i], localNames[i]);
            }
        }

        // Sort language by locale
        final Locale locale = LocaleUtils.getCurrentLocale(getActivity());
        final Collator collator = Collator.getInstance(locale);
        // Collator compares by the current locale's rules on display names; e.g. if fr maps to
        // French and de to German, fr sorts before de because French precedes German.
        Collections.sort(languageCodes, ((code1, code2) -> compareLanguages(collator, code1, code2)));


        // Names are built after sorting so each name stays at its code's index.
        for (String code : languageCodes) {
            languageNames.add(languageName(code));
        }

    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // Persists the code so onCreate can restore it after recreation.
        outState.putString("SELECTED_LANGUAGE_INDEX_KEY", selectedLanguage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void showMessage(String message) {
        FragmentActivity act = getActivity();

        if (act == null) {
            return;
        }

        // Messages only reach hosts that implement ActionBarHost; other activities, or a detached
        // fragment, drop them.
        if (act instanceof ActionBarHost) {
            ActionBarHost host = (ActionBarHost) act;
            host.showMessage(message);
        }
    }

    @Override
    public final void showOptions(List<String> languages, String selectedLanguage) {
        setLanguages(languages);
        // indexOf returns -1 when the code is absent, including a null code, and the picker then
        // starts at index 0; e.g. codes [de, en, fr] with "es" select de.
        int selected = languageCodes.indexOf(selectedLanguage);
        if (selected == -1) {
            selected = 0;
        }

        PickerSettings.Builder settings = new PickerSettings.Builder()
                .setItems(languageNames)
                .setSelectedIndex(selected)
                .setTextColor(getStyle().getPrimaryTextColor());
        picker.setSettings(settings.build());
        UiStyler.applyPickerStyle(getStyle(), picker);
    }

    @Override
    public final boolean isFragmentAdded() {
        return isAdded();
    }

    @Override
    public final void dismiss() {
        FragmentManager mgr = getFragmentManager();
        // With no fragment manager, as when detached, dismiss does nothing; otherwise it pops the
        // top back-stack entry.
        if (mgr == null) {
            return;
        }

        mgr.popBackStack();
    }
}
