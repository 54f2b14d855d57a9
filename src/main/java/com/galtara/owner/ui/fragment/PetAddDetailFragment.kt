/*
 * Shows a screen where the owner finishes a pet profile by adding a photo and care notes, and
 * passes the result to a host through OnCompletePetProfile. The pet comes in as a serialized
 * argument. Tapping the photo opens a chooser that runs EasyPermissions checks and then starts a
 * camera or gallery activity; onActivityResult turns either result into the local file held in
 * photoFile. Completing needs either that file or an existing pet image URL. Nonblank notes go
 * through PetInfoViewModel.updatePet and reach the host from the observer in setObservers, while
 * other notes reach the host at once.
 */
package com.galtara.owner.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentPetAdditionalInfoBinding
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.util.BitmapUtil
import com.lanvaria.wagandroid554504.util.FileUtil
import com.lanvaria.wagandroid554504.util.ImageResizer
import com.lanvaria.wagandroid554504.util.hideSoftInputKeyboard
import com.lanvaria.wagandroid554504.constants.Constants
import com.newrelic.agent.android.instrumentation.Instrumented
import com.galtara.commons.util.ImageUtils
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.services.Pet
import com.galtara.owner.ui.activity.TrustedContactActivity
import com.galtara.owner.ui.util.WagPermissionUtils
import com.galtara.owner.viewmodels.PetCaller
import com.galtara.owner.viewmodels.PetInfoViewModel
import com.galtara.owner.viewmodels.PetInfoViewModelViewModelFactory
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

@SuppressLint("LogNotTimber")
@Instrumented
class PetAddDetailFragment : BaseFragment(), EasyPermissions.PermissionCallbacks {
    /**
     * Set in onCreateView and cleared in onDestroyView; every view access uses safe calls, so
     * callbacks arriving after the view is gone change nothing.
     */
    private var binding: FragmentPetAdditionalInfoBinding? = null

    private var pet: Pet? = null

    /**
     * Set in onAttach, checking the activity before the parent fragment; if neither implements the
     * interface it stays null and every completion call is skipped.
     */
    private var parent: OnCompletePetProfile? = null
    /**
     * Local image handed to the host; set from a camera result or from a saved gallery bitmap, and
     * cleared when the gallery is opened.
     */
    private var photoFile: File? = null
    /**
     * Camera output file held until the capture returns RESULT_OK, so a cancelled capture never
     * replaces photoFile.
     */
    private var pendingPhotoFile: File? = null
    /**
     * URI of the latest gallery pick; cleared when the camera is launched.
     */
    private var imageUrl: Uri? = null
    /**
     * Both permission arrays are read once, when the fragment is constructed.
     */
    private val picImagePermissions: Array<out String> = WagPermissionUtils.getPicImagePermissions()
    private val takePicturePermissions: Array<out String> =
        WagPermissionUtils.getTakePicturePermissions()

    @Inject
    lateinit var apiClientKotlin: ApiClientKotlin

    @Inject
    lateinit var mWagUserManager: WagUserManager
    /**
     * Lazy, and the factory reads apiClientKotlin, which is only assigned by the inject call in
     * onViewCreated, so the first access must come after that call (setObservers runs later and is
     * that first access).
     */
    private val petInfoViewModel: PetInfoViewModel by viewModels { PetInfoViewModelViewModelFactory(apiClientKotlin) }

    interface OnCompletePetProfile {
        /**
         * call when we want to complete this page with the given notes and photo
         */
        fun onCompletePetProfile(additionalNotes: String?, photoTaken: File?)
    }

