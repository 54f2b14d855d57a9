/*
 * Shows a dialog that lets the user attach photos from a gallery app or from an in-app camera
 * capture. Results go to a PhotoSmartAction presenter, which onCreate builds with this fragment as
 * its view. Button clicks call back through presenter.view. onActivityResult either forwards a
 * result to presenter.handleResult or, for the fallback system camera, enqueues the file in the
 * upload repository itself. A pending-conversion count is shared by the presenter, the saved state
 * and a local broadcast receiver, which opens the selected-photos screen when the count drops to
 * zero.
 */
package co.lorbemex.android.app.request.photo.source;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.lorbemex.android.R;
import co.lorbemex.android.AttachPhotosCache;
import co.lorbemex.android.BaseDialogBuilder;
import co.lorbemex.android.BaseDialogFragment;
import co.lorbemex.android.CaptureIntentBuilder;
import co.lorbemex.android.FragmentNavigator;
import co.lorbemex.android.SdkLogger;
import co.lorbemex.android.MediaItem;
import co.lorbemex.android.PermissionHelper;
import co.lorbemex.android.PhotoSmartAction;
import co.lorbemex.android.PhotoSourceView;
import co.lorbemex.android.ServiceProvider;
import co.lorbemex.android.SmartActionsFactory;
import co.lorbemex.android.UiStyler;
import co.lorbemex.android.UploadRepository;
import co.lorbemex.android.app.request.photo.selected.PhotoSelectedDialogFragment;
import co.lorbemex.android.data.LocalRepository;
import co.lorbemex.android.internal.UjetInternal;
import co.lorbemex.android.libs.FancyButtons.FancyButton;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class PhotoSourceDialogFragment extends BaseDialogFragment implements PhotoSourceView {

    /**
     * Request codes that onActivityResult uses to tell the gallery pick, the in-app capture and
     * the fallback system-camera result apart, so the three values must differ.
     */
    private static final int REQ_PICK_PHOTO = 11001;
    private static final int REQ_CAPTURE_PHOTO = 11002;
    private static final int REQ_PHOTO_CONVERSION = 11003;

    /** The generated photo path from camera. */
    public String photoPath;

    /** The generated photo uri from camera. */
    public Uri photoUri;

    /** The current photo conversion count when we open the dialog. */
    public int convertingPhotoCount;

    /**
     * Built in onCreate and stays null if no context was available then; onCreateDialog, onResume
     * and the click and result handlers all dereference it.
     */
    public PhotoSmartAction presenter;

    /**
     * Kept as one final instance because the unregister call in onDestroy must receive the same
     * object that onCreate registered.
     */
    public final PhotoConversionReceiver conversionReceiver = new PhotoConversionReceiver();

    @Keep
    public PhotoSourceDialogFragment() {}

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title;
        // During an ongoing agent smart-action request a fixed title is used; otherwise the
        // request's own title is used, falling back to a generic string when it is empty.
        if (presenter.localRepository.isOngoingSmartActionAgentRequest()) {
            title = getContext().getString(R.string.ujet_photo_title);
        } else {
            title = presenter.requestInfo.getTitle();
            if (TextUtils.isEmpty(title)) {
                title = getContext().getString(
                        R.string.ujet_in_app_ivr_call_send_media_photo);
            }
        }

        // Falls back to a default description string when the request carries none.
        String message = presenter.requestInfo.getDescription();
        if (TextUtils.isEmpty(message)) {
            message = getContext().getString(R.string.ujet_photo_description);
        }

        BaseDialogBuilder builder = dialogBuilder();
        builder.messageRes = R.layout.ujet_dialog_photo_source;
        builder.title = title;
        builder.message = message;
        builder.dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        builder.gravity = Gravity.CENTER;
        Dialog dialog = builder.setCancelable(false).create();

        // Description
        TextView descriptionTextView = dialog.findViewById(R.id.description);
        if (TextUtils.isEmpty(message)) {
            descriptionTextView.setVisibility(View.GONE);
        } else {
            descriptionTextView.setVisibility(View.VISIBLE);
            UiStyler.applyTypeface(ujetStyle(), descriptionTextView);
            descriptionTextView.setTextColor(ujetStyle().getPrimaryTextColor());
            descriptionTextView.setText(message);
        }

        // Icon
        ImageView icon = dialog.findViewById(R.id.icon);
        icon.setColorFilter(ujetStyle().getIconColor());

        // Select library button
        FancyButton selectLibraryBtn =
                dialog.findViewById(R.id.select_library);
        UiStyler.applyPrimaryButton(ujetStyle(), selectLibraryBtn);
        selectLibraryBtn.setOnClickListener(view -> onSelectLibraryClicked(view));

        // Take photo button
        FancyButton takePhotoBtn =
                dialog.findViewById(R.id.take_photo);
        UiStyler.applyPrimaryButton(ujetStyle(), takePhotoBtn);
        takePhotoBtn.setOnClickListener(view -> onTakePhotoClicked(view));

        // Reads the same bundle as onCreate, so the camera path, uri and count survive dialog
        // recreation; a null bundle leaves the fields as they are.
        restoreState(savedInstanceState);

        return dialog;
    }

    /**
     * Routed through presenter.view and only while the fragment is attached, because openGallery
     * relies on getActivity().
     */
    private void onSelectLibraryClicked(View view) {
        if (isAdded()) {
            if (presenter.view.isViewAdded()) {
                presenter.view.openGallery();
            }
        }
    }

    /**
     * Same guard as the gallery button, because openCamera uses getActivity() for its cache
     * directory and toasts.
     */
    private void onTakePhotoClicked(View view) {
        if (isAdded()) {
            if (presenter.view.isViewAdded()) {
                presenter.view.openCamera();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Path and uri are set only while a fallback camera capture is in progress, so saving them
        // lets the REQ_PHOTO_CONVERSION result find the file after the activity is recreated.
        if (photoUri != null) {
            outState.putString("photo_path", photoPath);
            outState.putParcelable("photo_uri", photoUri);
        }
        // Saves the presenter's live counter rather than the field, so conversions queued after
        // the dialog opened are kept; restoreState reads it back before onCreate builds the next
        // presenter.
        if (presenter != null) {
            outState.putInt("converting_photo_count", presenter.convertingCount);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        restoreState(savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        restoreState(savedInstanceState);
    }

    @Override
    public void requestStoragePermission() {
        // Checks the camera permission and requests it only when it is not yet granted.
        if (PermissionHelper.hasCameraPermission(getActivity())) {
            return;
        }
        PermissionHelper.requestCameraPermission(this);
    }

    @Override
    public void checkPendingPhotos() {
        UploadRepository uploadRepository = presenter.uploadRepository;
        // Photos already queued go straight to the selected photos screen
        if (uploadRepository != null && uploadRepository.countOfType(MediaItem.MediaType.Photo) > 0) {
            // With queued photos, this dialog is closed and the selected-photos dialog opened,
            // both only while attached; with no repository or no queued photo, the presenter
            // closes instead.
            if (presenter.view.isViewAdded()) {
                presenter.view.close();
                presenter.view.showPhotoSelected();
            }
        } else {
            presenter.close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores state before the presenter exists, so the saved converting count can go into
        // its constructor.
        restoreState(savedInstanceState);

        Context context = getContext();
        // Without a context, neither the presenter nor the receiver is set up.
        if (context == null) {
            return;
        }

        presenter = new PhotoSmartAction(LocalRepository.getInstance(context,
                ServiceProvider.provideConfiguration()), this,
                UjetInternal.getCurrentUploadRepository(context),
                ServiceProvider.provideApiManager(context),
                SmartActionsFactory.INSTANCE.getInstance(AttachPhotosCache.class),
                convertingPhotoCount);

        // Listens for both the success and the failure broadcast of a photo conversion; the
        // receiver counts either one toward completion.
        IntentFilter filter = new IntentFilter();
        filter.addAction("co.lorbemex.broadcast.photo.converted");
        filter.addAction("co.lorbemex.broadcast.photo.convert_failed");
        LocalBroadcastManager.getInstance(context).registerReceiver(conversionReceiver, filter);
    }

    /**
     * Copies the three saved values into the fields. A missing count reads as 0 and a missing path
     * or uri as null, so a bundle saved with no capture in progress clears them.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        photoPath = savedInstanceState.getString("photo_path");
        photoUri = savedInstanceState.getParcelable("photo_uri");
        convertingPhotoCount = savedInstanceState.getInt("converting_photo_count");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hands control to the presenter each time the dialog comes back to the foreground.
        presenter.resume();
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver that onCreate registered, before the fragment is torn down.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(conversionReceiver);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only request code 3 is checked here: if the camera permission is still missing after the
        // prompt, the presenter closes the flow. Every result is then passed on to super.
        if (requestCode == 3
                && !PermissionHelper.hasCameraPermission(getActivity())) {
            presenter.close();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Start gallery activity to pick up an existing photo.
     */
    @Override
    public void openGallery() {
        // Asks any app that can return images for one or more photos; without such an app, the
        // user gets a toast and a warning is logged.
        Intent pickPhotoIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickPhotoIntent.setType("image/*");
        if (pickPhotoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            pickPhotoIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(pickPhotoIntent, REQ_PICK_PHOTO);
        } else {
            Toast.makeText(getActivity(), "No apps are available for getting a photo", Toast.LENGTH_LONG).show();
            SdkLogger.logWarningMessage("No apps are available for getting a photo");
        }
    }

    /**
     * Start camera activity to take a photo right from inside the app.
     */
    @Override
    public void openCamera() {
        // Captures are written into a UjetPictures folder under the app's cache directory.
        File photosDirectory = new File(getActivity().getCacheDir(), "UjetPictures");
        // Because && binds tighter than ||, an existing directory is used as is, while an existing
        // plain file is deleted and replaced by a directory. The outcome is checked only after a
        // camcorder profile is found.
        boolean canCreatePhotosDirectory = false;
        // if the directory exists, return true
        if (photosDirectory.exists()) {
            // if it is a directory return true, otherwise try to delete and recreate it
            canCreatePhotosDirectory = photosDirectory.isDirectory() || photosDirectory.delete()
                    && photosDirectory.mkdirs();
        } else {
            // file doesn't exist, create it
            canCreatePhotosDirectory = photosDirectory.mkdirs();
        }

        // Takes the first profile the device has, in the order 720p, 480p, 1080p, HIGH, and
        // otherwise scans quality ids 0 to 8 for the first one present.
        CamcorderProfile profile;
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P)) {
            profile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
        } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P)) {
            profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
        } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_1080P)) {
            profile = CamcorderProfile.get(CamcorderProfile.QUALITY_1080P);
        } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH)) {
            profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        } else {
            profile = null;
            for (int quality = 0; quality < 9; quality++) {
                if (CamcorderProfile.hasProfile(quality)) {
                    profile = CamcorderProfile.get(quality);
                    break;
                }
            }
        }

        // Without any profile, no capture is started and the user only sees a toast.
        if (profile == null) {
            Toast.makeText(getActivity(), "There is no available Camcorder profile", Toast.LENGTH_LONG).show();
            SdkLogger.logWarningMessage("There is no available Camcorder profile");
            return;
        }

        final int width = profile.videoFrameWidth;
        final int height = profile.videoFrameHeight;

        if (canCreatePhotosDirectory) {
            CaptureIntentBuilder captureBuilder = new CaptureIntentBuilder(this).setOutputFile(photosDirectory);
            // Caps the captured file at 2,000,000 bytes.
            captureBuilder.maxAllowedFileSize = 2000000L;
            captureBuilder.qualityProfile = profile.quality;
            captureBuilder.videoPreferredHeight = height;
            // The float cast avoids integer division: a 1280×720 profile gives 1280 / 720 ≈ 1.78,
            // where int division would give 1.
            captureBuilder.videoPreferredAspect = (float) width / height;
            captureBuilder.stillShot = true;
            captureBuilder.startForResult(REQ_CAPTURE_PHOTO);
        } else {
            Toast.makeText(getActivity(), "Can't create a directory to save a photo", Toast.LENGTH_LONG).show();
            SdkLogger.logWarningMessage("Can't create a directory to save a photo");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful gallery picks and in-app captures reach presenter.handleResult; the
        // fallback camera result is handled below because its output is a file this fragment
        // created.
        boolean forwardToPresenter = false;

        switch (requestCode) {
            case REQ_PICK_PHOTO:
                forwardToPresenter = resultCode == Activity.RESULT_OK;
                break;
            case REQ_CAPTURE_PHOTO:
                // A capture that failed with the mcam_error extra falls back to the system camera
                // app; a plain cancel without that extra does nothing.
                if (resultCode == Activity.RESULT_OK) {
                    forwardToPresenter = true;
                } else if (data != null && data.hasExtra("mcam_error")) {
                    // Show media intent apps
                    Intent mediaIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Toast toast;
                    if (mediaIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        File photoFile = null;
                        // Create the File where the photo should go
                        try {
                            // The temp file goes into the app's external pictures folder. An
                            // IOException leaves photoFile null, which leads to the "no apps"
                            // toast instead of launching the camera.
                            photoFile = File.createTempFile("ujet_photo_0", ".jpg",
                                    getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                        } catch (IOException ex) {
                            // Error occurred while creating the File
                            // Do nothing
                        }

                        if (photoFile != null) {
                            // The camera app writes through this content uri, whose authority is
                            // the package name plus .ujet.fileprovider.
                            Uri photoUri = FileProvider.getUriForFile(getActivity(),
                                    getActivity().getPackageName() + ".ujet.fileprovider",
                                    photoFile);
                            mediaIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                            List<ResolveInfo> resInfoList =
                                    getActivity().getPackageManager()
                                            .queryIntentActivities(mediaIntent,
                                                    PackageManager.MATCH_DEFAULT_ONLY);
                            // Grants write and read access to every activity that can handle the
                            // intent, because the user may pick any of them.
                            for (ResolveInfo resolveInfo : resInfoList) {
                                String packageName = resolveInfo.activityInfo.packageName;
                                getActivity().grantUriPermission(packageName, photoUri,
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }

                            // this. is needed because the local photoUri shadows the field.
                            // Storing both values lets the REQ_PHOTO_CONVERSION branch read the
                            // path and lets onSaveInstanceState keep them.
                            this.photoUri = photoUri;
                            this.photoPath = photoFile.getAbsolutePath();
                            startActivityForResult(mediaIntent, REQ_PHOTO_CONVERSION);
                            // This toast is shown right after the system camera is launched, to
                            // say the in-app camera could not be opened.
                            toast = Toast.makeText(getActivity(),
                                    R.string.ujet_photo_fail_to_open_camera_android,
                                    Toast.LENGTH_LONG);
                        } else {
                            toast = Toast.makeText(getActivity(),
                                    "No apps are available for taking a photo", Toast.LENGTH_LONG);
                        }
                    } else {
                        toast = Toast.makeText(getActivity(),
                                "No apps are available for taking a photo", Toast.LENGTH_LONG);
                    }
                    toast.show();
                }
                break;
            case REQ_PHOTO_CONVERSION:
                // A cancelled system capture leaves photoPath and photoUri set.
                if (resultCode == Activity.RESULT_OK) {
                    // Enqueue photos for conversion
                    String path = photoPath;
                    UploadRepository uploadRepository = presenter.uploadRepository;
                    // Without an upload repository, the photo is dropped and the dialog closes.
                    if (uploadRepository == null) {
                        if (presenter.view.isViewAdded()) {
                            presenter.view.close();
                        }
                    } else {
                        // Queues the photo at the saved path and raises the presenter's counter;
                        // for example, from 0 to 1, so the next converted or convert_failed
                        // broadcast brings it back to 0 and opens the selected-photos screen.
                        int count = presenter.convertingCount;
                        uploadRepository.addPhotoFromPath(path, 4);
                        presenter.convertingCount = count + 1;
                    }
                    // Cleared so that a later onSaveInstanceState no longer stores a finished
                    // capture.
                    photoUri = null;
                    photoPath = null;
                }
                break;
        }

        if (forwardToPresenter) {
            presenter.handleResult(data);
        }
    }

    @Override
    public void showPhotoSelected() {
        // Replaces this dialog with the selected-photos dialog via FragmentNavigator.
        FragmentNavigator.showFragment(this, new PhotoSelectedDialogFragment(), "PhotoSelectedDialogFragment");
    }

    @Override
    public boolean isViewAdded() {
        return isAdded();
    }

    @Override
    public void close() {
        dismiss();
    }

    /** Counts down pending photo conversions and shows the selected photos once all are done. */
    private final class PhotoConversionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("co.lorbemex.broadcast.photo.converted".equals(intent.getAction())) {
                PhotoSmartAction presenter = PhotoSourceDialogFragment.this.presenter;
                intent.getIntExtra("local_id", 0);
                // Example: two queued photos give a count of 2. The first broadcast lowers it to 1
                // and does nothing; the second lowers it to 0 and shows the selected photos if the
                // fragment is still attached. Because the test is <= 0, any further broadcast
                // shows them again.
                if (--presenter.convertingCount <= 0 && presenter.view.isViewAdded()) {
                    presenter.view.showPhotoSelected();
                }
            } else if ("co.lorbemex.broadcast.photo.convert_failed".equals(intent.getAction())) {
                PhotoSmartAction presenter = PhotoSourceDialogFragment.this.presenter;
                intent.getIntExtra("local_id", 0);
                // Failed conversions are counted down exactly like successful ones, so one failure
                // does not keep the screen from opening.
                if (--presenter.convertingCount <= 0 && presenter.view.isViewAdded()) {
                    presenter.view.showPhotoSelected();
                }
            }
        }
    }
}
