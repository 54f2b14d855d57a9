/*
 * Builds the dialog that lets the user attach a video, either by picking one from a content
 * provider or by recording one, and hands the chosen file path to a VideoCallPresenter. The
 * presenter is created in onCreate with this fragment as its view, and the dialog buttons, resume,
 * permission results and cancellation are routed to it. Picker and recorder results come back
 * through onActivityResult, which is keyed by the request codes below. Each result ends in
 * onVideoSelected with a local file of at most MAX_FILE_SIZE bytes, or in an error toast followed
 * by presenter.onCancelled.
 */
package co.lorbemex.android.app.request.video.source;

import co.lorbemex.android.SdkLogger;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.Build;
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
import androidx.fragment.app.FragmentActivity;

import co.lorbemex.android.BaseDialogBuilder;
import co.lorbemex.android.BaseDialogFragment;
import co.lorbemex.android.CaptureIntentBuilder;
import co.lorbemex.android.FileUtils;
import co.lorbemex.android.FragmentNavigator;
import co.lorbemex.android.IoUtils;
import co.lorbemex.android.LocaleUtils;
import co.lorbemex.android.PermissionHelper;
import co.lorbemex.android.R;
import co.lorbemex.android.ServiceProvider;
import co.lorbemex.android.SmartActionsFactory;
import co.lorbemex.android.StringBuilders;
import co.lorbemex.android.UiStyler;
import co.lorbemex.android.VideoCallPresenter;
import co.lorbemex.android.AttachVideosCache;
import co.lorbemex.android.VideoSourceView;
import co.lorbemex.android.app.request.video.preview.VideoPreviewDialogFragment;
import co.lorbemex.android.data.LocalRepository;
import co.lorbemex.android.internal.UjetInternal;
import co.lorbemex.android.libs.FancyButtons.FancyButton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Dialog-based implementation of VideoSourceView; the presenter field is shared by every callback
 * and must be set in onCreate before the dialog is built.
 */