    /**
     * Picks the completion target at attach time, preferring the hosting activity over a parent
     * fragment when both implement the interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is OnCompletePetProfile) {
            parent = activity as OnCompletePetProfile
        } else if (parentFragment is OnCompletePetProfile) {
            parent = parentFragment as OnCompletePetProfile
        }
    }

    /**
     * Inflates a fresh binding for each view creation; the previous one was released in
     * onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPetAdditionalInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Injection happens here rather than in onAttach, so injected fields and the view model are
     * only usable from this point on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injector.obtain().applicationComponent().inject(this)

        // From API 33 the typed getSerializable overload is used; older releases fall back to the
        // deprecated call plus a cast.
        pet = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_PET_INFO, Pet::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(KEY_PET_INFO) as Pet
        }

        // All per-pet UI and both click listeners are set only when a pet was passed in.
        pet?.let {
            binding?.titleTextView?.text =
                getString(R.string.complete_x_profile, it.name)
            binding?.notesHeader?.text = getString(R.string.tell_caregivers_about_x, it.name)

            // if the pet already has an uploaded photo, set it
            it.imageUrl?.let { photoUrl ->
                ImageUtils.setCircularImageView(
                    binding?.petPhoto,
                    photoUrl,
                    R.drawable.ic_add_pet_photo_placeholder
                )
                changeTextToEdit()
            }

            // if the pet already has notes, set edit text as its value
            it.notes?.let { notes ->
                binding?.notesTextInputEditText?.setText(notes)
            }

            // A tap on the photo area opens the camera or gallery chooser.
            binding?.photoLayoutForClicks?.setOnClickListener {
                checkPermissions()
            }

            // update the pet in backend when notes were entered, otherwise complete directly
            binding?.completeButton?.setOnClickListener { _ ->
                if (photoFile == null && TextUtils.isEmpty(it.imageUrl)) {
                    showErrorAlertDialog(getString(R.string.no_photo), getString(R.string.pet_photo_required))
                    return@setOnClickListener
                }

                // An empty field becomes null. A field holding only spaces stays "  ", fails the
                // isNullOrBlank test below and is passed to the host unchanged.
                val notesText: String? = binding?.notesTextInputEditText?.text?.let { text ->
                    if (text.isNotEmpty()) text.toString() else null
                }

                if (!notesText.isNullOrBlank()) {
                    // If the pet has no uuid, nothing is sent and the host is not called.
                    pet?.let { currentPet ->
                        currentPet.uuid?.let { dogId ->
                            currentPet.notes = notesText
                            // The result arrives through petLiveData, where setObservers calls the
                            // host.
                            petInfoViewModel.updatePet(dogId, currentPet)
                        }
                    }
                } else {
                    parent?.onCompletePetProfile(
                        notesText, photoFile
                    )
                }
            }
        } ?: run {
            // Without a pet only a generic error dialog is shown, and neither the photo nor the
            // complete listener is attached.
            showAlertDialog(
                getString(R.string.ruh_roh_label),
                getString(R.string.error_body_generic)
            )
        }

        // These run whether or not a pet was found.
        setTrustContactTextViewClickListener()
        setObservers()
    }

    /**
     * We change the text of the add-photo label to "Edit photo" once the pic is set.
     */
    private fun changeTextToEdit() {
        binding?.addPhotoText?.text = getString(R.string.edit_photo)
    }

