/*
 * Shows a dialog with three buttons that pick images or videos from a gallery app, take a photo,
 * or record a video, and passes the chosen files to the upload repository held by a presenter.
 * Clicks go through the presenter's view to the launch methods here, and each result comes back to
 * onActivityResult keyed by a request code. Accepted files go to the repository as photos or
 * videos once the presenter accepts their size. When the in-app camera reports an error, the code
 * falls back to the system camera app through a FileProvider URI. A count of photos still
 * converting lives on the presenter: a local broadcast receiver lowers it, it is saved across
 * recreation, and the presenter is aborted when it reaches zero.
 */
package co.lorbemex.android.clean.presentation.media.source;

import co.lorbemex.android.SdkLogger;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.lorbemex.android.R;
import co.lorbemex.android.BaseDialogBuilder;
import co.lorbemex.android.BaseDialogFragment;
import co.lorbemex.android.CallTimerPresenter;
import co.lorbemex.android.CaptureIntentBuilder;
import co.lorbemex.android.IoUtils;
import co.lorbemex.android.FileUtils;
import co.lorbemex.android.LocaleUtils;
import co.lorbemex.android.MediaItem;
import co.lorbemex.android.MessageScreen;
import co.lorbemex.android.PermissionHelper;
import co.lorbemex.android.ServiceProvider;
import co.lorbemex.android.StringBuilders;
import co.lorbemex.android.UiStyler;
import co.lorbemex.android.UploadRepository;
import co.lorbemex.android.VideoSelectCallback;
import co.lorbemex.android.clean.presentation.email.EmailAlertDialogFragment;
import co.lorbemex.android.libs.FancyButtons.FancyButton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * A dialog to select a way to take a image.
 */

public class MediaSourceDialogFragment extends BaseDialogFragment implements MessageScreen {

    /**
     * The private final static code to identify the action of the selecting photo intent.
     */
    private final static int REQ_TAKE_PHOTO = 11010;
    /**
     * Each code routes one result branch in onActivityResult: gallery results arrive under
     * REQ_TAKE_PHOTO, in-app photo capture under REQ_PICK_MEDIA, in-app video under
     * REQ_RECORD_VIDEO, and the system camera fallbacks under the last two.
     */
    private final static int REQ_PICK_MEDIA = 11011;
    private final static int REQ_RECORD_VIDEO = 11012;
    private final static int REQ_CAMERA_FALLBACK = 11013;
    private final static int REQ_VIDEO_FALLBACK = 11014;

    /**
     * The public static code to identify that the dialog is canceled.
     */
    public static final int RESULT_CANCELED = 0;

    /**
     * Built in onCreate, so every click handler, result branch and the receiver assume onCreate
     * has already run.
     */
    public CallTimerPresenter presenter;

    /**
     * Set only just before the system photo camera is launched, and cleared after its successful
     * result; saved and restored so the path survives recreation while the camera app is in front.
     */
    public Uri photoUri;
    public String photoPath;
    /**
     * Restored from the saved bundle and handed to the presenter constructor; after that the live
     * count is read and written on the presenter instead.
     */
    public int convertingPhotoCount;

    /**
     * The request key for fragment result API
     */
    public String requestKey;

    /**
     * Echoed back under "request_code" in both the success and the cancel results so the listener
     * can tell callers apart.
     */
    public int requestCode;

