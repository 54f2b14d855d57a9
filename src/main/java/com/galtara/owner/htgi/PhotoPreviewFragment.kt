/*
 * Shows a photo for the owner to confirm, then uploads it as a lockbox photo. In onCreate the
 * arguments set either a captured photoFile or an imageUrl. onViewCreated then prepares and
 * displays that image. For a URI, the Glide callback also copies the loaded bitmap to a file. On
 * submit, photoPath and fileName are chosen and passed to uploadPhoto. That either posts through
 * NewHtgiViewModel or, when the split flag is on, runs a chain of LiveData stages: upload URL,
 * then file upload, then photo data. Both routes end in the host's onImageSaved, so the host
 * activity must implement OnImageSavedListener.
 */
package com.galtara.owner.htgi

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentPhotoPreviewBinding
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.managers.SplitClientManager
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.model.viewmodel.mediaupload.MediaUploadViewModel
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.util.BitmapUtil
import com.lanvaria.wagandroid554504.util.FileUtil
import com.lanvaria.wagandroid554504.util.ImageResizer
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.mediaupload.MediaUploadUrlRequest
import com.galtara.owner.ui.activity.booking.BookHomeAccessActivity
import com.galtara.owner.ui.util.ImageUtils
import com.galtara.owner.ui.view.ScalableDraggableImageView

import java.io.File

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements the image view's matrix callback, so a move or scale of the URI image marks it to be
 * captured again on submit.
 */
class PhotoPreviewFragment : BaseFragment(), ScalableDraggableImageView.OnMatrixChangedListener {

    @Inject
    lateinit var apiClientKotlin: ApiClientKotlin

    @Inject
    lateinit var wagUserManager: WagUserManager

    @Inject
    lateinit var persistentDataManager: PersistentDataManager

    /**
     * Scoped to the activity, so the upload stages observed below share one view model with the
     * host activity.
     */
    private val mediaUploadViewModel: MediaUploadViewModel by activityViewModels()

    /**
     * Only one of imageUrl and photoFile is set in onCreate. photoFile wins when the arguments
     * hold both.
     */
    private var imageUrl: Uri? = null
    private var photoFile: File? = null
    private var ownerId: Int = 0
    private var listener: OnImageSavedListener? = null
    private var scalableDraggableImageView: ScalableDraggableImageView? = null

    /**
     * Empty until the Glide callback, bitmapToFile or a file-path submit fills it. The split
     * upload observer reads it.
     */
    private var photoPath = ""

    private var fileName = ""

    /**
     * Only onMatrixChanged sets this, and nothing here clears it. After the first move or scale,
     * every URI submit captures the view again.
     */
    private var matrixChanged = false

    /**
     * Read once in onCreate. It picks the upload route in uploadPhoto.
     */
    private var splitTreatment = false

    private var _binding: FragmentPhotoPreviewBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: NewHtgiViewModel
    /**
     * Wires the split upload route stage by stage. Each observer starts the next call, and the
     * chain ends in onImageSaved. The observers are bound to viewLifecycleOwner and registered in
     * onViewCreated, so a recreated view registers them again.
     */
    private fun setupMediaUploadObserver() {
        mediaUploadViewModel.mediaUploadUrlLiveData.observe(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it)) {
                // The upload reads photoPath as it is when the URL arrives, not when submit was
                // tapped. On the photoFile path submit sets it to the captured file's path.
                mediaUploadViewModel.uploadMedia(
                        apiClientKotlin,
                        it,
                        photoPath,
                        "image/jpeg"
                )
            }
        }

        // Second stage: once the file contents report true, posts the photo record for the current
        // user.
        mediaUploadViewModel.uploadPhotoFileContentsLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                mediaUploadViewModel.postLockBoxPhotoData(
                        wagUserManager.userId,
                        apiClientKotlin
                )
            }
        }

        // Final stage: the dialog closes on any result, but only true notifies the host. A false
        // value leaves the screen open with no alert.
        mediaUploadViewModel.postPhotoDataToBELiveData.observe(viewLifecycleOwner) {
            dismissProgressDialog()
            if (it == true) {
                listener?.onImageSaved()
            }
        }

        // Any stage that posts an error closes the dialog and shows the generic upload alert.
        mediaUploadViewModel.errorLiveData.observe(viewLifecycleOwner) {
            Timber.i("error photo upload $it")
            dismissProgressDialog()
            showErrorAlertDialog(
                    getString(R.string.ruh_roh_label),
                    getString(R.string.error_body, "upload your photo")
            )
        }
    }

    /**
     * Fails fast when the host does not implement the callback, so listener is non-null whenever
     * the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnImageSavedListener) {
            throw RuntimeException(" $context must implement OnImageSavedListener")
        }
        listener = context
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        context?.let {
            scalableDraggableImageView = ScalableDraggableImageView(it)
        }
    }

    /**
     * For a file, the image is decoded sampled to fit 1024 by 1024. It is then rotated using the
     * file's path and written back over the same file at quality 100 before display, so later
     * uploads send the resized, rotated copy. Without a file, the URI goes through Glide instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMediaUploadObserver()
        photoFile?.let { photo ->
            // resize image
            var bitmap =
                ImageResizer.decodeSampledBitmapFromFile(photo.absolutePath, 1024, 1024)
            bitmap = BitmapUtil.rotateBitmapWithFullPath(bitmap, photo.absolutePath)
            BitmapUtil.writeBitmapWithCompression(photo.absolutePath, bitmap, 100)
            ImageUtils.setRoundedRectangularImage(
                binding.photoPreviewImageView,
                photo,
                R.drawable.dog_default
            )
        } ?: scaleImageAndDisplayBitmap(imageUrl)
        // Without this registration, onMatrixChanged never fires and a moved URI image would
        // upload unchanged.
        binding.photoPreviewImageView.setOnMatrixChangeListener(this)

        binding.photoPreviewCheckBox.setOnClickListener(this::onCheckBoxClicked)
        binding.photoPreviewSubmitButton.setOnClickListener(this::onSubmitClicked)
        binding.changePhotoButton.setOnClickListener(this::onChangePhotoClicked)
        binding.photoPreviewOverlay.setOnClickListener(this::onOverlayClicked)
        // hasSeenPhotoUpload also reads the hasSeenImageUpload flag that dismissing the overlay
        // writes.
        if (persistentDataManager.hasSeenPhotoUpload) {
            binding.photoPreviewOverlay.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Persists the dismissal, so the overlay stays hidden the next time a preview view is created.
     */
    private fun onOverlayClicked(view: View) {
        binding.photoPreviewOverlay.visibility = View.GONE
        persistentDataManager.hasSeenImageUpload = true
    }

    /**
     * The split flag is read before any upload can start. This observer uses the fragment's own
     * lifecycle rather than the view's, and it treats any response with a non-null message as
     * success.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkSplitTreatment()
        viewModel = ViewModelProvider(this).get(NewHtgiViewModel::class.java)
        viewModel.lockBoxPhotoResponseLiveData.observe(this) {
            dismissProgressDialog()
            if (it?.message != null) {
                listener?.onImageSaved()
            } else {
                showErrorAlertDialog(
                    getString(R.string.ruh_roh_label),
                    getString(R.string.error_body, "upload your photo")
                )
            }
        }

        // The owner id is read in both cases. Without an OWNER_ID argument, Bundle.getInt gives 0.
        arguments?.let { args ->
            if (args.containsKey(PHOTO_FILE)) {
                photoFile = args.getSerializable(PHOTO_FILE) as File
            } else {
                imageUrl = Uri.parse(args.getString(PHOTO_URI))
            }
            ownerId = args.getInt(OWNER_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhotoPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun onCheckBoxClicked(view: View) {
        setSubmitButtonState(binding.photoPreviewCheckBox.isChecked)
    }

    /**
     * The submit button is enabled only while the checkbox is ticked. Its background and text
     * colour switch between the green and gray styles.
     */
    private fun setSubmitButtonState(isChecked: Boolean) {
        binding.photoPreviewSubmitButton.isEnabled = isChecked
        context?.let { context ->
            if (isChecked) {
                binding.photoPreviewSubmitButton.background =
                    ContextCompat.getDrawable(context, com.galtara.commons.R.drawable.btn_green)
                binding.photoPreviewSubmitButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.galtara.commons.R.color.white
                    )
                )
            } else {
                binding.photoPreviewSubmitButton.background =
                    ContextCompat.getDrawable(context, com.galtara.commons.R.drawable.btn_gray_not_enabled_rounded)
                binding.photoPreviewSubmitButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.galtara.commons.R.color.background_gray_dark
                    )
                )
            }
        }
    }

    /**
     * Does nothing unless the host is BookHomeAccessActivity.
     */
    private fun onChangePhotoClicked(view: View) {
        val activity = activity
        if (activity is BookHomeAccessActivity) {
            activity.onUploadPhotoClicked(false)
        }
    }

    /**
     * The progress dialog opens before either route. On the file route, photoPath and fileName are
     * set from the file itself. On the URI route, the values from the Glide callback are used, or
     * new ones from bitmapToFile if the image was moved.
     */
    private fun onSubmitClicked(view: View) {
        showProgressDialog()
        photoFile?.let {
            photoPath = it.absolutePath
            fileName = it.name
            uploadPhoto(it.absolutePath, it.name)
        } ?: run {
            imageUrl?.let {
                // The image was moved or scaled, so capture what is shown now
                if (matrixChanged) bitmapToFile()
                uploadPhoto(photoPath, fileName)
            }
        }
    }

    /**
     * Snapshots the view's drawing cache, which holds the image as currently shown with its move
     * and scale applied. It copies that to a new file and replaces photoPath and fileName. The
     * Activity cast needs the fragment to be attached.
     */
    private fun bitmapToFile() {
        binding.photoPreviewImageView.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(binding.photoPreviewImageView.drawingCache)
        val imageFile = FileUtil.createImageFile(activity as Activity, bitmap)
        photoPath = imageFile.absolutePath
        fileName = imageFile.name
    }

    /**
     * Rounds the corners with a radius of 15. Nothing loads if the fragment has no context.
     */
    private fun scaleImageAndDisplayBitmap(uri: Uri?) {
        context?.let { context ->
            GlideApp.with(context)
                    .load(uri)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(15)))
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                        ): Boolean {
                            // Copies the loaded image to a file so the URI path has a photoPath
                            // and fileName to upload. If the resource is not a bitmap, both stay
                            // empty and submit sends empty values.
                            if (resource is BitmapDrawable) {
                                val bitmap =
                                        resource.bitmap
                                val imageFile = FileUtil.createImageFile(activity as Activity, bitmap)
                                photoPath = imageFile.absolutePath
                                fileName = imageFile.name
                            }
                            // Returning false lets Glide still put the image into the view.
                            return false
                        }

                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                        ): Boolean {
                            Timber.e("Error creating file")
                            showErrorAlertDialog(R.string.error_retry)
                            // Returning false leaves Glide's normal failure handling on the target
                            // in place, alongside the retry alert.
                            return false
                        }
                    })
                    .into(binding.photoPreviewImageView)
        }
    }

    /**
     * On the split route, filePath and fileName are not used. The upload takes photoPath when the
     * URL arrives. Otherwise the file is posted with the owner id as a string, and the result
     * comes back through lockBoxPhotoResponseLiveData.
     */
    private fun uploadPhoto(filePath: String, fileName: String) {
        if (splitTreatment) {
            val mediaUploadUrlRequest =
                    MediaUploadUrlRequest(REF_ENTITY_TYPE, MEDIA_ITEM_TYPE)
            mediaUploadViewModel.getMediaUploadUrl(
                    apiClientKotlin,
                    mediaUploadUrlRequest
            )
        } else {
            viewModel.postPhoto(filePath, fileName, ownerId.toString())
        }
    }

    private fun checkSplitTreatment() {
        splitTreatment = SplitClientManager.isSplitOn("MEDIA_UPLOAD_LOCKBOX_PHOTO")
    }

    /**
     * Interface this fragment expects any activity using this fragment to implement
     */
    interface OnImageSavedListener {
        /**
         * Called once the photo has been saved
         */
        fun onImageSaved()
    }

    companion object {
        const val TAG = "PhotoPreviewFragment"
        const val PHOTO_FILE = "photo_file"
        const val PHOTO_URI = "photo_uri"
        const val OWNER_ID = "owner_id"
        private const val MEDIA_ITEM_TYPE = "lockbox-photo"
        private const val REF_ENTITY_TYPE = "owner"

        /**
         * Either file or uri may be null, and each is stored only when present. With a file and no
         * URI, onCreate uses the file. With neither, onCreate falls to the URI branch.
         */
        fun newInstance(file: File?, uri: Uri?, ownerId: Int): PhotoPreviewFragment {
            val args = Bundle()
            file?.let {
                args.putSerializable(PHOTO_FILE, file)
            }
            uri?.let {
                args.putString(PHOTO_URI, uri.toString())
            }
            args.putInt(OWNER_ID, ownerId)

            val fragment = PhotoPreviewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The rectangle is ignored; only the fact that the matrix changed is recorded.
     */
    override fun onMatrixChanged(rect: RectF) {
        matrixChanged = true
    }
}
