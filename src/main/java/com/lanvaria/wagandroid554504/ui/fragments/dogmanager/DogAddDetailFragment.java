/*
 * Collects a pet's photo and free-text notes as the last step of a pet profile, then hands both to
 * whichever host activity or parent fragment implements OnCompleteDogProfile. The dog passed
 * through newInstance fills in the name, breed, notes and current avatar when the view is created.
 * Tapping the avatar offers camera or gallery. Each path checks runtime permissions through
 * EasyPermissions, starts another activity, and lands in onActivityResult, which stores the chosen
 * image in photoFile and shows it. The complete button will not proceed until either photoFile or
 * the dog's existing image_url is present.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.lanvaria.wagandroid554504.GlideApp;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.FragmentDogAdditionalInfoBinding;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment;
import com.lanvaria.wagandroid554504.util.ActivityExtensionsKt;
import com.lanvaria.wagandroid554504.util.BitmapUtil;
import com.lanvaria.wagandroid554504.util.FileUtil;
import com.lanvaria.wagandroid554504.util.ImageResizer;
import com.lanvaria.wagandroid554504.constants.Constants;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.galtara.commons.util.ImageUtils;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.ui.util.WagPermissionUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

@Instrumented
public class DogAddDetailFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    public static final String KEY_DOG_INFO = "dog_info";
    public static final String TAG = "DogAddDetailFragment";
    public static final String KEY_HAS_TO_AUTO_CALL_COMPLETE_BTN_CLICK = "KEY_HAS_TO_AUTO_CALL_COMPLETE_BTN_CLICK";

    /**
     * Receiver of the finished profile, resolved in onAttach; stays null when neither the activity
     * nor the parent fragment implements the interface.
     */
    private OnCompleteDogProfile parent = null;

    /**
     * Image handed over by the complete step; set by a successful capture or a gallery pick, and
     * cleared whenever the gallery is opened.
     */
    private File photoFile;
    /**
     * Capture target while the camera app runs; it becomes photoFile only on a RESULT_OK result,
     * so a cancelled capture keeps the earlier photo.
     */
    private File pendingPhotoFile;
    /**
     * Last gallery URI; cleared before a capture and reloaded into the avatar after a pick.
     */
    private Uri imageUrl;

    TextInputEditText additionalDogNotes;
    ImageView addDogAvatarImageView;
    TextView dogName;
    TextView dogBreed;
    private DogV2 dog;
    private final String[] picImagePermissions;
    private final String[] takePicturePermissions;
    TextView dogImageRequired;
    /**
     * Read from the arguments; when true, onViewCreated presses the complete button once the view
     * is filled in.
     */
    private boolean shouldAutoClickOnCompleteProfileBtn;
    LinearLayout rootParent;
    Button completeButton;
    private FragmentDogAdditionalInfoBinding binding;

    public static DogAddDetailFragment newInstance(DogV2 dog) {
        return newInstance(dog, false);
    }

    /**
     * The flag is stored with putSerializable as a boxed Boolean, which getBoolean in
     * onViewCreated reads back as a plain boolean.
     */
    public static DogAddDetailFragment newInstance(DogV2 dog, boolean hasToAutoClickCompleteBtn) {
        DogAddDetailFragment fragment = new DogAddDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_DOG_INFO, dog);
        args.putSerializable(KEY_HAS_TO_AUTO_CALL_COMPLETE_BTN_CLICK, hasToAutoClickCompleteBtn);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Both permission arrays are fetched once per instance and reused for every check and request
     * below.
     */
    public DogAddDetailFragment() {
        picImagePermissions = WagPermissionUtils.getPicImagePermissions();
        takePicturePermissions = WagPermissionUtils.getTakePicturePermissions();
    }

    /**
     * Clears photoFile before picking, so a cancelled pick leaves no local photo and completion
     * then depends on the dog's existing image_url. A device with no picker app gets an error
     * dialog rather than an uncaught ActivityNotFoundException.
     */
    private void dispatchGalleryIntent() {
        photoFile = null;
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(pickPhoto, Constants.REQUEST_GALLERY_IMAGE);
        } catch (ActivityNotFoundException exception) {
            showErrorAlertDialog(getString(R.string.error), "Please install photo viewers application to choose photo");
        }
    }

    private void setupBindings() {
        addDogAvatarImageView = binding.addDogAvatar;
        additionalDogNotes = binding.additionalDogNotes;
        dogName = binding.dogName;
        dogBreed = binding.dogBreed;
        dogImageRequired = binding.photoRequiredTitle;
        rootParent = binding.rootParent;
        completeButton = binding.completeButton;
    }

    private void additionalDogNotesTextChangeListener() {
        additionalDogNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Digits in the notes are masked with "X"
                if (s.toString().matches(".*\\d.*")) {
                    String text = s.toString().replaceAll("\\d", "X");

                    // setText re-enters this callback, but the replaced text has no digits, so the
                    // recursion stops after one pass; typing "ab3" becomes "abX". The cursor is
                    // then moved to the end, because setText does not keep the typing position.
                    additionalDogNotes.setText(text);
                    if (additionalDogNotes.getText() != null) {
                        additionalDogNotes.setSelection(additionalDogNotes.getText().toString().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Asks for camera first and storage second, one at a time, each under the camera permissions
     * request code.
     */
    private void checkCameraPermission() {
        // Each branch requests a single permission under the same request code, so the answer
        // comes back through the camera case of onPermissionsGranted.
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            if (EasyPermissions.hasPermissions(getContext(), WagPermissionUtils.getStoragePermission())) {
                dispatchTakePictureIntent();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.storage_permission_rationale), Constants.REQUEST_CODE_CAMERA_PERMISSIONS, WagPermissionUtils.getStoragePermission());
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.camera_permission_rationale), Constants.REQUEST_CODE_CAMERA_PERMISSIONS, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host activity takes precedence over the parent fragment when both implement the
        // interface.
        if(getActivity() instanceof OnCompleteDogProfile) {
            parent = (OnCompleteDogProfile) getActivity();
        }else if (getParentFragment() instanceof OnCompleteDogProfile) {
            parent = (OnCompleteDogProfile) getParentFragment();
        }
    }

    /**
     * Returns silently when there is no activity, no camera app to handle the intent, or no file
     * to write into. The camera app writes into a FileProvider URI for pendingPhotoFile, so every
     * activity that can handle the intent is granted read and write access to that URI before
     * launch.
     */
    private void dispatchTakePictureIntent() {
        imageUrl       = null;
        Intent intent  = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (getActivity() == null)
            return;

        if (intent.resolveActivity(getActivity().getPackageManager()) == null)
            return;

        pendingPhotoFile = FileUtil.createImageFile(getActivity());
        if (pendingPhotoFile == null)
            return;

        Uri photoURI = FileProvider.getUriForFile(getActivity(),
                "com.lanvaria.wagandroid554504.fileprovider", pendingPhotoFile);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            getActivity().grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION|Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, Constants.REQUEST_IMAGE_CAPTURE);
    }

    /**
     * Loads the file with Glide, center-cropped and then circle-cropped, with a placeholder while
     * loading; does nothing when the file, the view or the activity is missing.
     */
    private void displayPic(File file) {
        if (file == null || addDogAvatarImageView == null || getActivity() == null)
            return;

        GlideApp.with(getActivity()).load(file)
                        .centerCrop()
                        .placeholder(R.drawable.doggy_profile_button)
                        .apply(new RequestOptions().circleCrop())
                        .into(addDogAvatarImageView);
        ImageUtils.Companion.setImageDrawableTag(addDogAvatarImageView, R.drawable.doggy_profile_button);
    }

    /**
     * Copies a gallery bitmap into a new app file, so the complete step can hand over a File just
     * as it does for a capture.
     */
    private void createBitmapImageFile(Bitmap bitmap) {
        photoFile = FileUtil.createImageFile(getActivity(), bitmap);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Timber.tag(TAG).v("EasyPermission onPermissionsGranted: requestCode " + requestCode);
        // A grant acts only when every permission in that request's set is now held; otherwise
        // nothing beyond the log above happens.
        switch (requestCode) {
            case Constants.REQUEST_CODE_CAMERA_PERMISSIONS:
                if (EasyPermissions.hasPermissions(getContext(), takePicturePermissions)) {
                    Timber.tag(TAG).v("EasyPermission: " + GsonInstrumentation.toJson(new Gson(), perms).toUpperCase() + "is granted");
                    checkCameraPermission();
                }
                break;
            case Constants.REQUEST_CODE_GALLERY_PERMISSIONS:
                if (EasyPermissions.hasPermissions(getContext(), picImagePermissions)) {
                    dispatchGalleryIntent();
                    Timber.tag(TAG).v("EasyPermission: " + perms.get(0).toUpperCase() + "is granted");
                }
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Timber.tag(TAG).v("EasyPermission: " + perms.get(0).toUpperCase() + "is denied");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied for this request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Timber.tag(TAG).v("onRequestPermissionsResult requestCode " + requestCode);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentDogAdditionalInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding lives only between onCreateView and this callback, so code that reads
        // binding must run inside that window.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fields must be copied from the binding before setupClickListeners, which uses
        // completeButton.
        setupBindings();

        setupClickListeners();

        if (getArguments() != null) {
            shouldAutoClickOnCompleteProfileBtn = getArguments().getBoolean(KEY_HAS_TO_AUTO_CALL_COMPLETE_BTN_CLICK);
            dog = (DogV2) getArguments().getSerializable(KEY_DOG_INFO);

            if (dog != null) {
                dogName.setText(dog.name);
                dogBreed.setText(dog.breed);

                // Notes fall back to the likes text when the notes are null or empty.
                String additionalInfo = dog.notes;

                if (TextUtils.isEmpty(additionalInfo)) {
                    additionalInfo = dog.likes;
                }
                additionalDogNotes.setText(additionalInfo);

                // With no stored image URL the add-photo icon is shown; otherwise the remote image
                // is loaded as a circle, with dog_profile passed as the resource argument.
                if (TextUtils.isEmpty(dog.image_url)) {
                    addDogAvatarImageView.setImageResource(R.drawable.ic_add_dog_profile_photo);
                } else {
                    com.galtara.owner.ui.util.ImageUtils.setCircularImage(addDogAvatarImageView, dog.image_url, R.drawable.dog_profile);
                }
            }
        }

        rootParent.setOnClickListener(v -> hideKeyboard(v));

        // Attached after the initial text is set, so digits in the loaded notes stay until the
        // next edit, when the whole text is masked.
        additionalDogNotesTextChangeListener();

        // Runs after dog, the fields and the click listeners are all set. With no photo and no
        // image_url, it only shows the required marker.
        if (shouldAutoClickOnCompleteProfileBtn) {
            completeButton.callOnClick();
        }

        // Posts a screen event named "Add Pet Photo" through an events view model scoped to this
        // fragment.
        new ViewModelProvider(this).get(WagEventsManager.class).postSegmentScreenEvent("", "Add Pet Photo", null);
    }

    private void hideKeyboard(View v) {
        ActivityExtensionsKt.hideSoftInputKeyboard(getActivity());
    }

    private void setupClickListeners() {
        completeButton.setOnClickListener(this::onCompleteButton);
        binding.cancelButton.setOnClickListener(this::onCancelButtonClicked);
        binding.addDogAvatar.setOnClickListener(this::onAddDogAvatarClicked);
    }

    /**
     * The dialog title names the pet only when a name is known. Item 0 is the camera and item 1
     * the gallery; each runs at once when its permission set is held, or else requests that set
     * and resumes in onPermissionsGranted. Any other item closes the dialog.
     */
    void onAddDogAvatarClicked(View v) {
        if (getActivity() != null) ActivityExtensionsKt.hideSoftInputKeyboard(getActivity());
        dogImageRequired.setVisibility(View.INVISIBLE);
        final AlertDialog.Builder alert = new AlertDialog.Builder(getContext());

        if (dog != null && !TextUtils.isEmpty(dog.name)) {
            alert.setTitle(String.format(Locale.US, getString(R.string.pet_name_picture), dog.name));
        }

        alert.setItems(R.array.photo_options, (dialog, which) -> {
            switch (which) {
                case 0:
                    if (EasyPermissions.hasPermissions(getContext(), takePicturePermissions)) {
                        dispatchTakePictureIntent();
                    } else {
                        EasyPermissions.requestPermissions(this, getString(R.string.camera_permission_rationale), Constants.REQUEST_CODE_CAMERA_PERMISSIONS, takePicturePermissions);
                    }
                    break;
                case 1:
                    if (EasyPermissions.hasPermissions(getContext(), picImagePermissions)) {
                        dispatchGalleryIntent();
                    } else {
                        EasyPermissions.requestPermissions(this, getString(R.string.storage_permission_rationale), Constants.REQUEST_CODE_GALLERY_PERMISSIONS, picImagePermissions);
                    }
                    break;
                default:
                    dialog.dismiss();
                    break;
            }
        });

        alert.show();
    }

    /**
     * Cancel finishes the whole host activity rather than removing only this fragment.
     */
    void onCancelButtonClicked(View v) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Proceeds only with a new photoFile or an existing image_url; otherwise it shows the required
     * marker and swaps the avatar for the error icon. On success photoFile may be null, which
     * means the existing remote image is kept.
     */
    void onCompleteButton(View view) {
        if (photoFile == null && TextUtils.isEmpty(dog.image_url)) {
            dogImageRequired.setVisibility(View.VISIBLE);
            addDogAvatarImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_dog_profile_photo_update_error, null));
        } else {
            dogImageRequired.setVisibility(View.INVISIBLE);
            parent.onCompleteDogProfile(additionalDogNotes.getText().toString(), photoFile);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The capture is decoded with sampling toward 1024 by 1024, rotated based on the file's
        // path, and written back over the same file at quality 100, so the file handed over later
        // is the processed one.
        if (requestCode == Constants.REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && pendingPhotoFile != null) {
            photoFile = pendingPhotoFile;
            pendingPhotoFile = null;
            int targetW = 1024;
            int targetH = 1024;

            Bitmap originalBitmap = ImageResizer.decodeSampledBitmapFromFile(photoFile.getAbsolutePath(), targetH, targetW);
            originalBitmap = BitmapUtil.rotateBitmapWithFullPath(originalBitmap, photoFile.getAbsolutePath());
            BitmapUtil.writeBitmapWithCompression(photoFile.getAbsolutePath(), originalBitmap, 100);
            displayPic(photoFile);
        }
        else if (requestCode == Constants.REQUEST_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            scaleImageAndDisplayBitmap(data.getData());
        }
    }

    /**
     * Decodes the whole stream into a Drawable. A non-bitmap drawable fails the BitmapDrawable
     * cast and shows the unsupported-format dialog, and an unreadable URI shows the upload error.
     * On success the circular bitmap appears at once, the bitmap is saved to photoFile, and Glide
     * then reloads the URI as a circle into the same view.
     */
    private void scaleImageAndDisplayBitmap(Uri uri) {
        imageUrl = uri;
        if (getActivity() == null) {
            return;
        }

        try {
            Drawable imageDrawable = Drawable.createFromStream(getActivity().getContentResolver().openInputStream(imageUrl), imageUrl.toString());
            if (imageDrawable != null && addDogAvatarImageView != null) {
                BitmapDrawable drawable = (BitmapDrawable) imageDrawable;
                Bitmap bitmap = drawable.getBitmap();
                addDogAvatarImageView.setImageBitmap(ImageResizer.getCircularBitmap(bitmap));
                ImageUtils.Companion.setImageDrawableTag(addDogAvatarImageView, R.drawable.ic_add_dog_profile_photo);
                createBitmapImageFile(bitmap);

                if (imageUrl != null) {
                    GlideApp.with(getActivity())
                            .load(imageUrl)
                            .apply(new RequestOptions().circleCrop())
                            .into(addDogAvatarImageView);
                }
            }
        } catch (FileNotFoundException e) {
            Timber.e("Image upload failed");
            showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.image_upload_error));
        } catch (ClassCastException e) {
            Timber.e(e);
            showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.upsupported_format_image_error_info));
        }
    }

    /**
     * Implemented by the host; receives the current notes text and photoFile, which is null when
     * the dog's existing image is kept.
     */
    public interface OnCompleteDogProfile {
        void onCompleteDogProfile(String notes, File file);
    }
}
