/*
 * Runs the multi-screen flow for adding or editing a pet, swapping fragments in one container as
 * each screen's callback fires. Answers, the chosen dog or pet, the photo file and the working dog
 * id live in this activity's fields, so callbacks that fire later read what earlier steps stored.
 * Finishing a dog profile emits a request to the MVI presenter, and render() picks up the saved
 * result. Finishing a pet profile drives a photo upload chain through MediaUploadViewModel: fetch
 * an upload URL, upload the file, then post the photo data. Both paths end by reloading the owner
 * and returning the dog id as the activity result.
 */
package com.lanvaria.wagandroid554504.ui.dogmanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hannesdorfmann.mosby3.mvi.MviActivity;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.ActivityAddEditDogBinding;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.SplitClientManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.AddEditDogRequest;
import com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.mediaupload.MediaUploadViewModel;
import com.lanvaria.wagandroid554504.ui.ActionBarUtils;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogAddDetailFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogInfoFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogQuestionnaireFragment;
import com.lanvaria.wagandroid554504.util.Dialogs;
import com.galtara.commons.widget.fragment.WagLoadingFragmentDialog;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.api.response.DogResponse;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.api.response.mediaupload.MediaUploadUrlRequest;
import com.galtara.owner.api.response.services.Pet;
import com.galtara.owner.ui.activity.TakeOverToCompleteDogProfileActivity;
import com.galtara.owner.ui.fragment.PetAddDetailFragment;
import com.galtara.owner.ui.fragment.PetInfoFragment;
import com.galtara.owner.ui.fragment.PetQuestionnaireFragment;
import com.galtara.owner.workmanagers.WorkManagerUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.HttpException;

import timber.log.Timber;

