/*
 * Shows the onboarding step where a new user adds pets. It loads the user's dogs from the API,
 * shows up to three avatars with a title that depends on the count, and enables the signup
 * activity's next button only when at least one dog exists. The add-dog and add-cat cards and the
 * adapter callbacks all open the add/edit dog activity, and the list is reloaded when that
 * activity returns with this fragment's request code. onResume registers goToNextFragmentIfActive
 * as the activity's next-button handler, which forwards to the listener given through
 * setNextFragmentListener.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.request.RequestOptions;
import com.lanvaria.wagandroid554504.GlideApp;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.FragmentOnboardingAdddogBinding;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.activity.SignupActivity;
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity;
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment;
import com.galtara.owner.adapters.SignUpDogListAdapter;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.DogListResponse;
import com.galtara.owner.api.response.DogV2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import timber.log.Timber;

public class OnboardingAddDogFragment
extends BaseFragment
implements SignUpDogListAdapter.Listener {
    /**
     * Request code passed to startActivityForResult; onActivityResult reloads the dog list only
     * for this code.
     */
    public static final int ADD_EDIT_DOG_REQUEST = 101;
    @Inject
    ApiClient apiClient;
    private FragmentOnboardingAdddogBinding binding;
    private ImageView dogImage1;
    private ImageView dogImage2;
    private ImageView dogImage3;
    /**
     * Must be set through setNextFragmentListener before the next button is pressed while this
     * fragment is active, because goToNextFragmentIfActive calls it without a null check.
     */
    private SignupActivity.NextFragmentListener mNextFragmentListener;
    private SignUpDogListAdapter signUpDogListAdapter;
    private TextView titleSubTextView;
    private TextView titleTextView;
    private WagEventsManager wagEventsManager;
    @Inject
    WagUserManager wagUserManager;

    /**
     * The index picks one of three image views, so index must be 0, 1 or 2; any other index throws
     * IndexOutOfBoundsException.
     */
    private void addAvatar(DogV2 dogV2, int index) {
        // Slot order follows the index: 0 is imageView1, 1 is imageView2 and 2 is imageView3.
        ArrayList<ImageView> dogImages = new ArrayList<ImageView>();
        dogImages.add(this.dogImage1);
        dogImages.add(this.dogImage2);
        dogImages.add(this.dogImage3);
        ImageView imageView = dogImages.get(index);
        // A dog with no image URL gets the default profile drawable instead of a network load.
        if (TextUtils.isEmpty(dogV2.image_url)) {
            imageView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.dog_profile, null));
        } else {
            GlideApp.with(this.getContext()).load(dogV2.image_url).apply(RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(10, -1))).into(imageView);
        }
        // The view is made visible in both branches and nothing here hides it again, so a filled
        // slot stays visible on later reloads.
        imageView.setVisibility(View.VISIBLE);
    }

    private void getDogListAndUpdateUI() {
        String userId = this.wagUserManager.getUserId();
        // Fetches on the io scheduler and delivers on the main thread. The progress dialog is
        // shown on subscribe, and both the success and error handlers dismiss it. The subscription
        // is registered through addDisposable.
        this.addDisposable(this.apiClient.getDogs(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(this::showDogListLoading).subscribe(this::handleDogListLoaded, this::handleDogListError));
    }

    private void goToNextFragmentIfActive() {
        // Does nothing while the fragment is paused or detached, so a next-button press that
        // reaches an inactive fragment does not navigate.
        if (!this.isPausedOrDetached()) {
            this.mNextFragmentListener.goToNextFragment();
        }
    }

    private void handleBackClick(View view) {
        this.onBackButtonClick();
    }

    private void handleCatCardClick(View view) {
        this.onCatCardClicked();
    }

    private void handleDogCardClick(View view) {
        this.onDogCardClicked();
    }

    /**
     * A failed load is treated as an empty list, so the next button is disabled and the
     * empty-state title is shown.
     */
    private void handleDogListError(Throwable th) throws Exception {
        this.dismissProgressDialog();
        Timber.e(th);
        this.updateDogList(null);
    }

    private void handleDogListLoaded(DogListResponse dogListResponse) throws Exception {
        this.dismissProgressDialog();
        this.updateDogList(dogListResponse);
    }

    private void onBackButtonClick() {
        ((SignupActivity)this.getActivity()).showBackPressedExitDialog();
    }

    private void onCatCardClicked() {
        this.startAddEditDogActivity(null);
    }

    private void onDogCardClicked() {
        this.startAddEditDogActivity(null);
    }

    private void setupBindings() {
        this.titleTextView = this.binding.titleTextView;
        this.titleSubTextView = this.binding.titleSubTextView;
        this.dogImage1 = this.binding.imageView1;
        this.dogImage2 = this.binding.imageView2;
        this.dogImage3 = this.binding.imageView3;
    }

    private void setupClickListeners() {
        this.binding.addADogCardView.setOnClickListener(this::handleDogCardClick);
        this.binding.addACatCardView.setOnClickListener(this::handleCatCardClick);
        this.binding.backButton.setOnClickListener(this::handleBackClick);
    }

    private void showDogListLoading(Disposable disposable) throws Exception {
        this.showProgressDialog();
    }

    private void startAddEditDogActivity(@Nullable DogV2 dogV2) {
        // getActivity() returning null means there is no context to build the intent from, so
        // nothing is started.
        if (this.getActivity() == null) {
            return;
        }
        Intent intent = AddEditDogActivity.newInstance(this.getActivity(), AddEditDogActivity.NavigatedFrom.SIGN_UP);
        // Opens the edit form only for a dog with a non-null id; a null dog, or a dog without an
        // id, falls back to the add form built just above.
        Intent target = dogV2 != null && dogV2.id != null ? AddEditDogActivity.newInstance(this.getActivity(), dogV2.id, AddEditDogActivity.NavigatedFrom.SIGN_UP) : intent;
        // onActivityResult checks ADD_EDIT_DOG_REQUEST before reloading the list.
        this.startActivityForResult(target, ADD_EDIT_DOG_REQUEST);
    }

    private void syncUI() {
        // A new adapter is created each time the view is created, with this fragment as its click
        // listener.
        this.signUpDogListAdapter = new SignUpDogListAdapter(this);
        this.getDogListAndUpdateUI();
    }

    private void updateDogList(@Nullable DogListResponse response) {
        ArrayList<DogV2> dogs = new ArrayList<DogV2>();
        // A null response, null data or an empty list all count as zero dogs.
        if (response != null && response.data != null && !response.data.isEmpty()) {
            dogs.addAll(response.data);
        }
        ((SignupActivity)this.getActivity()).updateFABEnableStatus(!dogs.isEmpty());
        // wagEventsManager is only assigned in onViewCreated after syncUI has started the request,
        // so this null check skips the screen event when it is not yet set.
        WagEventsManager eventsManager = this.wagEventsManager;
        if (eventsManager != null) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("pet_count", dogs.size());
            eventsManager.postSegmentScreenEvent("", "Add Pet", map);
        }
        // One dog gets a personal title with its name, two or more get a generic title, and no
        // dogs get the introductory title.
        if (dogs.size() == 1) {
            DogV2 dogV2 = dogs.get(0);
            this.addAvatar(dogV2, 0);
            this.titleTextView.setText(this.getString(R.string.nice_to_meet_you_pet_name, dogV2.name));
            this.titleSubTextView.setText(this.getString(R.string.any_other_pets));
        } else if (dogs.size() > 1) {
            // Only the first three dogs get an avatar, one per slot. With five dogs, indices 0 to
            // 2 are filled and 3 and 4 are skipped.
            for (int i = 0; i < dogs.size(); ++i) {
                if (i <= 2) {
                    this.addAvatar(dogs.get(i), i);
                }
                this.titleTextView.setText(this.getString(R.string.what_cuties));
                this.titleSubTextView.setText(this.getString(R.string.any_other_pets));
            }
            this.addAvatar(dogs.get(0), 0);
        } else {
            this.titleTextView.setText(this.getString(R.string.tell_us_about_your_pet));
            this.titleSubTextView.setText(this.getString(R.string.we_can_t_wait_to_meet_them));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result code is not checked, so the list is reloaded even when the add/edit activity
        // was cancelled.
        if (requestCode == ADD_EDIT_DOG_REQUEST) {
            this.getDogListAndUpdateUI();
        }
    }

    @Override
    public void onAddDogClick() {
        this.startAddEditDogActivity(null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so apiClient and wagUserManager are set before any
        // later lifecycle step uses them.
        Injector.obtain().applicationComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FragmentOnboardingAdddogBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is only valid between onCreateView and onDestroyView.
        this.binding = null;
    }

    @Override
    public void onEditDogClick(@NonNull DogV2 dogV2) {
        this.startAddEditDogActivity(dogV2);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((SignupActivity)this.getActivity()).setCurrentFragmentNextButtonPressedListener(this::goToNextFragmentIfActive);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.setupBindings();
        this.setupClickListeners();
        // The views are copied into fields before syncUI, because the load result writes to those
        // text and image views.
        this.syncUI();
        this.wagEventsManager = new ViewModelProvider(this).get(WagEventsManager.class);
    }

    public void setNextFragmentListener(SignupActivity.NextFragmentListener nextFragmentListener) {
        this.mNextFragmentListener = nextFragmentListener;
    }
}
