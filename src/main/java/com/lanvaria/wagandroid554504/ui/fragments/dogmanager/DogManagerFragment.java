/*
 * Shows the signed-in owner's dogs in a list whose height is sized to the number of dogs, built on
 * Mosby's MVI fragment. The fragment pushes the user id into the loadDogs subject on start and
 * after a dog is added. The presenter, built by createPresenter from the injected ApiClient and
 * PersistentDataManager, reads that stream through getOwnerDogsObservable. It answers with
 * DogManagerViewState objects passed to render, which toggles the progress bar and fills the
 * adapter. The host activity or parent fragment must implement DogManagerInterface; onAttach finds
 * it and render hands it to the adapter.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby3.mvi.MviFragment;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.adapters.DogListHeightCalculator;
import com.lanvaria.wagandroid554504.adapters.DogManagerAdapter;
import com.lanvaria.wagandroid554504.databinding.FragmentDogManagerNewUiBinding;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity;
import com.lanvaria.wagandroid554504.util.FragmentUtils;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class DogManagerFragment extends MviFragment<DogManagerView, DogManagerPresenter>
    implements DogManagerView, DogManagerAdapter.DogClickListener {

    /**
     * Contract the host must implement. render passes it to DogManagerAdapter as the receiver of
     * dog select and deselect calls.
     */
    public interface DogManagerInterface {

        void onDogSelected(@NonNull DogV2 dog);

        void onDogDeselected(@NonNull DogV2 dog);

    }

    public static final String TAG = "DogManagerFragment";
    public static final String ARG_IS_TRAINING = "ARG_IS_TRAINING";
    public static final String ARG_TRAINING_ADDITIONAL_DOG_PRICE = "ARG_TRAINING_ADDITIONAL_DOG_PRICE";
    /**
     * Request code that links startActivityForResult in onAddDogClicked to the matching branch in
     * onActivityResult; any other code goes to super.
     */
    private static final int ADD_DOG_REQUEST = 1337;

    @Inject
    ApiClient apiClient;

    @Inject
    WagUserManager wagUserManager;

    @Inject
    PersistentDataManager persistentDataManager;

    @Inject
    protected FeatureFlagsDBRepository featureFlagsDBRepository;

    /**
     * Host callback resolved in onAttach; it stays null until then.
     */
    private DogManagerInterface parent;

    RecyclerView dogListRecyclerView;

    ProgressBar progressBar;

    /**
     * A PublishSubject does not replay earlier values, so an id emitted before the presenter
     * subscribes is lost rather than queued.
     */
    private final PublishSubject<String> loadDogs = PublishSubject.create();

    private FragmentDogManagerNewUiBinding binding;

    CardView dogListCard;

    TextView selectDogTextView;

    TextView selectDogNoteTextView;

    /**
     * Default mode: isTraining is false and the price is empty, so onActivityCreated skips the
     * training styling.
     */
    public static Fragment newInstance() {
        return newInstance(false, "");
    }

    /**
     * The arguments go in a Bundle so they survive when the framework recreates the fragment.
     */
    public static Fragment newInstance(boolean isTraining, @NonNull String additionalDogPrice) {
        Fragment fragment = new DogManagerFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_TRAINING, isTraining);
        args.putString(ARG_TRAINING_ADDITIONAL_DOG_PRICE, additionalDogPrice);
        fragment.setArguments(args);

        return fragment;
    }

	@NonNull
	@Override
	public DogManagerPresenter createPresenter() {
		// Reads fields filled by the inject call in onAttach, so injection must already have run.
		return new DogManagerPresenter(apiClient, persistentDataManager);
	}

	@Override
	public void render(@NonNull DogManagerViewState dogManagerViewState) {
		Timber.tag(TAG).d("shak state %s", dogManagerViewState);
		// A missing loading flag counts as not loading. For example, isLoading true shows the bar,
		// while false or null hides it.
		if(dogManagerViewState == null || dogManagerViewState.isLoading() == null){
			dismissProgress();
		} else {
			if (dogManagerViewState.isLoading()) {
				showProgress();
			} else {
				dismissProgress();
			}
		}

		// A state with no dog list leaves the list as it is, so a loading-only state does not
		// clear the dogs already shown.
		if (dogManagerViewState.getDogs() != null) {

            // The layout manager and adapter are created on the first state that carries dogs and
            // reused afterwards.
            if (dogListRecyclerView.getLayoutManager() == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                dogListRecyclerView.setLayoutManager(linearLayoutManager);
            }

            DogManagerAdapter adapter = (DogManagerAdapter) dogListRecyclerView.getAdapter();
            if (adapter == null) {
                adapter = new DogManagerAdapter(parent, this);
                dogListRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            int numberOfDogs = dogManagerViewState.getDogs().size();

            // Adjust the height of the rv based on the size of the list
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dogListRecyclerView.getLayoutParams();

            // The height is worked out from the small avatar size, the total vertical padding
            // (twice the small spacing), the dog count and the spacing between rows. The cast
            // above requires the RecyclerView's layout params to be FrameLayout params.
            final int layoutHeight = DogListHeightCalculator.calculateHeight(
                    getResources().getDimensionPixelSize(R.dimen.dog_manager_avatar_size_small),
                    getResources().getDimensionPixelSize(R.dimen.space_small) * 2, // top + bottom padding
                    numberOfDogs,
                    getResources().getDimensionPixelSize(R.dimen.space_small)
            );

            layoutParams.height = layoutHeight;
            dogListRecyclerView.setLayoutParams(layoutParams);
            // Asks for a new layout pass so the changed height is measured.
            dogListRecyclerView.requestLayout();

            // Every render that carries dogs replaces the adapter's list.
            adapter.setDogList(dogManagerViewState.getDogs());
        }
	}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentDogManagerNewUiBinding view = FragmentDogManagerNewUiBinding.inflate(inflater, container, false);
        // The binding is kept so onViewCreated can wire the add button, and it is cleared in
        // onDestroyView so the views are not held after they are destroyed.
        binding = view;

        dogListRecyclerView = view.dogsRecyclerView;
        progressBar = view.progressBar;
        dogListCard = view.dogListCard;
        selectDogTextView = view.dogManagerSelectDogTextView;
        selectDogNoteTextView = view.selectDogNoteTextView;

        return view.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.addDogButton.setOnClickListener(this::onAddDogClicked);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no signed-in user, the host activity is finished instead of configuring the view.
        if (wagUserManager.getUser() != null) {
            if (getArguments() != null) {
                boolean isTraining = getArguments().getBoolean(ARG_IS_TRAINING, false);
                // getString returns null when the key is absent. A null price hides the note in
                // updateUIForTraining, while an empty string still shows it.
                String additionalDogPrice = getArguments().getString(ARG_TRAINING_ADDITIONAL_DOG_PRICE);
                if (isTraining) {
                    updateUIForTraining(additionalDogPrice);
                }
            }

        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (wagUserManager.getUser() != null) {
            // Sends the user id as a string each time the fragment starts, so the list reloads
            // whenever the fragment becomes visible again.
            loadDogs.onNext(String.valueOf(wagUserManager.getUser().id));
        }
    }

	@Override
	public Observable<String> getOwnerDogsObservable() {
		return loadDogs;
	}

	@Override
	public void onAttach(Context context) {
        // Injection happens before super.onAttach, so the fields are already set when the
        // base-class attach code runs.
        Injector.obtain().applicationComponent().inject(this);
        super.onAttach(context);

        if (getActivity() instanceof DogManagerInterface) {
            parent = (DogManagerInterface) getActivity();
        } else if (getParentFragment() instanceof DogManagerInterface) {
            parent = (DogManagerInterface) getParentFragment();
        } else {
            // Reached when neither the activity nor the parent fragment implements the interface;
            // parent stays null.
            FragmentUtils.throwAttachError(context, DogManagerInterface.class);
        }
	}

	private void showProgress() {
    	// Visibility is written only when it actually changes.
    	if (progressBar.getVisibility() != View.VISIBLE) {
    		progressBar.setVisibility(View.VISIBLE);
	    }
	}

	private void dismissProgress() {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.tag(TAG).d("onActivityResult " + requestCode + " resultCode " + resultCode);

		// After a dog is added successfully, the bar is shown at once and a reload is requested. A
		// cancelled result does nothing.
		if (requestCode == ADD_DOG_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                showProgress();
                loadDogs.onNext(String.valueOf(wagUserManager.getUser().id));
            }
        } else {
			super.onActivityResult(requestCode, resultCode, data);
		}

	}

	/**
	 * Row clicks are ignored here.
	 */
	@Override
	public void onDogClicked(DogV2 dog) {
	}

    void onAddDogClicked(@NonNull View view) {
        if (getActivity() != null) {
            startActivityForResult(AddEditDogActivity.newInstance(getActivity()), ADD_DOG_REQUEST);
        }
    }

    /**
     * Flattens the card (no elevation, square corners) and restyles the heading to be bold, larger
     * and dark gray. The note is shown for any non-null price, and its text comes from a fixed
     * string resource.
     */
    private void updateUIForTraining(@Nullable String additionalDogPrice) {
        dogListCard.setCardElevation(0);
        dogListCard.setRadius(0);

        selectDogTextView.setTypeface(Typeface.DEFAULT_BOLD);
        selectDogTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_medium_x));
        selectDogTextView.setTextColor(ContextCompat.getColor(selectDogTextView.getContext(), R.color.wag_darkest_gray));

        if (additionalDogPrice != null) {
            selectDogNoteTextView.setVisibility(View.VISIBLE);
            selectDogNoteTextView.setText(R.string.select_up_to_3_pets);
        } else {
            selectDogNoteTextView.setVisibility(View.GONE);
        }
    }

}