    /**
     * Asks for permissions in two steps: CAMERA first, then the storage permissions. Both use the
     * camera request code, so every grant comes back through onPermissionsGranted, which calls
     * this method again until the camera can be launched.
     */
    private fun checkCameraPermission() {
        val safeContext = context ?: return
        if (!EasyPermissions.hasPermissions(safeContext, Manifest.permission.CAMERA)) {
            // Request one permission
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.camera_permission_rationale),
                Constants.REQUEST_CODE_CAMERA_PERMISSIONS,
                Manifest.permission.CAMERA
            )
            return
        }

        if (EasyPermissions.hasPermissions(
                safeContext, *WagPermissionUtils.getStoragePermission()
            )
        ) {
            dispatchTakePictureIntent()
        } else {
            val writeStorageRationale = getString(R.string.storage_permission_rationale)
            EasyPermissions.requestPermissions(
                this,
                writeStorageRationale,
                Constants.REQUEST_CODE_CAMERA_PERMISSIONS,
                *WagPermissionUtils.getStoragePermission()
            )
        }
    }

    /**
     * Let the user choose between camera and gallery, checking the matching permissions first.
     */
    private fun checkPermissions() {
        // Hides the keyboard before showing the chooser so the dialog is not covered.
        val safeContext = context ?: return

        activity?.hideSoftInputKeyboard()
        val builder = AlertDialog.Builder(safeContext)
        // Index 0 of the options array is the camera, 1 is the gallery, and any other index just
        // dismisses the dialog.
        builder.setItems(R.array.photo_options) { di, i -> // on click each item
            when (i) {
                0 ->  // camera
                    if (EasyPermissions.hasPermissions(safeContext, *takePicturePermissions)) {
                        dispatchTakePictureIntent()
                    } else {
                        val cameraRationale = getString(R.string.camera_permission_rationale)
                        // On a grant, onPermissionsGranted continues through checkCameraPermission
                        // rather than launching the camera directly.
                        EasyPermissions.requestPermissions(
                            this,
                            cameraRationale,
                            Constants.REQUEST_CODE_CAMERA_PERMISSIONS,
                            *takePicturePermissions
                        )
                    }

                1 ->  // gallery
                    if (EasyPermissions.hasPermissions(safeContext, *picImagePermissions)) {
                        dispatchGalleryIntent()
                    } else {
                        val writeStorageRationale = getString(R.string.storage_permission_rationale)
                        // A grant for this code is handled by the gallery branch of
                        // onPermissionsGranted, which opens the picker.
                        EasyPermissions.requestPermissions(
                            this,
                            writeStorageRationale,
                            Constants.REQUEST_CODE_GALLERY_PERMISSIONS,
                            *picImagePermissions
                        )
                    }

                else -> di.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Writes the bitmap to a new file via FileUtil and makes it the photo handed to the host, so
     * gallery picks reach the host as a File just like camera shots.
     */
    private fun createBitmapImageFile(capturedBitmap: Bitmap, safeActivity: Activity) {
        val image = FileUtil.createImageFile(safeActivity, capturedBitmap)
        photoFile = image
    }

    /**
     * start intent to pick photo from gallery
     */
    private fun dispatchGalleryIntent() {
        // Clearing first means the gallery pick becomes the only candidate; if the pick is
        // cancelled, no local photo remains.
        photoFile = null
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        try {
            startActivityForResult(
                intent,
                Constants.REQUEST_GALLERY_IMAGE
            )
        } catch (e: ActivityNotFoundException) {
            // Raised when no installed app handles ACTION_PICK for images.
            showErrorAlertDialog(
                getString(com.galtara.commons.R.string.error),  // error title
                "Please install photo viewers application to choose photo"
            )
        }
    }

    private fun dispatchTakePictureIntent() {
        // Clearing imageUrl means a later gallery URI cannot outlive a camera pick. photoFile is
        // replaced only once the camera returns a picture.
        imageUrl = null
        val safeActivity = activity ?: return

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app can handle ACTION_IMAGE_CAPTURE, the method returns without any feedback.
        if (activity != null && takePictureIntent.resolveActivity(safeActivity.packageManager) != null) {
            // Create the File where the photo should go
            val image = FileUtil.createImageFile(safeActivity)
            pendingPhotoFile = image

            // Continue only if the File was successfully created

            image?.also {
                // The authority string has to match a FileProvider declared for the app, or
                // getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(
                    safeActivity,
                    "com.lanvaria.wagandroid554504.fileprovider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                val resInfoList = safeActivity.packageManager
                    .queryIntentActivities(
                        takePictureIntent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                // Each activity able to handle the capture intent is granted read and write access
                // to the URI, so whichever camera app runs can write the picture into the file.
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    safeActivity.grantUriPermission(
                        packageName, photoURI,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }

                startActivityForResult(
                    takePictureIntent,
                    Constants.REQUEST_IMAGE_CAPTURE
                )
            }
        }
    }

    /**
     * Displays a local file in the circular view: Glide crops the center square first and then
     * rounds it.
     */
    private fun displayPic(photoFile: File?) {
        val safeActivity = activity ?: return

        photoFile?.let { it ->
            /*
            We want the image to fill the circular shape, so we first crop the center
            square, and then make it round.
             */
            binding?.petPhoto?.let { petPhoto ->
                GlideApp.with(safeActivity)
                    .load(it)
                    .centerCrop()
                    .placeholder(R.drawable.ic_add_pet_photo_placeholder)
                    .apply(RequestOptions().circleCrop()).into(petPhoto)
                // Tags the view with the placeholder resource id so other code can read which
                // drawable the view is marked with.
                ImageUtils.setImageDrawableTag(
                    petPhoto, R.drawable.ic_add_pet_photo_placeholder
                )
            }
        }

        // we want the "Add Photo" text field to show "Edit Photo"
        changeTextToEdit()
    }

    /**
     * Shows the picked gallery image in the circular pet photo view and saves it to a local file.
     */
    private fun scaleImageAndDisplayBitmap(selectedImage: Uri) {
        // Set before the activity check, so the URI is kept even if the fragment is detached.
        imageUrl = selectedImage
        val safeActivity = activity ?: return
        try {
            val image_stream = safeActivity.contentResolver.openInputStream(selectedImage)
            // Returns null when the stream can't be decoded, and then the method returns without
            // any message.
            val myDrawable = Drawable.createFromStream(image_stream, selectedImage.toString())
            if (myDrawable == null) {
                return
            }
            binding?.petPhoto?.let { petPhoto ->
                val capturedBitmap = (myDrawable as BitmapDrawable).bitmap

                // for display purpose, make the bitmap circular
                petPhoto.setImageBitmap(ImageResizer.getCircularBitmap(capturedBitmap))
                // tag the view with a local drawable resource
                ImageUtils.setImageDrawableTag(petPhoto, R.drawable.ic_add_dog_profile_photo)
                // Saves the picked image as a local file so the host gets a File as it does for
                // camera shots.
                createBitmapImageFile(capturedBitmap, safeActivity)
                // Glide then loads the same URI with circle cropping into the view, replacing the
                // circular bitmap once the load finishes.
                imageUrl?.let {
                    GlideApp.with(safeActivity).load(it).apply(RequestOptions().circleCrop()).into(petPhoto)
                }

                // we want the "Add Photo" text field to show "Edit Photo"
                changeTextToEdit()
            }
        } catch (e: FileNotFoundException) {
            Timber.e("Image upload failed")
            showErrorAlertDialog(
                getString(R.string.ruh_roh_label),
                getString(R.string.image_upload_error)
            )
        } catch (e: ClassCastException) {
            Timber.e(e)
            showErrorAlertDialog(
                getString(R.string.ruh_roh_label),
                getString(R.string.upsupported_format_image_error_info)
            )
        }
    }

    /**
     * Handles the camera and gallery results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Constants.REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // Only a camera result with RESULT_OK is handled. The capture is written to
            // pendingPhotoFile through EXTRA_OUTPUT, so the result Intent carries no image; a
            // cancelled capture keeps the earlier photoFile.
            pendingPhotoFile?.also {
                photoFile = it
                pendingPhotoFile = null
                val photoPath = it.absolutePath ?: return
                // Decodes the file with 1024 by 1024 as the requested size, rotates the bitmap
                // using the file path, and overwrites the same file at quality 100, so the file
                // later handed to the host is the processed one.
                val exifBitmap = ImageResizer.decodeSampledBitmapFromFile(
                    photoPath, 1024, 1024
                )
                val rotatedBitmap = BitmapUtil.rotateBitmapWithFullPath(exifBitmap, photoPath)
                BitmapUtil.writeBitmapWithCompression(photoPath, rotatedBitmap, 100)
                displayPic(photoFile)
            }
        }

        // photo picked from the gallery
        if (requestCode == Constants.REQUEST_GALLERY_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.also { uri ->
                scaleImageAndDisplayBitmap(uri)
            }
        }
    }

    /**
     * A denial is only logged; the chooser can be opened again to retry.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Timber.tag("DogAddDetailFragment").v("EasyPermission: " + perms[0].uppercase(Locale.getDefault()) + "is denied")
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // A grant arriving while the fragment is detached is ignored.
        val safeContext = context ?: return
        Timber.tag("DogAddDetailFragment").v("EasyPermission onPermissionsGranted: requestCode $requestCode")
        when (requestCode) {
            // Used for both the camera request and the follow-up storage request. On a
            // grant, checkCameraPermission runs again and either asks for the next missing
            // permission or launches the camera.
            Constants.REQUEST_CODE_CAMERA_PERMISSIONS -> {
                // Permission Granted
                if (EasyPermissions.hasPermissions(safeContext, *takePicturePermissions)) {
                    Timber.tag("DogAddDetailFragment").v(
                        "EasyPermission: " + Gson().toJson(perms).uppercase(Locale.getDefault()) +
                                "is granted"
                    )
                    checkCameraPermission()
                }
            }

            // The picker opens only if every gallery permission is now held, so a partial grant
            // does nothing.
            Constants.REQUEST_CODE_GALLERY_PERMISSIONS -> {
                // check storage permission again
                if (EasyPermissions.hasPermissions(safeContext, *picImagePermissions)) {
                    dispatchGalleryIntent()
                    Timber.tag("DogAddDetailFragment").v(
                        "EasyPermission: " + perms[0].uppercase(Locale.getDefault()) + "is granted"
                    )
                }
            }
        }
    }

    /**
     * Observes pet update results and errors.
     */
    private fun setObservers() {
        // Each value pairs the caller with the returned pet. A null pet or a caller other than
        // UPDATE_PET shows an error. On success the returned pet replaces the local one, and its
        // notes, rather than the text field, go to the host together with photoFile.
        petInfoViewModel.petLiveData.observe(viewLifecycleOwner) { result ->
            val safeCaller = result.first
            val safeNewPet = result.second
            if (safeNewPet == null || safeCaller != PetCaller.UPDATE_PET) {
                showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_body, "update your pet"))
                return@observe
            }

            pet = safeNewPet
            parent?.onCompletePetProfile(
                pet?.notes, photoFile
            )
        }

        // Any error from the view model shows the same generic update error.
        petInfoViewModel.errorLiveData.observe(viewLifecycleOwner) {
            showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_body, "update your pet"))
        }
    }

    /**
     * Builds a comma-joined list of the user's dog names and takes only the first dog's image_url.
     * For example, dogs Rex and Milo give "Rex, Milo" plus Rex's image_url. With null or no dogs,
     * both strings are empty and the activity still starts.
     */
    private fun setTrustContactTextViewClickListener() {
        binding?.trustedContactLayout?.setOnClickListener {
            if (mWagUserManager.user == null) return@setOnClickListener

            val sb = StringBuilder()
            val dogPhotosList = StringBuilder()
            mWagUserManager.user.dogs?.let {
                if (it.isNotEmpty()) {
                    dogPhotosList.append(it[0].image_url)
                    for (dog in it) {
                        if (sb.isNotEmpty()) {
                            sb.append(", ")
                        }
                        sb.append(dog.name)
                    }
                }
            }
            context?.let { safeContext ->
                startActivity(
                    TrustedContactActivity.createIntent(
                        safeContext,
                        sb.toString(),
                        dogPhotosList.toString()
                    )
                )
            }
        }
    }

    /**
     * The argument keys are shared between newInstance and onViewCreated.
     */
    companion object {
        const val KEY_PET_INFO: String = "KEY_PET_INFO"
        const val KEY_HAS_TO_AUTO_CALL_COMPLETE_BTN_CLICK: String =
            "KEY_HAS_TO_AUTO_CALL_COMPLETE_BTN_CLICK"

        const val TAG: String = "PetAddDetailFragment"

        @JvmOverloads
        fun newInstance(pet: Pet, shouldAutoClickOnCompleteProfileBtn: Boolean = false): PetAddDetailFragment {
            val fragment = PetAddDetailFragment()
            val args = Bundle()
            args.putSerializable(KEY_PET_INFO, pet)
            args.putBoolean(
                KEY_HAS_TO_AUTO_CALL_COMPLETE_BTN_CLICK,
                shouldAutoClickOnCompleteProfileBtn
            )
            fragment.arguments = args
            return fragment
        }
    }
}