public class VideoSourceDialogFragment extends BaseDialogFragment
        implements VideoSourceView
{
    // Maximum allowed uploaded file size for Video client is 20 MB
    private static final long MAX_FILE_SIZE = 20000000;
    /**
     * Matched in onRequestPermissionsResult against the code of the camera and microphone
     * permission request.
     */
    private static final int REQUEST_RECORD_VIDEO_AND_CAMERA = 4;
    /**
     * The next three codes tell apart results from the content picker, the in-app recorder, and
     * the fallback system camera in onActivityResult.
     */
    private static final int REQUEST_GET_MEDIA = 12001;
    private static final int REQUEST_TAKE_VIDEO = 12002;
    private static final int REQUEST_VIDEO_REVIEW = 12003;

    /**
     * Stays null if onCreate found no context, and every callback below dereferences it without a
     * check.
     */
    public VideoCallPresenter presenter;

    @Keep
    public VideoSourceDialogFragment()
    {
    }

    /**
     * Runs after onCreate in the fragment lifecycle, so the presenter already exists when the
     * title and description are read from it.
     */
    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        String title;
        // While an agent-requested smart action is ongoing, the fixed video title is used;
        // otherwise the smart action's own title is used, falling back to a generic string when it
        // is null or empty.
        if (presenter.localRepository.isOngoingSmartActionAgentRequest())
        {
            title = getContext().getString(R.string.ujet_video_title);
        }
        else
        {
            title = presenter.smartAction.getTitle();
            if (TextUtils.isEmpty(title))
            {
                title = getContext().getString(R.string.ujet_in_app_ivr_call_send_media_video);
            }
        }

        BaseDialogBuilder builder = dialogBuilder();
        builder.messageRes = R.layout.ujet_dialog_video_source;
        builder.title = title;
        builder.dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        builder.gravity = Gravity.CENTER;
        // Not cancelable, so back press or an outside tap does not close it; it ends through a
        // selection or presenter.onCancelled.
        Dialog dialog = builder
                .setCancelable(false)
                .create();

        TextView descriptionView = dialog.findViewById(R.id.description);
        String description = presenter.smartAction.getDescription();
        // A missing description hides the view entirely with GONE, rather than leaving blank
        // space.
        if (TextUtils.isEmpty(description))
        {
            descriptionView.setVisibility(View.GONE);
        }
        else
        {
            descriptionView.setVisibility(View.VISIBLE);

            UiStyler.applyTypeface(ujetStyle(), descriptionView);
            descriptionView.setTextColor(ujetStyle().getPrimaryTextColor());
            descriptionView.setText(description);
        }

        ImageView iconView = dialog.findViewById(R.id.icon);
        iconView.setColorFilter(ujetStyle().getIconColor());

        FancyButton selectButton = dialog.findViewById(R.id.select_library);
        UiStyler.applyPrimaryButton(ujetStyle(), selectButton);

        selectButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                VideoCallPresenter presenter = VideoSourceDialogFragment.this.presenter;
                // Both buttons act only while the presenter's view reports isActive, so taps that
                // arrive after the fragment is detached are ignored.
                if (presenter.view.isActive())
                {
                    presenter.view.openGallery();
                }
            }
        });

        FancyButton takeButton = dialog.findViewById(R.id.take_video);
        UiStyler.applyPrimaryButton(ujetStyle(), takeButton);

        takeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                VideoCallPresenter presenter = VideoSourceDialogFragment.this.presenter;
                if (presenter.view.isActive())
                {
                    presenter.view.openCamera();
                }
            }
        });

        return dialog;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Called on every resume, including when control returns from the picker or camera
        // activity.
        presenter.resume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode)
        {
            case REQUEST_RECORD_VIDEO_AND_CAMERA:
                // check permission
                boolean hasPermissions = PermissionHelper.hasCameraAndAudioPermissions(getActivity());
                // If the user still lacks camera or audio access after the prompt, the whole flow
                // is cancelled rather than left waiting.
                if (!hasPermissions)
                {
                    presenter.onCancelled();
                }
                break;
        }
    }

    @Override
    public void onCancelled()
    {
        presenter.onCancelled();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Context context = getContext();
        if (context == null)
        {
            return;
        }

        // Wires the presenter with repositories and services from ServiceProvider and passes this
        // fragment as its view, so presenter calls come back to the VideoSourceView methods below.
        presenter = new VideoCallPresenter(
                LocalRepository.getInstance(context, ServiceProvider.provideConfiguration()),
                ServiceProvider.provideApiManager(context),
                UjetInternal.getCurrentUploadRepository(context),
                SmartActionsFactory.INSTANCE.getInstance(AttachVideosCache.class),
                this,
                ServiceProvider.provideUseCaseHandler(),
                ServiceProvider.provideUserRepository(context));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_VIDEO)
        {
            // The presenter is told the result arrived before any outcome is checked, whether it
            // succeeded or failed.
            presenter.onActivityResultHandled();
            if (resultCode == Activity.RESULT_OK)
            {
                Uri uri = data.getData();
                if (uri == null)
                {
                    dismissOnError();
                    SdkLogger.logWarningMessage("Recorded video data doesn't exist");
                    return;
                }

                SdkLogger.logDebug("Recorded video data: %s", uri);
                // The recorder's result URI is treated as a plain file path; an empty path counts
                // as an error.
                String path = uri.getPath();
                if (TextUtils.isEmpty(path))
                {
                    SdkLogger.logWarningMessage("Filename of recorded video is null");
                    dismissOnError();
                }
                else
                {
                    handleRecordedFile(new File(path));
                }
            }
            else
            {
                // A cancelled or failed recording that carries the mcam_error extra switches to
                // the system capture intent as a fallback; any other non-OK result is only logged.
                if (data != null && data.hasExtra("mcam_error"))
                {
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null)
                    {
                        File photoFile = null;
                        try
                        {
                            // Output goes to a temp .mp4 in the app's external Movies directory; a
                            // creation failure leaves photoFile null, and the flow then falls
                            // through to the no-app toast.
                            photoFile = File.createTempFile("ujet_video_", ".mp4",
                                    getActivity().getExternalFilesDir(Environment.DIRECTORY_MOVIES));
                        }
                        catch (Exception ex)
                        {
                            // Ignore exception
                        }

                        // Continue only if the File was successfully created
                        if (photoFile != null)
                        {
                            // The file is exposed through the app's FileProvider authority, which
                            // is the package name plus ".ujet.fileprovider", so the external
                            // camera app can write to it.
                            Uri photoUri = FileProvider.getUriForFile(getActivity(),
                                    getActivity().getPackageName() + ".ujet.fileprovider", photoFile);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                            // By the MediaStore contract, quality 1 requests high quality and the
                            // duration limit is in seconds; the size limit reuses MAX_FILE_SIZE.
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

                            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, MAX_FILE_SIZE);
                            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 8);

                            // Grant the camera apps access to the output file
                            List<ResolveInfo> resInfoList =
                                    getActivity().getPackageManager().queryIntentActivities(
                                            intent, PackageManager.MATCH_DEFAULT_ONLY);
                            // Write and read access is granted to every activity that can handle
                            // the intent, because the user may pick any of them; it is revoked
                            // again in the REQUEST_VIDEO_REVIEW branch.
                            for (ResolveInfo resolveInfo : resInfoList)
                            {
                                String packageName = resolveInfo.activityInfo.packageName;
                                getActivity().grantUriPermission(packageName, photoUri,
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                                                Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }

                            // The system camera result comes back as REQUEST_VIDEO_REVIEW, and a
                            // toast tells the user that the in-app camera failed.
                            startActivityForResult(intent, REQUEST_VIDEO_REVIEW);
                            Toast.makeText(getActivity(), R.string.ujet_video_fail_to_open_camera_android,
                                    Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    Toast.makeText(getActivity(), "No apps are available for taking a photo",
                            Toast.LENGTH_LONG).show();

                    return;
                }

                SdkLogger.logAssert("Canceled recording a video");
            }
        }
        else if (requestCode == REQUEST_VIDEO_REVIEW)
        {
            presenter.onActivityResultHandled();
            if (resultCode == Activity.RESULT_OK)
            {
                if (data == null || data.getData() == null)
                {
                    dismissOnError();
                    SdkLogger.logWarningMessage("Recorded video data doesn't exist");
                    return;
                }
                Uri uri = data.getData();
                File externalFilesDir = getActivity().getExternalFilesDir(null);
                if (externalFilesDir == null)
                {
                    SdkLogger.logWarningMessage("Can't get save directory path");
                    dismissOnError();
                }
                else
                {
                    // The URI path is resolved under the external files directory, and the result
                    // is accepted only if its canonical path stays inside that directory;
                    // otherwise the flow is dismissed with an error.
                    File recordedFile = new File(externalFilesDir, uri.getPath());
                    if (isInsideDirectory(externalFilesDir, recordedFile))
                    {
                        handleRecordedFile(recordedFile);
                    }
                    else
                    {
                        SdkLogger.logWarningMessage("Recorded video is outside of the save directory");
                        dismissOnError();
                    }
                }

                // Revocation runs for every OK result that carries data, whether the file was
                // accepted or rejected.
                getActivity().revokeUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        else if (requestCode == REQUEST_GET_MEDIA && resultCode == Activity.RESULT_OK)
        {
            presenter.onActivityResultHandled();
            MediaInfo mediaInfo = null;
            Uri uri = data.getData();
            SdkLogger.logDebug("Selected video data: %s (expected URI)", data.getData());
            // On Android Q and later the picked content is always copied into the cache directory.
            // The literal "mime_type" contains no "image", so the copy gets a .mp4 suffix.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                mediaInfo = copyToTempFile(uri, "mime_type");
            }
            else
            {
                // Before Q, the provider is asked for the file path, size and MIME type, so an
                // existing file can be used in place without copying.
                String[] columns = {
                        MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.SIZE,
                        MediaStore.MediaColumns.MIME_TYPE
                };

                Cursor cursor = null;
                try
                {
                    cursor =
                            getActivity().getContentResolver().query(uri, columns, null, null, null);
                }
                catch (Exception ex)
                {
                    SdkLogger.logWarningMessage("Failed to resolve the content", ex);
                }
                if (cursor == null)
                {
                    SdkLogger.logWarningMessage("Couldn't resolve uri %s", uri);
                }
                else
                {
                    try
                    {
                        int dataIndex =
                                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                        int sizeIndex =
                                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
                        int mimeTypeIndex =
                                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE);
                        // An empty cursor makes getString throw CursorIndexOutOfBoundsException,
                        // and a missing column makes getColumnIndexOrThrow throw
                        // IllegalArgumentException; both are caught below, leaving mediaInfo null.
                        cursor.moveToFirst();
                        String mimeType = cursor.getString(mimeTypeIndex);
                        String path = cursor.getString(dataIndex);
                        long size = cursor.getLong(sizeIndex);
                        // make sure the path and the file exists
                        if (path != null && (new File(path)).isFile())
                        {
                            mediaInfo = new MediaInfo(path, size);
                        }
                        else
                        {
                            SdkLogger.logDebug("Couldn't find file with content resolver %s", uri);
                            mediaInfo = copyToTempFile(uri, mimeType);
                        }
                    }
                    catch (IllegalArgumentException | CursorIndexOutOfBoundsException ex)
                    {
                        SdkLogger.logWarningMessage("Failed to get information", ex);
                    }
                    finally
                    {
                        // Closed on every path once the query succeeded, including when an
                        // exception was caught.
                        IoUtils.closeQuietly(cursor);
                    }
                }
            }

            if (mediaInfo != null)
            {
                SdkLogger.logDebug("Selected video information: %s", mediaInfo);
                // The bounds are inclusive: a 20,000,000-byte file is accepted, but 20,000,001
                // bytes gets the too-big toast. In that case the presenter is not notified and the
                // dialog stays open for another choice.
                if (mediaInfo.size >= 0 && mediaInfo.size <= MAX_FILE_SIZE)
                {
                    VideoCallPresenter presenter = this.presenter;
                    presenter.onVideoSelected(mediaInfo.path, false);
                }
                else
                {
                    Toast.makeText(getActivity(),
                            R.string.ujet_video_select_file_too_big_android, Toast.LENGTH_LONG)
                            .show();
                }
            }
            else
            {
                // A null mediaInfo covers every failure above, including a failed query, a missing
                // column or a failed copy.
                dismissOnError();
            }
        }
    }

    /**
     * Streams the content URI into a new file in the cache directory and returns its absolute path
     * and actual length. It returns null if the stream cannot be opened, the copy throws, or no
     * file exists afterwards; the suffix is .jpg when mimeType contains "image" and .mp4
     * otherwise.
     */
    public MediaInfo copyToTempFile(Uri uri, String mimeType)
    {
        SdkLogger.logDebug("convert temp file %s [%s]", uri, mimeType);
        InputStream input = null;
        try
        {
            input = getActivity().getContentResolver().openInputStream(uri);
            if (input == null)
            {
                SdkLogger.logWarningMessage("Failed to open input stream");
                return null;
            }

            File outputFile = File.createTempFile("temp",
                    mimeType.contains("image") ? ".jpg" : ".mp4",
                    getActivity().getCacheDir());

            FileUtils.copyStreamToFile(input, outputFile);

            if (outputFile.isFile())
            {
                return new MediaInfo(outputFile.getAbsolutePath(), outputFile.length());
            }

            SdkLogger.logWarningMessage("Failed to write temp upload file");
            return null;
        }
        catch (FileNotFoundException ex)
        {
            SdkLogger.logWarning(ex, "Upload file not found %s", uri);
            return null;
        }
        catch (IOException ex)
        {
            SdkLogger.logWarning(ex, "Error write temp file");
            return null;
        }
        finally
        {
            // Runs after every return above, so the stream is closed on both success and failure.
            IoUtils.closeQuietly(input);
        }
    }

    /**
     * Shows the error toast first, then cancels through the presenter; this is used by every
     * failure branch in the result handling.
     */
    public void dismissOnError()
    {
        showSelectError();
        presenter.onCancelled();
    }

    /**
     * Compares canonical paths, so "." and ".." segments and symlinks are resolved before the
     * prefix test. For base /x/files, the file /x/files/../other/a.mp4 becomes /x/other/a.mp4 and
     * is rejected. The appended separator also rejects /x/files2/a.mp4, which a bare prefix would
     * accept.
     */
    private static boolean isInsideDirectory(File baseDir, File file)
    {
        try
        {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix);
        }
        catch (IOException ex)
        {
            // If either path cannot be canonicalised, the file is treated as outside the
            // directory.
            return false;
        }
    }

    @Override
    public void showVideoPreview()
    {
        FragmentNavigator.showFragment(this, new VideoPreviewDialogFragment(), "VideoPreviewDialogFragment");
    }

    @Override
    public void requestStoragePermission()
    {
        // The check and request cover camera and microphone permissions, and the request is made
        // only when they are not already held; the answer arrives in onRequestPermissionsResult.
        boolean hasPermissions =
                PermissionHelper.hasCameraAndAudioPermissions(getActivity());
        if (!hasPermissions)
        {
            PermissionHelper.requestMicrophoneAndCameraPermissions(this);
        }
    }

    @Override
    public void showSelectError()
    {
        // Returns without a toast when the fragment is detached, since there is no activity to
        // show it on.
        if (getActivity() == null)
        {
            return;
        }
        String message = getActivity().getString(R.string.ujet_video_select_error_android);
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        FragmentActivity activity = getActivity();
        // Returns silently when the fragment is detached, because a toast needs a live activity.
        if (activity == null || !isAdded()) {
            return;
        }
        LocaleUtils.showToast(activity, message);
    }

    @Override
    public boolean isActive() {
        // Being added to an activity is what the button handlers check before they open the
        // gallery or camera.
        return isAdded();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void openGallery() {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("video/*");

        //To ensure that the intent will only be sent if there is some activity can handle it
        //In case there is no file manager on the device
        if (pickIntent.resolveActivity(getActivity().getPackageManager()) != null)
        {
            // Only one item can be picked, which matches reading a single getData URI in the
            // REQUEST_GET_MEDIA branch.
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            startActivityForResult(pickIntent, REQUEST_GET_MEDIA);
        }
        else
        {
            Toast.makeText(getActivity(), "No apps are available for getting a video",
                    Toast.LENGTH_LONG).show();
            SdkLogger.logWarningMessage("No apps are available for getting a video");
        }
    }

    @Override
    public void openCamera() {
        // The recorder writes into a UjetMovies folder inside the app cache directory.
        File externalFilesDir =
                new File(getActivity().getCacheDir(), "UjetMovies");
        // An existing directory is accepted as is. An existing non-directory must be deleted and
        // recreated, and a missing path must be created; if either step fails, the method aborts
        // with a toast.
        if (externalFilesDir.exists()
                ? !externalFilesDir.isDirectory() && (!externalFilesDir.delete() || !externalFilesDir.mkdirs())
                : !externalFilesDir.mkdirs())
        {
            Toast.makeText(getActivity(), "Can't create a directory to save a video",
                    Toast.LENGTH_LONG).show();
            SdkLogger.logWarningMessage("Can't create a directory to save a video");
            return;
        }

        final CamcorderProfile profile;
        // Tries 720P first, then 480P, then 1080P, then HIGH. If none exists, it takes the first
        // quality id from 0 through 8 that the device reports.
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P))
        {
            profile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
        }
        else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P))
        {
            profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
        }
        else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_1080P))
        {
            profile = CamcorderProfile.get(CamcorderProfile.QUALITY_1080P);
        }
        else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH))
        {
            profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        }
        else
        {
            CamcorderProfile found = null;
            for (int i = 0; i < 9; i++)
            {
                if (CamcorderProfile.hasProfile(i))
                {
                    found = CamcorderProfile.get(i);
                    break;
                }
            }
            profile = found;
        }

        // Reached only when the fallback loop found no supported id.
        if (profile == null)
        {
            Toast.makeText(getActivity(), "There is no available Camcorder profile",
                    Toast.LENGTH_LONG).show();
            SdkLogger.logWarningMessage("There is no available Camcorder profile");
            return;
        }

        int frameWidth = profile.videoFrameWidth;
        int frameHeight = profile.videoFrameHeight;

        CaptureIntentBuilder builder = new CaptureIntentBuilder(VideoSourceDialogFragment.this);
        builder.allowRetry = true;
        builder.autoSubmit = false;
        builder = builder.setOutputFile(externalFilesDir);
        builder.showPortraitWarning = false;
        builder.defaultToFrontFacing = false;
        builder.allowChangeCamera = true;
        builder.restartTimerOnRetry = false;
        builder.continueTimerInPlayback = false;
        builder.retryExits = false;
        builder.videoFrameRate = profile.videoFrameRate;
        builder.qualityProfile = profile.quality;
        builder.videoPreferredHeight = frameHeight;
        // The aspect ratio comes from the chosen profile; for example, 1280 by 720 gives about
        // 1.78.
        builder.videoPreferredAspect = (float) frameWidth / (float) frameHeight;
        builder.maxAllowedFileSize = MAX_FILE_SIZE;
        // The recording has no audio and is capped at MAX_FILE_SIZE; its result returns as
        // REQUEST_TAKE_VIDEO.
        builder.audioDisabled = true;

        builder.startForResult(REQUEST_TAKE_VIDEO);
    }

    /**
     * Final check for both recording paths: the file must exist as a regular file, and its size
     * must be within 0 to MAX_FILE_SIZE inclusive. It then goes to the presenter with a second
     * argument of true, whereas gallery picks pass false.
     */
    public void handleRecordedFile(File file)
    {
        if (!file.isFile())
        {
            SdkLogger.logWarningMessage("The file of recorded file doesn't exists");
            dismissOnError();
        }
        else
        {
            SdkLogger.logDebug("Recorded video name: %s", file.getName());
            long fileSize = file.length();
            if (fileSize >= 0 && fileSize <= MAX_FILE_SIZE)
            {
                VideoCallPresenter presenter = this.presenter;
                presenter.onVideoSelected(file.getAbsolutePath(), true);
            }
            else
            {
                // Too-big recordings only show a toast; the presenter is neither notified nor
                // cancelled.
                Toast.makeText(getActivity(), R.string.ujet_video_select_file_too_big_android,
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Path and byte size of a picked video. The path comes either from the provider's data column
     * or from a cache copy, and the size either from the provider or from the copied file's
     * length.
     */
    public final class MediaInfo
    {
        public String path;
        public long size;

        public MediaInfo(String path, long size)
        {
            this.path = path;
            this.size = size;
        }

        @Override
        public String toString()
        {
            // Used only in the debug log after a pick; it shows the path and size.
            return StringBuilders.createBuilder("[MediaInfo] filename : ").append(path)
                    .append(", fileSize : ").append(size)
                    .toString();
        }
    }

}