    /**
     * A BroadcastReceiver to handle the results of photo conversion.
     */
    public final BroadcastReceiver convertReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Both the converted and the failed action lower the presenter's count by one, so a
            // failed conversion still counts as finished. Example: with two photos converting, the
            // first broadcast leaves 1 and nothing happens, and the second leaves 0 and calls
            // onAbort.
            if ("co.lorbemex.broadcast.photo.converted".equals(intent.getAction())) {
                intent.getIntExtra("local_id", 0);
                if (--presenter.convertingPhotoCount <= 0) {
                    presenter.onAbort();
                }
            } else if ("co.lorbemex.broadcast.photo.convert_failed".equals(intent.getAction())) {
                intent.getIntExtra("local_id", 0);
                if (--presenter.convertingPhotoCount <= 0) {
                    presenter.onAbort();
                }
            }
        }
    };

    @Keep
    public MediaSourceDialogFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them requestKey stays null and requestCode stays 0, and
        // no fragment result is posted.
        final Bundle args = getArguments();
        if (args != null) {
            this.requestKey = args.getString("args_request_key");
            this.requestCode = args.getInt("args_request_code");
        }
        // Restored before the presenter is built, so a recreated dialog passes the saved
        // converting count to the presenter instead of starting from zero.
        restoreState(savedInstanceState);

        presenter = new CallTimerPresenter(ServiceProvider.provideUploadRepository(getActivity()), this,
                ServiceProvider.provideUseCaseHandler(),
                ServiceProvider.provideUserRepository(getActivity()),
                convertingPhotoCount);

        // Registered here and unregistered in onDestroy, so broadcasts are heard for the whole
        // fragment lifetime, including while a camera or gallery activity covers it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("co.lorbemex.broadcast.photo.converted");
        intentFilter.addAction("co.lorbemex.broadcast.photo.convert_failed");
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(convertReceiver, intentFilter);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // restoreState ignores a null bundle; otherwise it rewrites the photo fields and the
        // fragment's count from the same saved keys each time it runs.
        restoreState(savedInstanceState);
    }

    @Override
    public final void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        restoreState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // The path is written only together with the URI, because both are set at the same moment
        // before the system camera starts.
        if (photoUri != null) {
            outState.putString("photo_path", photoPath);
            outState.putParcelable("photo_uri", photoUri);
        }
        // The count is read from the presenter, not from this fragment's field, because the
        // receiver and the result handlers change only the presenter's value.
        if (presenter != null) {
            outState.putInt("converting_photo_count",
                    presenter.convertingPhotoCount);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(convertReceiver);
        super.onDestroy();
    }

    public final void restoreState(Bundle savedInstanceState) {
        // A null bundle leaves all three fields unchanged; a missing key yields null for the path
        // and URI and 0 for the count.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photo_path");
            photoUri = savedInstanceState.getParcelable("photo_uri");
            convertingPhotoCount = savedInstanceState.getInt("converting_photo_count");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only request code 4 is checked; if camera and audio are still not both granted after the
        // prompt, the presenter is aborted.
        if (requestCode == 4) {
            if (!PermissionHelper.hasCameraAndAudioPermissions(getActivity())) {
                presenter.onAbort();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, so permissions are checked again after returning from another app;
        // requestPermissions returns at once when both are already granted.
        if (presenter.view.isFragmentAdded()) {
            presenter.view.requestPermissions();
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BaseDialogBuilder builder = dialogBuilder();
        builder.messageRes = R.layout.ujet_dialog_media_source;
        builder.title = getString(R.string.ujet_common_attachment);
        builder.dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        builder.gravity = Gravity.CENTER;

        // findViewById below searches the created dialog, so create must run before any button is
        // looked up.
        Dialog dialog = builder.setCancelable(false).create();

        ImageView icon = dialog.findViewById(R.id.icon);
        icon.setColorFilter(ujetStyle().getPrimaryColor());

        FancyButton galleryButton = dialog.findViewById(R.id.select_library);
        UiStyler.applyPrimaryButton(ujetStyle(), galleryButton);
        // Each button is wired to a private handler that calls back through the presenter's view
        // to the matching launch method.
        galleryButton.setOnClickListener(this::pickFromLibrary);

        FancyButton photoButton = dialog.findViewById(R.id.take_photo);
        UiStyler.applyPrimaryButton(ujetStyle(), photoButton);
        photoButton.setOnClickListener(this::takePhoto);

        FancyButton videoButton = dialog.findViewById(R.id.record_media);
        UiStyler.applyPrimaryButton(ujetStyle(), videoButton);
        videoButton.setOnClickListener(this::recordVideo);

        // Reapplied here so the photo fields hold saved values even when the dialog is rebuilt
        // after recreation.
        restoreState(savedInstanceState);

        return dialog;
    }

    @Override
    public final void onCancelled() {
        // Aborts first, then posts RESULT_CANCELED with the argument request code; without a
        // request key the parent is not told.
        presenter.onAbort();

        // Fire fragment result
        Bundle result = new Bundle();
        result.putInt("request_code", this.requestCode);
        result.putInt("result_code", RESULT_CANCELED);
        if (requestKey != null) {
            getParentFragmentManager().setFragmentResult(requestKey, result);
        }
    }

    /**
     * Pick photo from Gallery.
     *
     * @param view the owner view.
     */
    private void pickFromLibrary(View view) {
        // Both checks must pass: this fragment must be added and the presenter's view must report
        // being added; otherwise the click is ignored.
        if (isAdded()) {
            if (presenter.view.isFragmentAdded()) {
                presenter.view.launchGalleryPicker();
            }
        }
    }

    /**
     * Take photo with Camera.
     *
     * @param view the owner view.
     */
    private void takePhoto(View view) {
        // Same guard as the gallery button before starting the in-app photo capture.
        if (isAdded()) {
            if (presenter.view.isFragmentAdded()) {
                presenter.view.startPhotoCapture();
            }
        }
    }

    /**
     * Record video with Camera
     *
     * @param view the owner view.
     */
    private void recordVideo(View view) {
        // Same guard before starting the in-app video capture.
        if (isAdded()) {
            if (presenter.view.isFragmentAdded()) {
                presenter.view.startVideoCapture();
            }
        }
    }

    @Override
    public final boolean isFragmentAdded() {
        return isAdded();
    }

    @Override
    public final void launchGalleryPicker() {
        // Resolution is tested with only the image type; once an app is found, the extra widens
        // the request to images and videos and allows several items, which come back as ClipData.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, REQ_TAKE_PHOTO);
        } else {
            String err = "No apps are available for getting a photo";
            Toast.makeText(getActivity(), err, Toast.LENGTH_LONG).show();
            SdkLogger.logWarningMessage(err);
        }
    }

    @Override
    public final void startPhotoCapture() {
        // An existing directory is kept; a plain file with that name is deleted and replaced by a
        // directory; a missing one is created. check is false only if that fails.
        final File saveDir = new File(getActivity().getCacheDir(), "UjetPictures");
        boolean check;
        if (saveDir.exists()) {
            check = saveDir.isDirectory() || saveDir.delete() && saveDir.mkdirs();
        } else {
            check = saveDir.mkdirs();
        }
        // The profile is checked before check, so a device with no profile stops here even when
        // the directory was created.
        final CamcorderProfile cp = getCamcorderProfile();
        if (cp == null) {
            String msg = "There is no available Camcorder profile";
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
            SdkLogger.logWarningMessage(msg);
            return;
        }
        final int width = cp.videoFrameWidth;
        final int height = cp.videoFrameHeight;
        if (check) {
            CaptureIntentBuilder builder = new CaptureIntentBuilder(this);
            builder.saveDir = saveDir.getAbsolutePath();
            // 18,000,000 bytes, the same cap used by the video paths and the size error message.
            builder.maxAllowedFileSize = 18000000L;
            builder.qualityProfile = cp.quality;
            builder.videoPreferredHeight = height;
            // Example: a 1280 by 720 profile gives a preferred height of 720 and an aspect of 1280
            // / 720, about 1.78; the cast keeps the fraction from integer division.
            builder.videoPreferredAspect = (float) width / height;
            builder.stillShot = true;
            // Photo capture results return under REQ_PICK_MEDIA, where the repository reads them
            // straight from the result intent.
            builder.startForResult(REQ_PICK_MEDIA);
        } else {
            String err = "Can't create a directory to save a photo";
            Toast.makeText(getActivity(), err, Toast.LENGTH_LONG).show();
            SdkLogger.logWarningMessage(err);
        }
    }

    @Nullable
    public final CamcorderProfile getCamcorderProfile() {
        // The listed qualities are tried in this order and the first one the device has wins, so
        // 720p is preferred over 480p, 1080p and the device's high profile.
        int[] cams = new int[]{
                CamcorderProfile.QUALITY_720P,
                CamcorderProfile.QUALITY_480P,
                CamcorderProfile.QUALITY_1080P,
                CamcorderProfile.QUALITY_HIGH
        };
        for (int cam : cams) {
            if (CamcorderProfile.hasProfile(cam)) {
                return CamcorderProfile.get(cam);
            }
        }
        // Fall back to the first available quality level
        for (int cam = 0; cam < 9; cam++) {
            if (CamcorderProfile.hasProfile(cam)) {
                return CamcorderProfile.get(cam);
            }
        }
        // Null only when no listed or scanned quality exists; both capture starters then show a
        // toast and stop.
        return null;
    }

    @Override
    public final void startVideoCapture() {
        // Unlike the photo path, the directory is checked before the profile, so a directory
        // failure is reported first.
        final File saveDir = new File(getActivity().getCacheDir(), "UjetMovies");
        boolean check;
        if (saveDir.exists()) {
            check = saveDir.isDirectory() || saveDir.delete() && saveDir.mkdirs();
        } else {
            check = saveDir.mkdirs();
        }
        if (!check) {
            String err = "Can't create a directory to save a video";
            Toast.makeText(getActivity(), err, Toast.LENGTH_LONG).show();
            SdkLogger.logWarningMessage(err);
            return;
        }
        final CamcorderProfile cp = getCamcorderProfile();
        if (cp == null) {
            String msg = "There is no available Camcorder profile";
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
            SdkLogger.logWarningMessage(msg);
            return;
        }
        final int width = cp.videoFrameWidth;
        final int height = cp.videoFrameHeight;
        CaptureIntentBuilder builder = new CaptureIntentBuilder(this);
        // Settings for the in-app recorder; results come back under REQ_RECORD_VIDEO, and a
        // failure carries the "mcam_error" extra that triggers the system camera fallback.
        builder.allowRetry = true;
        builder.autoSubmit = false;
        builder.saveDir = saveDir.getAbsolutePath();
        builder.showPortraitWarning = false;
        builder.defaultToFrontFacing = false;
        builder.allowChangeCamera = true;
        builder.retryExits = false;
        builder.restartTimerOnRetry = false;
        builder.continueTimerInPlayback = false;
        // Frame rate, quality and size all come from the chosen profile, so the recording matches
        // what getCamcorderProfile found.
        builder.videoFrameRate = cp.videoFrameRate;
        builder.qualityProfile = cp.quality;
        builder.videoPreferredHeight = height;
        builder.videoPreferredAspect = (float) width / height;
        builder.maxAllowedFileSize = 18000000L;
        // Audio is off even though requestPermissions asks for both camera and microphone.
        builder.audioDisabled = true;
        builder.startForResult(REQ_RECORD_VIDEO);
    }

    @Override
    public final void requestPermissions() {
        // Returns early when both permissions are already held, so calling this on every resume
        // causes no repeated prompts.
        if (PermissionHelper.hasCameraAndAudioPermissions(getActivity())) {
            return;
        }
        PermissionHelper.requestMicrophoneAndCameraPermissions(this);
    }

    @Override
    public final void showMessage(@NonNull String message) {
        FragmentActivity activity = getActivity();
        // Toasts only while attached; a call after detach does nothing.
        if (activity != null && isAdded()) {
            LocaleUtils.showToast(activity, message);
        }
    }

    @Override
    public final void finishWithSuccess() {
        // Fire fragment result
        Bundle result = new Bundle();
        // The result is posted before dismiss, so the parent listener sees RESULT_OK with the
        // request code from the arguments.
        result.putInt("request_code", this.requestCode);
        result.putInt("result_code", Activity.RESULT_OK);
        if (requestKey != null) {
            getParentFragmentManager().setFragmentResult(requestKey, result);
        }
        dismiss();
    }

    @Override
    public final void showVideoSelectError() {
        // Returns without a toast when detached, since getString and the toast both need the
        // activity.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        String err = getActivity().getString(R.string.ujet_video_select_error_android);
        Toast.makeText(getActivity(), err, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request code; each branch below handles one launch, and a result code
        // other than OK is ignored unless noted.
        if (requestCode == REQ_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // The language is loaded before any media is handled.
                presenter.loadLanguage();
                // Several picked items arrive as ClipData; a single pick may arrive only as
                // getData, so both forms are handled.
                if (data.getClipData() != null) {
                    ClipData clipData = data.getClipData();
                    UploadRepository uploadRepository = presenter.uploadRepository;
                    // Items are loaded first so the count of Selected items reflects the
                    // repository's current contents.
                    uploadRepository.loadItems();
                    int selectedCount = uploadRepository
                            .getByStates(Collections.singletonList(MediaItem.MediaStatus.Selected)).size();
                    for (int itemIndex = 0; ; itemIndex++) {
                        // The Selected items are counted once before the loop, so the cap of 5
                        // covers what was already selected. With 3 items already selected and 4
                        // picked, the bound is min(4, 5 - 3) = 2.
                        if (itemIndex >= Math.min(clipData.getItemCount(), 5 - selectedCount)) {
                            break;
                        }
                        SdkLogger.logDebug("Selected media data: %s (expected URI)", data.getClipData().getItemAt(itemIndex).getUri());
                        // The loop stops at the first item handleMediaUri rejects, so later items
                        // in the selection are not added.
                        if (!handleMediaUri(data.getClipData().getItemAt(itemIndex).getUri())) {
                            break;
                        }
                    }
                } else if (data.getData() != null) {
                    SdkLogger.logDebug("Selected media data: %s (expected URI)", data.getData());
                    // A single pick makes one call, and its result has no later item to stop.
                    handleMediaUri(data.getData());
                }
            }
        } else if (requestCode == REQ_PICK_MEDIA) {
            if (resultCode == Activity.RESULT_OK) {
                UploadRepository uploadRepository = presenter.uploadRepository;
                // Without a repository the presenter is aborted and nothing is added.
                if (uploadRepository == null) {
                    presenter.onAbort();
                } else {
                    // The number returned by addFromIntent is added to the running count. Example:
                    // with 1 photo converting and 2 added, the count becomes 3, and three
                    // broadcasts are then needed before onAbort.
                    int count = presenter.convertingPhotoCount;
                    presenter.convertingPhotoCount = uploadRepository.addFromIntent(data, 5) + count;
                }
            } else if (data != null && data.hasExtra("mcam_error")) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Toast error;
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    File photoFile = null;
                    try {
                        // If the file cannot be created, the IOException is swallowed, photoFile
                        // stays null, and the "no apps" toast is shown instead.
                        photoFile = File.createTempFile("ujet_photo_0", ".jpg",
                                getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                    } catch (IOException ex) {

                    }
                    if (photoFile != null) {
                        // The file is shared through a FileProvider content URI whose authority is
                        // the package name plus a fixed suffix, so the camera app can write into
                        // it.
                        Uri photoUri = FileProvider.getUriForFile(getActivity(),
                                getActivity().getPackageName() + ".ujet.fileprovider", photoFile);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                        // Read and write access is granted to every package that can handle the
                        // capture intent, because the user may choose any of them.
                        List<ResolveInfo> resInfoList = getActivity().getPackageManager()
                                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            getActivity().grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }

                        // Stored on the fragment so onSaveInstanceState keeps them and the
                        // REQ_CAMERA_FALLBACK branch can find the file.
                        this.photoUri = photoUri;
                        this.photoPath = photoFile.getAbsolutePath();
                        startActivityForResult(intent, REQ_CAMERA_FALLBACK);
                        // This toast is shown even when the fallback launches, telling the user
                        // the in-app camera failed to open.
                        error = Toast.makeText(getActivity(), R.string.ujet_photo_fail_to_open_camera_android, Toast.LENGTH_LONG);
                    } else {
                        error = Toast.makeText(getActivity(), "No apps are available for taking a photo", Toast.LENGTH_LONG);
                    }
                } else {
                    error = Toast.makeText(getActivity(), "No apps are available for taking a photo", Toast.LENGTH_LONG);
                }
                error.show();
            }
        } else if (requestCode == REQ_RECORD_VIDEO) {
            // Runs for every result of this request, including cancels.
            presenter.loadLanguage();
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                if (uri == null) {
                    presenter.onRetry();
                    SdkLogger.logWarningMessage("Recorded video data doesn't exist");
                    return;
                }
                SdkLogger.logDebug("Recorded video data: %s", uri);

                // The returned URI's path is used directly as a file path; an empty path is
                // treated like missing data and asks the presenter to retry.
                String filepath = uri.getPath();
                if (TextUtils.isEmpty(filepath)) {
                    SdkLogger.logWarningMessage("Filename of recorded video is null");
                    presenter.onRetry();
                    return;
                }
                handleRecordedFile(new File(filepath));
            } else if (data != null && data.hasExtra("mcam_error")) {
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                Toast error;
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    File videoFile = null;
                    try {
                        videoFile = File.createTempFile("ujet_video_", ".mp4",
                                getActivity().getExternalFilesDir(Environment.DIRECTORY_MOVIES));
                    } catch (Exception ex) {

                    }
                    if (videoFile != null) {
                        Uri videoUri = FileProvider
                                .getUriForFile(getActivity(), getActivity().getPackageName()
                                        + ".ujet.fileprovider", videoFile);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                        // Per MediaStore, quality 1 asks for high quality, the size limit is in
                        // bytes and the duration limit is in seconds.
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

                        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 18_000_000L);

                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 8);

                        List<ResolveInfo> resInfoList = getActivity().getPackageManager()
                                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            getActivity().grantUriPermission(packageName, videoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }

                        startActivityForResult(intent, REQ_VIDEO_FALLBACK);
                        error = Toast.makeText(getActivity(), R.string.ujet_video_fail_to_open_camera_android, Toast.LENGTH_LONG);
                    } else {
                        error = Toast.makeText(getActivity(), "No apps are available for taking a photo", Toast.LENGTH_LONG);
                    }
                } else {
                    error = Toast.makeText(getActivity(), "No apps are available for taking a photo", Toast.LENGTH_LONG);
                }
                error.show();
            } else {
                // Any other outcome is only logged.
                SdkLogger.logAssert("Canceled recording a video");
            }
        } else if (requestCode == REQ_CAMERA_FALLBACK) {
            // The photo path comes from the field saved before launch, since the camera wrote to
            // the file given in EXTRA_OUTPUT.
            if (resultCode == Activity.RESULT_OK) {
                UploadRepository uploadRepository = presenter.uploadRepository;
                if (uploadRepository == null) {
                    presenter.onAbort();
                } else {
                    int count = presenter.convertingPhotoCount;
                    uploadRepository.addPhotoFromPath(photoPath, 5);
                    // One photo was added, so the count goes up by exactly one.
                    presenter.convertingPhotoCount = count + 1;
                }
                // Cleared only on success, so the state save stops keeping a finished capture.
                photoUri = null;
                photoPath = null;
            }
        } else if (requestCode == REQ_VIDEO_FALLBACK) {
            presenter.loadLanguage();
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    Uri videoUri = data.getData();
                    // The returned URI's path is resolved under the app's external files
                    // directory; without that directory the presenter is asked to retry.
                    File storageDir = getActivity().getExternalFilesDir(null);
                    if (storageDir != null) {
                        // Example: a path of /Movies/v.mp4 under /x/files gives
                        // /x/files/Movies/v.mp4, which is inside; a path with enough ".." parts to
                        // resolve above /x/files is outside and leads to a retry.
                        File videoPath = new File(storageDir, videoUri.getPath());
                        if (isInsideDirectory(storageDir, videoPath)) {
                            handleRecordedFile(videoPath);
                        } else {
                            SdkLogger.logWarningMessage("Recorded video path is outside of save directory");
                            presenter.onRetry();
                        }
                    } else {
                        SdkLogger.logWarningMessage("Can't get save directory path");
                        presenter.onRetry();
                    }
                    // The revoke runs whether or not the file was accepted.
                    getActivity().revokeUriPermission(videoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    // An OK result with no URI is treated like a failed recording.
                    presenter.onRetry();
                    SdkLogger.logWarningMessage("Recorded video data doesn't exist");
                }
            }
        }

    }

    /**
     * Resolves the selected media and adds it when it fits within the size limit.
     *
     * @param uri the Uri object.
     * @return whether the media was accepted.
     */
    public final boolean handleMediaUri(Uri uri) {
        // Stays null if the query fails, a column is missing, or the copy fails; a null here leads
        // to onRetry and false.
        MediaInfo mediaInfo = null;
        String[] mediaInfos = {
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.MIME_TYPE
        };
        Cursor cursor = null;
        try {
            // Exceptions from the query are caught so a provider that throws is handled like one
            // that returns no cursor.
            cursor = getActivity().getContentResolver().query(uri, mediaInfos, null, null, null);
        } catch (Exception e) {
            SdkLogger.logWarningMessage("Failed to resolve the content", e);
        }
        if (cursor == null) {
            SdkLogger.logWarningMessage("Couldn't resolve uri %s", uri);
        } else {
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column; the
                // catch below logs it and leaves mediaInfo null.
                int columnTitleIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                int columnSizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);
                int mimeTypeIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
                cursor.moveToFirst();
                String mimeType = cursor.getString(mimeTypeIndex);
                String filename = cursor.getString(columnTitleIndex);
                long fileSize = cursor.getLong(columnSizeIndex);

                // When the DATA column holds no path to an existing file, the content is copied
                // into the cache so the repository gets a real file path.
                if (filename == null || !new File(filename).isFile()) {
                    SdkLogger.logDebug("Couldn't find file with content resolver %s", uri);
                    mediaInfo = copyToTempFile(uri, mimeType);
                } else {
                    mediaInfo = new MediaInfo(filename, fileSize);
                }
            } catch (IllegalArgumentException e) {
                SdkLogger.logWarningMessage("Failed to get information", e);
            } finally {
                IoUtils.closeQuietly(cursor);
            }
        }

        if (uri != null && mediaInfo != null) {
            SdkLogger.logDebug("Selected media information: %s", mediaInfo);
            // The presenter decides whether the size still fits; a rejection shows the size dialog
            // and returns false, which stops the multi-item loop.
            if (presenter.acceptSize(mediaInfo.fileSize)) {
                UploadRepository uploadRepository = presenter.uploadRepository;
                if (uploadRepository == null) {
                    presenter.onAbort();
                } else {
                    String type;
                    // Content URIs ask the resolver for their type; other schemes derive it from
                    // the URL's file extension in lower case.
                    if (uri.getScheme() != null && uri.getScheme().equals("content")) {
                        type = uploadRepository.getContext().getContentResolver().getType(uri);
                    } else {
                        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
                    }
                    // Images add one to the converting count, matching the broadcast that lowers
                    // it when conversion ends.
                    if (type != null && type.startsWith("image")) {
                        int count = presenter.convertingPhotoCount;
                        uploadRepository.addPhotoFromPath(mediaInfo.filename, 5);
                        presenter.convertingPhotoCount = count + 1;
                    } else if (type != null && type.startsWith("video")) {
                        // The false flag differs from handleRecordedFile, which passes true for
                        // freshly recorded files.
                        uploadRepository.addVideo(mediaInfo.filename, false, new VideoSelectCallback(presenter));
                    }
                }
                // Returns true even when the type is neither image nor video, so such an item is
                // skipped without stopping the loop.
                return true;
            } else {
                String errorFormat = getString(R.string.ujet_email_attachments_error_size_limit);
                UploadRepository uploadRepository = presenter.uploadRepository;
                // The message shows the cap, the size already used by Selected items, and the
                // bytes still remaining, each passed through nanosToMillisRounded and suffixed
                // with MB.
                String maxSize = String.format("%s MB", FileUtils.nanosToMillisRounded(18000000L));
                String usedSize = String.format("%s MB", FileUtils.nanosToMillisRounded(uploadRepository.totalFileSize(Collections.singletonList(MediaItem.MediaStatus.Selected))));
                String remainingSize = String.format("%s MB", FileUtils.nanosToMillisRounded(presenter.uploadRepository.remainingBytes()));
                showAlertDialog(String.format(errorFormat, maxSize, usedSize, remainingSize));
                return false;
            }
        } else {
            presenter.onRetry();
            return false;
        }
    }

    private static boolean isInsideDirectory(File dir, File file) {
        try {
            // Canonical paths remove ".." parts and links before the prefix test. The trailing
            // separator keeps a sibling such as /x/files2 from matching /x/files, and any
            // IOException counts as outside.
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public final void handleRecordedFile(File videoPath) {
        // A missing file asks the presenter to retry instead of adding it.
        if (!videoPath.isFile()) {
            SdkLogger.logWarningMessage("The file of recorded file doesn't exists");
            presenter.onRetry();
            return;
        }

        SdkLogger.logDebug("Recorded video name: %s", videoPath.getName());
        long fileSize = videoPath.length();
        if (presenter.acceptSize(fileSize)) {
            // The size comes from the file itself, and accepted recordings go to the repository
            // with the recorded flag set to true.
            presenter.uploadRepository.addVideo(videoPath.getAbsolutePath(), true, new VideoSelectCallback(presenter));
        } else {
            // Same size-limit message as for gallery picks; nothing is added and no retry is
            // requested.
            String errorFormat = getString(R.string.ujet_email_attachments_error_size_limit);
            UploadRepository uploadRepository = presenter.uploadRepository;
            String maxSize = String.format("%s MB", FileUtils.nanosToMillisRounded(18000000L));
            String usedSize = String.format("%s MB", FileUtils.nanosToMillisRounded(uploadRepository.totalFileSize(Collections.singletonList(MediaItem.MediaStatus.Selected))));
            String remainingSize = String.format("%s MB", FileUtils.nanosToMillisRounded(presenter.uploadRepository.remainingBytes()));
            showAlertDialog(String.format(errorFormat, maxSize, usedSize, remainingSize));
        }
    }

    public final MediaInfo copyToTempFile(Uri uri, String mimeType) {
        SdkLogger.logDebug("convert temp file %s [%s]", uri, mimeType);
        InputStream input = null;
        try {
            // A null stream from the resolver returns null, which handleMediaUri treats like an
            // unresolved URI.
            input = getActivity().getContentResolver().openInputStream(uri);
            if (input == null) {
                SdkLogger.logWarningMessage("Failed to open input stream");
                return null;
            }
            // The suffix comes only from whether the MIME type contains "image"; every other type
            // is given ".mp4".
            final File copied = File.createTempFile("temp", mimeType.contains("image") ? ".jpg" : ".mp4",
                    getActivity().getCacheDir());
            FileUtils.copyStreamToFile(input, copied);
            // The size reported is the copied file's own length, not the SIZE column, so the size
            // check uses what was actually written.
            if (copied.isFile()) {
                return new MediaInfo(copied.getAbsolutePath(), copied.length());
            } else {
                SdkLogger.logWarningMessage("Failed to write temp upload file");
            }
        } catch (FileNotFoundException e) {
            SdkLogger.logWarning(e, "Upload file not found %s", uri);
        } catch (IOException e) {
            SdkLogger.logWarning(e, "Error write temp file");
        } finally {
            // The stream is closed on every path, including the early null return.
            IoUtils.closeQuietly(input);
        }
        return null;
    }

    /**
     * Show alert dialog
     *
     * @param message error message
     */
    public final void showAlertDialog(@NonNull String message) {
        final FragmentManager fm = getFragmentManager();
        // Showing after the state is saved would make the fragment transaction fail, so the alert
        // is dropped in that case.
        if (isAdded() && fm != null && !isStateSaved()) {
            EmailAlertDialogFragment.newInstance("MediaSourceDialogFragment", 0, null, message, false, false)
                    .show(fm, "EmailAlertDialogFragment");
        }
    }

    /**
     * Pairs a file path with its byte size; the size comes from the SIZE column or from a copied
     * file's length.
     */
    public final class MediaInfo {
        public String filename;
        public long fileSize;

        public MediaInfo(String filename, long fileSize) {
            this.filename = filename;
            this.fileSize = fileSize;
        }

        @Override
        public final String toString() {
            return StringBuilders.createBuilder("[MediaInfo] filename : ")
                    .append(filename)
                    .append(", fileSize : ")
                    .append(fileSize)
                    .toString();
        }
    }
}
