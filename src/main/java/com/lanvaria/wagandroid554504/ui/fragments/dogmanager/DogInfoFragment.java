/*
 * Edits one dog's profile in a Mosby MVI fragment, loading it by id or starting a blank one, and
 * hands the edited dog to a host callback. onAttach injects the ApiClient and finds the host;
 * onViewCreated caches views and label arrays and wires the buttons. onStart, unless a dog was
 * already saved into the arguments, emits the dog id through initialStateIntent. Each render fills
 * the form from the DogInfoViewState. Continue checks the fields in order, writes their values
 * back into the same DogV2 object, passes it to the host and stores it in the arguments so a later
 * onStart does not fetch again.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.hannesdorfmann.mosby3.mvi.MviFragment;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.FragmentDogInfoBinding;
import com.lanvaria.wagandroid554504.util.ActivityExtensionsKt;
import com.lanvaria.wagandroid554504.util.DateUtil;
import com.lanvaria.wagandroid554504.util.Dialogs;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.galtara.commons.widget.fragment.WagLoadingFragmentDialog;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.DogV2;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class DogInfoFragment extends MviFragment<DogInfoView, DogInfoPresenter> implements DogInfoView {

    public static final String TAG = "DogInfoFragment";

    private static final String KEY_DOG_ID = "key_dog_id";
    /**
     * When true, render presses the continue button for the user after filling the form;
     * onContinueButton clears it, so this happens at most once for each time the flag is set.
     */
    public static final String KEY_HAS_TO_AUTO_CALL_COMPLETE_BTN_CLICK = "KEY_HAS_TO_AUTO_CALL_COMPLETE_BTN_CLICK";
    /**
     * Written only by onContinueButton; its presence in the arguments makes onStart skip
     * unBundleArgs and the fetch.
     */
    private static final String BUNDLE_KEY_DOG = "key_dog";

    @Inject
    ApiClient apiClient;

    private FragmentDogInfoBinding binding;

    /**
     * A PublishSubject does not replay, so the dog id emitted in unBundleArgs reaches only
     * subscribers already present at that moment.
     */
    private final PublishSubject<Integer> initialStatePublisher = PublishSubject.create();

    AutoCompleteTextView dogGenderAutoCompleteTextView;
    AutoCompleteTextView petTypeAutoCompleteTextView;
    AutoCompleteTextView dogBreedAutoComplete;
    AutoCompleteTextView statusDogAutoComplete;
    AutoCompleteTextView weighDogAutoComplete;
    TextInputEditText dogNameInputEditText;

    TextView myDogsNameTitle;
    TextView dogBreedTitle;
    TextView dogSpayedTitle;
    TextView dogWeightTitle;
    TextView dogGenderTitleTextView;
    private TextView dogAgeTextView;

    private RangeSeekBar dogAgeSeekbar;

    /**
     * Order matters: index 0 means sterile 1, index 1 means sterile 0 and index 2 means any other
     * value, both in render and in getSterileIdentifier.
     */
    @SuppressWarnings("FieldCanBeLocal")
    String[] petStatusArray;
    /**
     * The four entries map by position to the weights 5, 21, 51 and 100 in getWeightIdentifier.
     */
    @SuppressWarnings("FieldCanBeLocal")
    String[] petWeightArray;
    /**
     * Index 0 is sent as gender 1 and index 1 as gender 2; render reads them back through
     * getGenderIndex.
     */
    @SuppressWarnings("FieldCanBeLocal")
    String[] petGenderArray;
    @SuppressWarnings("FieldCanBeLocal")
    String[] petTypeArray;

    private OnContinueButtonClicked parent;
    Button continueButton;
    /**
     * Integer.MIN_VALUE marks a new dog; unBundleArgs then builds a blank DogV2 carrying that same
     * id.
     */
    private int dogId = Integer.MIN_VALUE;

    /**
     * Shared by the four fixed-choice dropdowns: a tap clears the field and opens its list.
     */
    private final View.OnClickListener spinnerClickListener = v -> onClearDropdownClick(v);

    private boolean shouldAutoClickOnNextBtn;
    private WagLoadingFragmentDialog wagLoadingFragmentDialog;
    /**
     * Set either by unBundleArgs for a new dog or from each render state that carries one;
     * onContinueButton overwrites its fields in place.
     */
    private DogV2 dog;

    public static Fragment newInstance(int dogId) {
        return newInstance(dogId, false);
    }

    /**
     * Both values travel in the arguments so unBundleArgs can read them back after the fragment is
     * recreated.
     */
    public static Fragment newInstance(int dogId, boolean autoClickOnNextBtn) {
        Fragment fragment = new DogInfoFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_DOG_ID, dogId);
        args.putBoolean(KEY_HAS_TO_AUTO_CALL_COMPLETE_BTN_CLICK, autoClickOnNextBtn);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public DogInfoPresenter createPresenter() {
        return new DogInfoPresenter(apiClient);
    }

    /**
     * Steps run in a fixed order: an error stops everything, loading only toggles the progress
     * dialog, then the slider is reset to 2 years before the dog's own birthday, if any, overrides
     * it.
     */
    @Override
    public void render(DogInfoViewState state) {
        if (state == null) {
            return;
        }

        if (state.error() != null) {
            dismissProgressDialog();
            Timber.e(state.error());
            // Whichever dialog button is pressed, onErrorDialogClick finishes the host activity.
            Dialogs.error(getActivity(), state.error(), (dialog, which) -> onErrorDialogClick(dialog, which));
            return;
        }

        if (state.isLoading()) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }

        // Resetting on every render gives a dog with no birthday the 2-year default.
        setupAgeSlider();

        if (state.getDog() != null) {
            dog = state.getDog();

            if (!TextUtils.isEmpty(dog.name)) {
                dogNameInputEditText.setText(dog.name);
            }

            if (!TextUtils.isEmpty(dog.breed)) {
                dogBreedAutoComplete.setText(dog.breed);
            }

            // Mirrors getSterileIdentifier: 1 selects index 0, 0 selects index 1, and null or any
            // other value selects index 2.
            if (dog.sterile != null) {
                if (dog.sterile == 1) {
                    statusDogAutoComplete.setText(petStatusArray[0]);
                } else if (dog.sterile == 0) {
                    statusDogAutoComplete.setText(petStatusArray[1]);
                } else {
                    statusDogAutoComplete.setText(petStatusArray[2]);
                }
            } else {
                statusDogAutoComplete.setText(petStatusArray[2]);
            }

            if (dog.weight != null) {
                int weight = dog.getWeightIndex();
                weighDogAutoComplete.setText(petWeightArray[weight]);
            }

            if (dog.gender != null) {
                int index = dog.getGenderIndex();
                // A negative index leaves the gender field as it was; if it is empty, continue
                // will stop at the gender check.
                if (index >= 0) {
                    String gender = petGenderArray[index];
                    dogGenderAutoCompleteTextView.setText(gender);
                }
            }

            if (dog.birthday != null) {
                // The label is set here directly because the slider listener only updates it for
                // changes made by the user, not for setProgress.
                dogAgeTextView.setText(DateUtil.getDogAgeToDisplay(dogAgeTextView.getContext(), dog.birthday));
                int marker = getDogAgeSliderMarker(dog.birthday);
                dogAgeSeekbar.setProgress(marker);
            }
        }

        if (state.getDogBreeds() != null) {
            setUpDogBreedAutoComplete(state.getDogBreeds());
        }

        setUpSpinners();

        // onContinueButton clears the flag before validating, so later renders do not press the
        // button again even if this press fails validation.
        if (shouldAutoClickOnNextBtn) {
            continueButton.callOnClick();
        }
    }

    // Converts the slider marker into a birthday string for the API
    private String getAPIReadableDogBDFromView() {
        // we can keep only the marker from RangedSeek bar.
        int progress = (int) dogAgeSeekbar.getRangeSeekBarState()[0].value;

        // Every birthday starts 14 days back from today; for example marker 3 gives 14 + 1095 =
        // 1109 days ago, marker 0 gives 14 + 270 = 284 days and marker -2 gives 14 + 90 = 104
        // days.
        Date date = DateUtil.getDateFromDaysAgo(14, new Date());

        switch (progress) {
            case 0: {
                // 9 months
                date = DateUtil.getDateFromDaysAgo(270, date);
                break;
            }
            case -1: {
                // 6 months
                date = DateUtil.getDateFromDaysAgo(180, date);
                break;
            }
            case -2: {
                // 3 months
                date = DateUtil.getDateFromDaysAgo(90, date);
                break;
            }
            // Markers below -2 match no case and keep only the 14-day offset.
            default: {
                if (progress > 0) {
                    // for "1 year", "2 year", "3 year"...
                    date = DateUtil.getDateFromDaysAgo(progress * 365, date);
                }
            }
        }

        // The birthday is written as yyyy-MM-dd in the US locale, so the digits are always ASCII
        // whatever the device locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    // Label for a slider marker: years above zero, months at zero and below
    private String getDogAgeLabel(int progress) {

        // Default label, returned for any marker of 14 or more.
        String ageStr = getString(R.string.fifteen_plus_years);
        // Indexed by the negated marker: 0 shows 9 months, -1 shows 6 and -2 shows 3, matching the
        // day offsets in getAPIReadableDogBDFromView.
        int[] monthLabelId = new int[]{9, 6, 3};

        // Marker 1 uses the singular string and 2 to 13 the plural, each with the number filled in
        // using the US locale.
        if (progress > 0 && progress < 14) {
            int id = progress == 1 ? R.string.dynamic_year : R.string.dynamic_years;
            ageStr = String.format(Locale.US, getString(id), progress);
        } else if (progress <= 0) {
            ageStr = String.format(Locale.US, getString(R.string.dynamic_months), monthLabelId[progress * -1]);
        }
        return ageStr;
    }

    //return the marker on seek bar
    private Integer getDogAgeSliderMarker(@Nullable String dogAge) {

        // Null or unparseable birthdays both land on marker 2, the same default that
        // setupAgeSlider uses.
        int marker;

        if (dogAge != null) {
            Date date = DateUtil.getDateFromString(dogAge);
            if (date == null) return 2;
            int age = DateUtil.getDiffYears(date, new Date());
            // Under one year the age is counted in 30-day months: up to 3 gives -2, 4 to 6 gives
            // -1 and anything above gives 0; for example 150 days is 5 months, which gives -1.
            if (age < 1) {
                //represent in months
                int monthAgo = DateUtil.getDiffDays(date, new Date()) / 30;

                if (monthAgo <= 3) {
                    marker = -2;
                } else if (monthAgo <= 6 && monthAgo >= 4) {
                    marker = -1;
                } else marker = 0;
            } else {
                // for "1 year", "2 year", "3 year"...
                marker = age;
            }
        } else
            marker = 2;

        return marker;
    }

    /**
     * Only the first two gender labels are recognized, as 1 and 2; any other text, including an
     * empty field, gives 0.
     */
    private Integer getGenderIdentifier(String gender) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(petGenderArray[0], 1);
        map.put(petGenderArray[1], 2);

        Integer val = map.get(gender);
        if (val != null) {
            return val;
        }
        return 0;
    }

    /**
     * The id counts down from 1, so the labels map to 1, 0 and -1 in array order; text that
     * matches no label also gives -1.
     */
    private Integer getSterileIdentifier(String sterileStatus) {
        HashMap<String, Integer> map = new HashMap<>();
        int id = 1;
        for (String status : petStatusArray) {
            map.put(status, id--);
        }
        Integer val = map.get(sterileStatus);
        if (val != null) {
            return val;
        }
        return -1;
    }

    /**
     * Text that matches no weight label falls back to 5, the same value as the first label.
     */
    private Integer getWeightIdentifier(String weight) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(petWeightArray[0], 5);
        map.put(petWeightArray[1], 21);
        map.put(petWeightArray[2], 51);
        map.put(petWeightArray[3], 100);
        Integer val = map.get(weight);
        if (val != null) {
            return val;
        }
        return 5;
    }

    /**
     * True only when the typed text exactly equals an entry of the breed adapter; free text and a
     * field with no adapter yet, because breeds have not arrived, both give false.
     */
    private boolean isBreedSelectedFromSpinner(
            @SuppressWarnings("SameParameterValue") AutoCompleteTextView dropDownTxtView) {

        if (dropDownTxtView == null) {
            return false;
        }

        if (dropDownTxtView.getText() == null) {
            return false;
        }

        String textInDropDownTxtView = dropDownTxtView.getText().toString();
        ListAdapter listAdapter = dropDownTxtView.getAdapter();
        return listAdapter instanceof ArrayAdapter
                && ((ArrayAdapter<String>) listAdapter).getPosition(textInDropDownTxtView) != -1;
    }

    // Click handling
    private void onClearDropdownClick(View view) {
        // Clearing before opening means a tap always drops the earlier choice, and the keyboard is
        // hidden because these fields take a pick from the list rather than typing.
        if (view instanceof AutoCompleteTextView) {
            AutoCompleteTextView dropdown = (AutoCompleteTextView) view;
            dropdown.setText("");
            if (!dropdown.isPopupShowing()) {
                dropdown.showDropDown();
            }
            if (getActivity() != null) {
                ActivityExtensionsKt.hideSoftInputKeyboard(getActivity());
            }
        }
    }

    /**
     * Reached from any button of the error dialog shown by render.
     */
    public void onErrorDialogClick(DialogInterface dialog, int which) {
        getActivity().finish();
    }

    // Switches the pet type and breed icons between dog and cat
    private void onPetTypeItemSelected(
            @SuppressWarnings("unused") AdapterView<?> parent,
            @SuppressWarnings("unused") View view,
            int position,
            @SuppressWarnings("unused") long id) {

        // The label is compared ignoring case; any type other than the dog label gets the cat
        // icons, and both fields keep the down-arrow drawable on the right.
        if (petTypeArray[position].equalsIgnoreCase(getString(R.string.dog_label))) {
            petTypeAutoCompleteTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_dog_breed, 0, R.drawable.grey_bubbly_down_button, 0);

            dogBreedAutoComplete.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_icon_dogbreed, 0, R.drawable.grey_bubbly_down_button, 0);
        } else // Cat icon
        {
            petTypeAutoCompleteTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_cat_breed, 0, R.drawable.grey_bubbly_down_button, 0);

            dogBreedAutoComplete.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_cat_gray_outline, 0, R.drawable.grey_bubbly_down_button, 0);
        }
    }

    void onCancelButtonClicked(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Fields are checked in order: name, breed (empty or not in the list), spayed status, weight,
     * gender. The first failure tints its field and title red, takes focus and returns, while each
     * field that passes is reset to the normal colors.
     */
    void onContinueButton(View view) {

        // The flag is captured and cleared before any early return, and the captured value goes to
        // the host as validDogAlreadyExists.
        boolean autoClickNextBtn = shouldAutoClickOnNextBtn;
        shouldAutoClickOnNextBtn = false;

        if (TextUtils.isEmpty(dogNameInputEditText.getText().toString())) {
            Drawable background = dogNameInputEditText.getBackground();
            @ColorInt int color = getResources().getColor(R.color.red_light);
            DrawableCompat.setTint(background, color);
            myDogsNameTitle.setTextColor(getResources().getColor(R.color.red_light));
            dogNameInputEditText.requestFocus();
            return;
        } else {
            Drawable background = dogNameInputEditText.getBackground();
            @ColorInt int color = getResources().getColor(R.color.canvas);
            DrawableCompat.setTint(background, color);
            myDogsNameTitle.setTextColor(getResources().getColor(R.color.dim_gray));
        }

        if (TextUtils.isEmpty(dogBreedAutoComplete.getText().toString())) {
            Drawable background = dogBreedAutoComplete.getBackground();
            @ColorInt int color = getResources().getColor(R.color.red_light);
            DrawableCompat.setTint(background, color);
            dogBreedTitle.setTextColor(getResources().getColor(R.color.red_light));
            dogBreedAutoComplete.requestFocus();
            return;
        } else if (!isBreedSelectedFromSpinner(dogBreedAutoComplete)) {
            Drawable background = dogBreedAutoComplete.getBackground();
            @ColorInt int color = getResources().getColor(R.color.red_light);
            DrawableCompat.setTint(background, color);
            dogBreedTitle.setTextColor(getResources().getColor(R.color.red_light));
            dogBreedAutoComplete.requestFocus();
            return;
        } else {
            Drawable background = dogBreedAutoComplete.getBackground();
            @ColorInt int color = getResources().getColor(R.color.canvas);
            DrawableCompat.setTint(background, color);
            dogBreedTitle.setTextColor(getResources().getColor(R.color.dim_gray));
        }

        if (TextUtils.isEmpty(statusDogAutoComplete.getText().toString())) {
            Drawable background = statusDogAutoComplete.getBackground();
            @ColorInt int color = getResources().getColor(R.color.red_light);
            DrawableCompat.setTint(background, color);
            dogSpayedTitle.setTextColor(getResources().getColor(R.color.red_light));
            statusDogAutoComplete.requestFocus();
            return;
        } else {
            Drawable background = statusDogAutoComplete.getBackground();
            @ColorInt int color = getResources().getColor(R.color.canvas);
            DrawableCompat.setTint(background, color);
            dogSpayedTitle.setTextColor(getResources().getColor(R.color.dim_gray));
        }

        if (TextUtils.isEmpty(weighDogAutoComplete.getText().toString())) {
            Drawable background = weighDogAutoComplete.getBackground();
            @ColorInt int color = getResources().getColor(R.color.red_light);
            DrawableCompat.setTint(background, color);
            dogWeightTitle.setTextColor(getResources().getColor(R.color.red_light));
            weighDogAutoComplete.requestFocus();
            return;
        } else {
            Drawable background = weighDogAutoComplete.getBackground();
            @ColorInt int color = getResources().getColor(R.color.canvas);
            DrawableCompat.setTint(background, color);
            dogWeightTitle.setTextColor(getResources().getColor(R.color.dim_gray));
        }

        if (TextUtils.isEmpty(dogGenderAutoCompleteTextView.getText().toString())) {
            Drawable background = dogGenderAutoCompleteTextView.getBackground();
            @ColorInt int color = getResources().getColor(R.color.red_light);
            DrawableCompat.setTint(background, color);
            dogGenderTitleTextView.setTextColor(getResources().getColor(R.color.red_light));
            dogGenderAutoCompleteTextView.requestFocus();
            return;
        } else {
            Drawable background = dogGenderAutoCompleteTextView.getBackground();
            @ColorInt int color = getResources().getColor(R.color.canvas);
            DrawableCompat.setTint(background, color);
            dogGenderTitleTextView.setTextColor(getResources().getColor(R.color.dim_gray));
        }

        // Reached only when every check passed; the labels are turned back into the numeric codes
        // the dog object stores.
        dog.name = dogNameInputEditText.getText().toString();
        dog.breed = dogBreedAutoComplete.getText().toString();
        dog.breed_mixed = false;
        dog.sterile = getSterileIdentifier(statusDogAutoComplete.getText().toString());
        // The birthday always comes from the slider marker, so a stored birthday is replaced by
        // the date rebuilt from its marker.
        dog.birthday = getAPIReadableDogBDFromView();
        dog.gender = getGenderIdentifier(dogGenderAutoCompleteTextView.getText().toString());
        dog.weight = getWeightIdentifier(weighDogAutoComplete.getText().toString());
        parent.onContinueButton(dog, autoClickNextBtn);

        // Saving the dog here makes onStart skip the fetch when the fragment starts again.
        getArguments().putSerializable(BUNDLE_KEY_DOG, dog);
    }

    /**
     * The breed field is enabled only once this list arrives, and its adapter is what
     * isBreedSelectedFromSpinner checks against.
     */
    private void setUpDogBreedAutoComplete(List<String> breeds) {
        String[] dogBreeds = breeds.toArray(new String[0]);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, dogBreeds);
        dogBreedAutoComplete.setAdapter(adapter);
        dogBreedAutoComplete.setEnabled(true);
        dogBreedAutoComplete.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Runs on every render, so the adapters are rebuilt and the pet type text is reset to the dog
     * label each time.
     */
    private void setUpSpinners() {

        // setup click listener
        petTypeAutoCompleteTextView.setOnClickListener(spinnerClickListener);
        statusDogAutoComplete.setOnClickListener(spinnerClickListener);
        weighDogAutoComplete.setOnClickListener(spinnerClickListener);
        dogGenderAutoCompleteTextView.setOnClickListener(spinnerClickListener);

        // setup pet type drop down
        ArrayAdapter<String> petTypeAdapter = new ArrayAdapter<>(
                getActivity(), R.layout.custom_simple_list_item_1, petTypeArray);
        petTypeAutoCompleteTextView.setAdapter(petTypeAdapter);
        petTypeAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) ->
                onPetTypeItemSelected(parent, view, position, id));
        petTypeAutoCompleteTextView.setText(getText(R.string.dog_label));


        // setup spayed/neutered drop down
        ArrayAdapter<String> dogStatusAdapter = new ArrayAdapter<>(
                getActivity(), R.layout.custom_simple_list_item_1, petStatusArray);
        statusDogAutoComplete.setAdapter(dogStatusAdapter);


        // setup dog weight drop down
        ArrayAdapter<String> weighDogAdapter = new ArrayAdapter<>(
                getActivity(), R.layout.custom_simple_list_item_1, petWeightArray);
        weighDogAutoComplete.setAdapter(weighDogAdapter);

        // setup dog gender drop down
        ArrayAdapter<String> dogGenderAdapter = new ArrayAdapter<>(
                getActivity(), R.layout.custom_simple_list_item_1, petGenderArray);
        dogGenderAutoCompleteTextView.setAdapter(dogGenderAdapter);
    }

    /**
     * The listener only updates the text for drags made by the user, so code that calls
     * setProgress must also set the label itself.
     */
    private void setupAgeSlider() {
        dogAgeSeekbar.setProgress(2);
        dogAgeTextView.setText(String.format(Locale.US, getString(R.string.dynamic_years), 2));
        dogAgeSeekbar.setOnRangeChangedListener(new OnRangeChangedListener() {

            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                if (isFromUser) {
                    dogAgeTextView.setText(getDogAgeLabel((int) leftValue));
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    /**
     * Must run before any render, since render reads these arrays and views; onViewCreated calls
     * it first.
     */
    private void setupBindings() {
        petStatusArray = getResources().getStringArray(R.array.pet_status);
        petWeightArray = getResources().getStringArray(R.array.pet_weight);
        petGenderArray = getResources().getStringArray(R.array.pet_gender);
        petTypeArray = getResources().getStringArray(R.array.pet_type);

        petTypeAutoCompleteTextView = binding.petTypeAutoCompleteTextView;
        dogBreedAutoComplete = binding.dogBreedEditText;
        statusDogAutoComplete = binding.spayedNeuteredEditText;
        weighDogAutoComplete = binding.dogWeightEditText;
        dogNameInputEditText = binding.dogNameInputEditText;
        myDogsNameTitle = binding.dogNameTitle;
        dogBreedTitle = binding.dogBreedTitle;
        dogSpayedTitle = binding.dogSpayedTitle;
        dogWeightTitle = binding.dogWeightTitle;
        dogGenderTitleTextView = binding.dogGenderTitleTextView;
        dogAgeTextView = binding.dogAgeTextView;
        dogAgeSeekbar = binding.dogInfoAgeSeekbar;
        dogGenderAutoCompleteTextView = binding.dogGenderAutoCompleteTextView;
        continueButton = binding.continueButton;
    }

    private void setupClickListener() {
        continueButton.setOnClickListener(v -> onContinueButton(v));
        binding.cancelButton.setOnClickListener(v -> onCancelButtonClicked(v));
    }

    private void unBundleArgs() {

        Timber.i("unBundleArgs");

        if (getArguments() != null) {
            shouldAutoClickOnNextBtn = getArguments().getBoolean(KEY_HAS_TO_AUTO_CALL_COMPLETE_BTN_CLICK, false);
            dogId = getArguments().getInt(KEY_DOG_ID, Integer.MIN_VALUE);
        }

        // A new dog gets a blank object here because no fetched dog will fill the field.
        if (dogId == Integer.MIN_VALUE) {
            dog = new DogV2();
            dog.id = Integer.MIN_VALUE;
        }

        showProgressDialog();
        // The progress dialog opens before the id is emitted; render dismisses it once a state
        // without loading arrives.
        initialStatePublisher.onNext(dogId);
    }

    public void dismissProgressDialog() {
        // dismissAllowingStateLoss still works after the instance state has been saved, and
        // clearing the field lets showProgressDialog create a new dialog.
        if (wagLoadingFragmentDialog != null) {
            wagLoadingFragmentDialog.dismissAllowingStateLoss();
            wagLoadingFragmentDialog = null;
        }
    }

    @Override
    public Observable<Integer> initialStateIntent() {
        return initialStatePublisher;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so apiClient is set in this callback before
        // createPresenter builds the presenter from it.
        Injector.obtain().applicationComponent().inject(this);
        super.onAttach(context);

        // The host activity is preferred; the parent fragment is used only if the activity does
        // not implement the callback.
        if (getActivity() instanceof OnContinueButtonClicked) {
            parent = (OnContinueButtonClicked) getActivity();
        } else if (getParentFragment() instanceof OnContinueButtonClicked) {
            parent = (OnContinueButtonClicked) getParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDogInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding's hold on the destroyed view hierarchy; onCreateView inflates a new
        // one.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        //Get Dog
        if (getArguments() != null && !getArguments().containsKey(BUNDLE_KEY_DOG)) {
            // Runs only while the arguments exist and hold no saved dog; with null arguments the
            // else branch runs and nothing is fetched.
            unBundleArgs();
        } else {
            Timber.i("we have a saved dog, do not fetch the dog.");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBindings();
        setupClickListener();
    }

    public void showProgressDialog() {
        // The field guards against stacking dialogs, so repeated loading renders show only one.
        if (wagLoadingFragmentDialog == null) {
            wagLoadingFragmentDialog = WagLoadingFragmentDialog.newInstance();
            wagLoadingFragmentDialog.show(getChildFragmentManager(), "loading_dialog");
        }
    }

    public interface OnContinueButtonClicked {
        /**
         * The second argument carries the auto-click flag as it was when continue ran.
         */
        void onContinueButton(DogV2 dog, boolean validDogAlreadyExists);
    }
}