public class AddEditDogActivity extends MviActivity<AddEditDogView, AddEditDogViewPresenter>
        implements DogInfoFragment.OnContinueButtonClicked, PetInfoFragment.PetOnContinueButtonClicked, PetAddDetailFragment.OnCompletePetProfile,
        DogQuestionnaireFragment.OnQuestionnaireCompleted, DogAddDetailFragment.OnCompleteDogProfile, AddEditDogView {
    /**
     * Extra holding the dog id; Integer.MIN_VALUE here means a new dog is being added.
     */
    public static final String KEY_DOG_ID = "key_dog_id";
    private static final String KEY_NAVIGATED_FROM = "KEY_NAVIGATED_FROM";
    private static final String REF_ENTITY_TYPE = "dog";
    private static final String MEDIA_ITEM_TYPE = "primary";
    /**
     * The presenter reads add/edit requests from this subject; a PublishSubject replays nothing,
     * so a request emitted before the presenter subscribes is lost.
     */
    private final PublishSubject<AddEditDogRequest> addEditDogRequestPublishSubject =
            PublishSubject.create();
    @Inject
    ApiClient apiClient;
    @Inject
    ApiClientKotlin apiClientKotlin;
    @Inject
    PersistentDataManager persistentDataManager;
    @Inject
    WagUserManager wagUserManager;
    private NavigatedFrom navigatedFrom;
    /**
     * Questionnaire answers keyed by category ("services", "walk", "home"); finishing a category
     * again replaces its earlier answers, and the whole map goes into the request.
     */
    private final Map<String, Map<String, Object>> finalAnswers = new HashMap<>();
    private DogV2 dogV2 = null;
    private Pet pet = null;
    private @Nullable WagLoadingFragmentDialog wagLoadingFragmentDialog;
    private boolean hasAnswersChanged = false;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private WagEventsManager wagEventsManager;
    /**
     * Starts as the intent extra and is later overwritten with the server or pet id, so the media
     * upload steps and the final result use the real id.
     */
    private int dogId;
    private boolean isAddingNewDog = false;
    /**
     * Non-null means the current save must also upload a photo; render() and the media chain both
     * branch on it.
     */
    private File photoTaken;
    private MediaUploadViewModel mediaUploadViewModel;
    private ProfileViewModel profileViewModel;
    /**
     * Chooses the URL-based media upload over the older direct photo post; it is read once in
     * onCreate.
     */
    private boolean splitTreatment = false;
    private static final String TAG = "AddEditDogActivity";

    /**
     * A null error means the delete succeeded, so the screen closes; otherwise an alert is shown
     * and the screen stays open.
     */
    final Observer<HttpException> deleteDogErrorObserver = new Observer<HttpException>() {
        @Override
        public void onChanged(@Nullable HttpException error) {
            if (error != null) {
                //error is present
                showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_remove_dog_error_msg), null);
            } else {
                // error is null which means success
                finish();
            }
        }
    };

    public enum NavigatedFrom {
        SIGN_UP, INCOMPLETE_DOG_PROFILE_TAKE_OVER, NONE
    }

    public static Intent newInstance(@NonNull Activity activity) {
        // Integer.MIN_VALUE marks add mode, which onCreate turns into isAddingNewDog.
        return newInstance(activity, Integer.MIN_VALUE, NavigatedFrom.NONE);
    }

    public static Intent newInstance(@NonNull Activity activity,
                                     @NonNull Integer dogId) {
        return newInstance(activity, dogId, NavigatedFrom.NONE);
    }

    public static Intent newInstance(@NonNull Activity activity, @NonNull NavigatedFrom navigatedFrom) {
        return newInstance(activity, Integer.MIN_VALUE, navigatedFrom);
    }

    public static Intent newInstance(@NonNull Activity activity,
                                     @NonNull Integer dogId, @NonNull NavigatedFrom navigatedFrom) {
        Intent intent = new Intent(activity, AddEditDogActivity.class);
        intent.putExtra(KEY_DOG_ID, dogId);
        intent.putExtra(KEY_NAVIGATED_FROM, navigatedFrom);
        return intent;
    }

    @Override
    @NonNull
    public AddEditDogViewPresenter createPresenter() {
        // Uses the fields filled by the injection in onCreate.
        return new AddEditDogViewPresenter(apiClient, wagUserManager);
    }

    @Override
    public void render(AddEditDogViewState viewState) {
        // Loading and error are handled on their own, so one state can both hide the progress
        // dialog and show an error.
        if (viewState.isLoading()) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
        if (viewState.getError() != null) {
            Timber.tag(TAG).e(viewState.getError());
            Dialogs.error(this, viewState.getError());
        }
        // After a successful save, a pending photo is uploaded first; with no photo the flow goes
        // straight to the owner refresh.
        if (viewState.isSuccessful() && viewState.getDogServerInfo() != null) {
            if (photoTaken != null) {
                uploadDogPhoto(viewState);
            } else {
                dismissProgressDialog();
                getLatestOwnerInfoAndCheckIncompleteDogProfileFlowIfApplicable(viewState.getDogServerInfo().id);
            }
        }
    }

    @Override
    public void onContinueButton(DogV2 dog, boolean isEditOperation) {
        this.dogV2 = dog;
        // Edits go straight to the detail screen. New dogs from sign-up skip the questionnaire,
        // and other new dogs start it at "walk" with any earlier walk answers (null the first
        // time).
        if (isEditOperation) {
            addFragment(DogAddDetailFragment.newInstance(dog, true), "DogAddDetailFragment");
        } else {
            if (navigatedFrom == NavigatedFrom.SIGN_UP) {
                addFragment(DogAddDetailFragment.newInstance(dog, false), "DogAddDetailFragment");
            } else {
                addFragment(DogQuestionnaireFragment.newInstance(dog,
                        "walk", finalAnswers.get("walk"), isAddingNewDog), "DogQuestionnaireFragment");
            }
        }

    }

    /**
     * Pet version of the routing above; the pet questionnaire gets no stored answers.
     */
    @Override
    public void onContinueButton(Pet pet, boolean isEditOperation) {
        this.pet = pet;
        if (isEditOperation) {
            addFragment(PetAddDetailFragment.Companion.newInstance(pet, true), "PetAddDetailFragment");
        } else {
            if (navigatedFrom == NavigatedFrom.SIGN_UP) {
                addFragment(PetAddDetailFragment.Companion.newInstance(pet, false), "PetAddDetailFragment");
            } else {
                addFragment(PetQuestionnaireFragment.Companion.newInstance(pet), "PetQuestionnaireFragment");
            }
        }
    }

    private void addFragment(Fragment fragment, String tagOfAddingFragment) {
        // Each screen replaces the last and is pushed on the back stack, though onBackPressed
        // closes the whole activity rather than popping it.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left,
                        R.anim.slide_out_to_right)
                .replace(R.id.fragment_container, fragment, tagOfAddingFragment)
                .addToBackStack(null)
                .commit();

    }

    private void checkIfAnyInCompleteDogProfileAndStartDogManagerFlowOrFinish(@NonNull int dogId) {
        // Only the incomplete-profile take-over path looks up the owner's pets; every other entry
        // returns the dog id at once.
        if (navigatedFrom == NavigatedFrom.INCOMPLETE_DOG_PROFILE_TAKE_OVER) {
            profileViewModel.getPetsResponseLiveData().observe(this, pair -> {
                Boolean success = pair.getFirst();
                List<Pet> petList = pair.getSecond();
                if (success && petList != null && !petList.isEmpty()) {
                    // The first pet with an incomplete profile opens the take-over screen and this
                    // activity closes without a result. If no pet is incomplete or the lookup
                    // fails, the dog id is returned.
                    for (Pet pet : petList) {
                        if (pet.isPetProfileIncomplete()) {
                            startActivity(TakeOverToCompleteDogProfileActivity.createIntent(this, dogId, pet.getName()));
                            finish();
                            return;
                        }
                    }
                }
                setResultAndFinish(dogId);
            });
            profileViewModel.getPets(String.valueOf(wagUserManager.getUser().id));
        } else {
            setResultAndFinish(dogId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before anything reads apiClient, wagUserManager or
        // persistentDataManager.
        Injector.obtain().applicationComponent().inject(this);
        final ActivityAddEditDogBinding binding =
                ActivityAddEditDogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBarUtils.setupWithToolbar(this, binding.toolbarInclude.toolbar);
        dogId = getIntent().getIntExtra(KEY_DOG_ID, Integer.MIN_VALUE);
        // The view models must exist before setupMediaUploadObserver and the profileViewModel
        // observers below use them.
        setupViewModels();
        checkSplitTreatment();
        if (dogId == Integer.MIN_VALUE) {
            isAddingNewDog = true;
        }
        navigatedFrom = (NavigatedFrom) getIntent().getSerializableExtra(KEY_NAVIGATED_FROM);
        // An intent built without this extra is treated as a plain NONE entry.
        if (navigatedFrom == null) {
            navigatedFrom = NavigatedFrom.NONE;
        }
        // Every entry starts on the pet info screen. The flag tells it whether this is the
        // incomplete-profile take-over.
        addFragment(PetInfoFragment.Companion.newInstance(dogId,
                (navigatedFrom == NavigatedFrom.INCOMPLETE_DOG_PROFILE_TAKE_OVER)),
                "PetInfoFragment");
        if (wagEventsManager != null) {
            wagEventsManager.postSegmentScreenEvent("", "Add Pet Info", null);
        }
        setupMediaUploadObserver();
        profileViewModel.getDeleteDogLiveData().observe(this, deleteDogErrorObserver);
        profileViewModel.getSuccessDogDeletion().observe(this, success -> finishIfDogDeleted(success));
    }

    @Override
    public void onQuestionnaireCompletedAndContinueClicked(String category, boolean answerChanged, Map<String, Object> answers) {
        // Each category's answers are saved before moving on, so going back through a category
        // reloads them.
        finalAnswers.put(category, answers);
        // OR-assignment keeps the flag true once any category has reported a change.
        hasAnswersChanged |= answerChanged;
        // Categories run services, then walk, then home, compared case-insensitively; any other
        // category, "home" included, leads to the detail screen.
        if (category.equalsIgnoreCase("services")) {
            Map<String, Object> preferences = finalAnswers.get("walk");
            addFragment(DogQuestionnaireFragment.newInstance(this.dogV2, "walk", preferences, isAddingNewDog), "DogQuestionnaireFragment");
        } else if (category.equalsIgnoreCase("walk")) {
            Map<String, Object> preferences = finalAnswers.get("home");
            addFragment(DogQuestionnaireFragment.newInstance(this.dogV2, "home", preferences, isAddingNewDog), "DogQuestionnaireFragment");
        } else {
            addFragment(DogAddDetailFragment.newInstance(this.dogV2), "DogAddDetailFragment");
        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending owner and photo requests so their callbacks never touch a destroyed
        // activity; clear() leaves the container usable.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending requests keep running while the screen is paused and are released when the
        // activity is destroyed.
    }

    public void dismissProgressDialog() {
        if (this.wagLoadingFragmentDialog != null) {
            // Dismissing with state loss avoids an exception when the activity state is already
            // saved; nulling the field lets showProgressDialog create a fresh dialog.
            wagLoadingFragmentDialog.dismissAllowingStateLoss();
            wagLoadingFragmentDialog = null;
        }
    }

    public void showErrorAlertDialog(String title, String error, DialogInterface.OnClickListener listener) {
        // Alerts are skipped once the activity is finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            Dialogs.alert(this, title, error, listener);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes the flow at once and sets no result.
        finish();
    }

    @Override
    public Observable<AddEditDogRequest> getAddEditDogObservable() {
        return addEditDogRequestPublishSubject;
    }

    public void showProgressDialog() {
        // At most one loading dialog is shown; repeated calls while one is up do nothing.
        if (wagLoadingFragmentDialog == null) {
            this.wagLoadingFragmentDialog = WagLoadingFragmentDialog.newInstance();
            wagLoadingFragmentDialog.show(getSupportFragmentManager(), "loading_dialog");
        }
    }

    private void setResultAndFinish(@NonNull int dogId) {
        // The caller gets the saved dog id with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra(KEY_DOG_ID, dogId);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void insertPetToDBNewSignUp() {
        // Only the sign-up flow schedules a background reload of the pets for the stored role id.
        if (navigatedFrom == NavigatedFrom.SIGN_UP) {
            Timber.i("Add pet new sign up");
            new WorkManagerUtil(this)
                    .getPets(persistentDataManager.getRoleId());
        }
    }

    private void setupMediaUploadObserver() {
        // These observers form the upload chain in order: URL ready, file contents uploaded, photo
        // data posted, with errors on their own stream. The single-dog observer ends the edit
        // path.
        mediaUploadViewModel.getMediaUploadUrlLiveData().observe(this, this::uploadMediaForUrl);
        mediaUploadViewModel.getUploadPhotoFileContentsLiveData().observe(this, this::onPhotoFileContentsReady);
        mediaUploadViewModel.getPostPhotoDataToBELiveData().observe(this, this::onPhotoDataPosted);
        mediaUploadViewModel.getErrorLiveData().observe(this, this::onPhotoUploadError);
        profileViewModel.getSingleDogLiveData().observe(this, this::checkSingleDogLoaded);
    }

    private void setupViewModels() {
        wagEventsManager = new ViewModelProvider(this).get(WagEventsManager.class);
        mediaUploadViewModel = new ViewModelProvider(this).get(MediaUploadViewModel.class);
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
    }

    private void uploadDogPhoto(AddEditDogViewState viewState) {
        if (viewState.getDogServerInfo() != null) {
            // The server id replaces the working id so the later media steps attach the photo to
            // the saved dog.
            dogId = viewState.getDogServerInfo().id;
        }
        // With the flag on, the upload goes through the URL chain observed in
        // setupMediaUploadObserver; otherwise the file is posted straight to the API.
        if (splitTreatment) {
            MediaUploadUrlRequest mediaUploadUrlRequest = new MediaUploadUrlRequest(REF_ENTITY_TYPE, MEDIA_ITEM_TYPE);
            mediaUploadViewModel.getMediaUploadUrl(apiClientKotlin, mediaUploadUrlRequest);
        } else {
            Disposable disposable =
                    apiClient.postDogPhotoV2(photoTaken.getAbsolutePath(),
                                    photoTaken.getName(),
                                    viewState.getDogServerInfo().id.toString()) // passing the dog ID to map the uploaded photo to a particular dog
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(disposable1 -> showProgressDialog())
                            .subscribe(
                                    (response, throwable) -> {
                                        // The callback gets either a response or a throwable; a
                                        // null response means the call failed, so a connection
                                        // error is shown instead of continuing.
                                        dismissProgressDialog();
                                        if (response != null) {
                                            getLatestOwnerInfoAndCheckIncompleteDogProfileFlowIfApplicable(response.data.id);
                                        } else {
                                            Dialog alertDialog = Dialogs.alert(this,
                                                    getString(R.string.error),
                                                    getString(R.string.error_connection));
                                            if (alertDialog != null) {
                                                alertDialog.show();
                                            }
                                        }
                                    });
            compositeDisposable.add(disposable);
        }
    }

    private void checkSplitTreatment() {
        splitTreatment = SplitClientManager.Companion.isSplitOn("MEDIA_UPLOAD_PETS");
    }

    @Override
    public void onCompleteDogProfile(String notes, File file) {
        // dogV2 is set by onContinueButton; without it there is nothing to save, so only an alert
        // is shown.
        if (dogV2 != null) {
            showProgressDialog();
            // The photo is stored before the request is emitted, so render() can tell whether an
            // upload is still needed once the save succeeds.
            photoTaken = file;
            // Null or empty notes are sent as an empty string.
            this.dogV2.notes = TextUtils.isEmpty(notes) ? "" : notes;
            AddEditDogRequest addEditDogRequest =
                    new AddEditDogRequest(dogV2, file, finalAnswers);
            new WagEventsManager().addPetBranchEvent(1, this);
            // Hands the request to the presenter; the outcome comes back through render().
            addEditDogRequestPublishSubject.onNext(addEditDogRequest);
        } else {
            Dialogs.alert(this,
                    getString(R.string.ruh_roh_label),
                    getString(R.string.unable_to_get_dog_info_error_msg));
        }
    }

    @Override
    public void onCompletePetProfile(String notes, File file) {
        // A pet without an id makes this do nothing, since every later step needs the id.
        if (pet != null && pet.getId() != null) {
            // The pet id becomes the working dog id used by the upload chain and
            // checkSingleDogLoaded.
            dogId = pet.getId();
            pet.setNotes(TextUtils.isEmpty(notes) ? "" : notes);
            this.photoTaken = file;
            MediaUploadUrlRequest mediaUploadUrlRequest = new MediaUploadUrlRequest(REF_ENTITY_TYPE, MEDIA_ITEM_TYPE);
            // A new pet needs a photo, and so does an existing pet with no image on file. An
            // existing pet with no new photo but an image already on file skips the upload and
            // only reloads the dog. Every other case starts the URL upload chain.
            if (photoTaken == null && (isAddingNewDog || pet.getImageUrl() == null)) {
                showErrorAlertDialog(getString(R.string.no_photo), getString(R.string.pet_photo_required), null);
            } else if (photoTaken == null) {
                profileViewModel.fetchSingleDog(dogId);
            } else {
                mediaUploadViewModel.getMediaUploadUrl(apiClientKotlin, mediaUploadUrlRequest);
                WagEventsManager wagEventsManager = new WagEventsManager();
                wagEventsManager.addPetBranchEvent(1, this);
            }
        }
    }

    private void getLatestOwnerInfoAndCheckIncompleteDogProfileFlowIfApplicable(@NonNull int dogId) {
        // Reloads the owner before finishing so stored owner data reflects the new or edited dog.
        Disposable disposable = apiClient.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> showProgressDialog())
                .subscribe(owner -> {
                    dismissProgressDialog();
                    // Only an owner with a positive id is stored and lets the flow continue;
                    // anything else leaves the activity open with an alert.
                    if (owner != null && owner.id != null && owner.id > 0) {
                        wagUserManager.setOwner(owner);
                        checkIfAnyInCompleteDogProfileAndStartDogManagerFlowOrFinish(dogId);
                    } else {
                        Dialogs.alert(this,
                                getString(R.string.ruh_roh_label),
                                getString(R.string.error_owner_full_500));
                    }
                }, error -> {
                    dismissProgressDialog();
                    Timber.e(error);
                    Dialogs.alert(this,
                            getString(R.string.ruh_roh_label),
                            getString(R.string.error_owner_full_500));
                });

        compositeDisposable.add(disposable);
    }

    private void finishIfDogDeleted(Boolean success) {
        // Finishes only on true; false leaves the screen open.
        if (success) {
            finish();
        }
    }

    private void uploadMediaForUrl(String url) {
        // An empty URL or missing photo stops the chain here, with no further step and no message.
        if (!TextUtils.isEmpty(url) && photoTaken != null && !TextUtils.isEmpty(photoTaken.getAbsolutePath())) {
            // The file is always sent as image/jpeg.
            mediaUploadViewModel.uploadMedia(apiClientKotlin, url, photoTaken.getAbsolutePath(), "image/jpeg");
        }
    }

    private void onPhotoFileContentsReady(Boolean uploaded) {
        if (uploaded) {
            // The file is now stored, so the photo record is posted against dogId.
            mediaUploadViewModel.uploadDogPhotoPhotoData(apiClientKotlin, dogId);
        } else {
            showErrorAlertDialog(getString(R.string.ruh_roh_label),
                    getString(R.string.unable_to_upload_photo_msg), null);
        }
    }

    private void onPhotoDataPosted(Boolean uploaded) {
        if (uploaded) {
            // dogId was set by onCompletePetProfile or uploadDogPhoto before the upload started.
            if (isAddingNewDog) {
                getLatestOwnerInfoAndCheckIncompleteDogProfileFlowIfApplicable(dogId);
                insertPetToDBNewSignUp();
            } else {
                profileViewModel.fetchSingleDog(dogId);
            }
        }
    }

    private void onPhotoUploadError(String error) {
        Timber.i("error dog photo upload " + error);
        // The loading dialog is removed so the user can retry from the same screen.
        dismissProgressDialog();
        Dialogs.alert(this,
                getString(R.string.ruh_roh_label),
                getString(R.string.error_body, "upload your photo"));
    }

    private void checkSingleDogLoaded(DogResponse dogResponse) {
        if (dogResponse != null) {
            // Only a response for the dog being saved continues the flow, so a result for another
            // dog is ignored. For example, with dogId 42, a response for dog 42 triggers the owner
            // refresh, while one for dog 7 does nothing.
            if (dogId == dogResponse.data.id.intValue()) {
                getLatestOwnerInfoAndCheckIncompleteDogProfileFlowIfApplicable(dogResponse.data.id);
            }
        }
    }
}
