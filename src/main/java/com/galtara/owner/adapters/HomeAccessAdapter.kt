package com.galtara.owner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtara.owner.htgi.NewHtgiObject
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.HomeAccessDogInfoRowBinding
import com.lanvaria.wagandroid554504.databinding.HomeAccessFrontGateRowBinding
import com.lanvaria.wagandroid554504.databinding.HomeAccessPhotoUploadRowBinding
import com.lanvaria.wagandroid554504.databinding.HtgiWalkerAccessRowBinding

/**
 * The home access form of a booking: front gate (row 0), walker access (row 1), lockbox photo, dog info and the
 * policy link. The rows edit the given object in place; frontGateInfo, walkerAccessInfo and dogInfo all name it.
 */
class HomeAccessAdapter(private val listener: HomeAccessListener, htgiObject: NewHtgiObject) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface HomeAccessListener {
        fun onHomeAccessPolicyClicked()
        fun onUploadPhotoClicked(hasUploadedPhoto: Boolean)
    }

    /**
     * Three names for one object, so each row's edits are seen by the other rows and by whoever
     * holds htgiObject.
     */
    val frontGateInfo = htgiObject
    val walkerAccessInfo = htgiObject
    val dogInfo = htgiObject
    /**
     * Upload starts enabled. Even so, the photo row shows only for a lockbox (see
     * PhotoUploadViewHolder).
     */
    private var imageUploadEnabled = true
    /**
     * Bindings of the rows last bound, used by the check methods to show errors. Until a row is
     * bound, its check only returns the result.
     */
    private var frontGateBinding: HomeAccessFrontGateRowBinding? = null
    private var walkerAccessBinding: HtgiWalkerAccessRowBinding? = null
    private var dogInfoBinding: HomeAccessDogInfoRowBinding? = null

    fun enableImageUpload() {
        imageUploadEnabled = true
        notifyItemChanged(PHOTO_UPLOAD)
    }

    fun disableImageUpload() {
        imageUploadEnabled = false
        notifyItemChanged(PHOTO_UPLOAD)
    }

    /** A front gate needs its code. */
    fun checkFrontGateError(): Boolean {
        // isBlank makes a code of only spaces count as missing. With no gate there is never an
        // error.
        val error = frontGateInfo.isHasFrontGate && frontGateInfo.frontGateCode.isBlank()
        frontGateBinding?.frontGateCodeLayout?.error = if (error) requiredText(frontGateBinding?.root) else null
        return error
    }

    /** One way in must be chosen; a lockbox also needs its code. */
    fun checkWalkerAccessError(): Boolean {
        // && binds tighter than ||, so this reads as: no mode chosen, or a lockbox with a blank
        // code.
        val error = walkerAccessInfo.walkerAccessKeyMode == NewHtgiObject.KEY_MODE_NONE ||
            walkerAccessInfo.isWagLockBox && walkerAccessInfo.walkerAccessLockBoxCode.isBlank()
        walkerAccessBinding?.walkerAccessErrorTextview?.visibility = if (error) View.VISIBLE else View.GONE
        return error
    }

    fun checkDogInfoError(): Boolean {
        // Dog info is always required. Text of only spaces counts as empty.
        val error = dogInfo.dogInfoDetails.isBlank()
        dogInfoBinding?.dogInfoInputlayout?.error = if (error) requiredText(dogInfoBinding?.root) else null
        return error
    }

    private fun requiredText(view: View?) = view?.context?.getString(R.string.error_x_is_required, "")

    /**
     * Always five rows, and each position is its own view type.
     */
    override fun getItemCount() = 5

    /**
     * Because position equals view type, a holder is never reused for a different row.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Position 4, the policy link, falls to else and gets a plain TextView built in code.
        return when (viewType) {
            FRONT_GATE -> FrontGateViewHolder(HomeAccessFrontGateRowBinding.inflate(inflater, parent, false), this)
            WALKER_ACCESS -> WalkerAccessViewHolder(HtgiWalkerAccessRowBinding.inflate(inflater, parent, false))
            PHOTO_UPLOAD -> PhotoUploadViewHolder(HomeAccessPhotoUploadRowBinding.inflate(inflater, parent, false))
            DOG_INFO -> DogInfoViewHolder(HomeAccessDogInfoRowBinding.inflate(inflater, parent, false))
            else -> HomeAccessPolicyViewHolder(TextView(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FrontGateViewHolder -> holder.bind()
            is WalkerAccessViewHolder -> holder.bind()
            is PhotoUploadViewHolder -> holder.bind()
            is DogInfoViewHolder -> holder.bind()
            is HomeAccessPolicyViewHolder -> holder.bind(this)
        }
    }

    class FrontGateViewHolder(private val binding: HomeAccessFrontGateRowBinding, private val adapter: HomeAccessAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        private val frontGateInfo = adapter.frontGateInfo

        fun bind() = with(binding) {
            adapter.frontGateBinding = binding
            // The listener is detached while the saved state is restored, so that setting
            // isChecked does not write back to the model.
            yesFrontGateCheckbox.setOnCheckedChangeListener(null)
            yesFrontGateCheckbox.isChecked = frontGateInfo.isHasFrontGate
            yesFrontGateCheckbox.setOnCheckedChangeListener { button, isChecked -> onFrontGateCheckedChanged(this@FrontGateViewHolder, adapter, button, isChecked) }
            showFrontGateFields(frontGateInfo.isHasFrontGate)
            frontGateCodeEdittext.setText(frontGateInfo.frontGateCode)
            frontGateAddAccessNotesEdittext.setText(frontGateInfo.frontGateAccessNotes)
            // Each keystroke writes straight into the shared object. Null text is stored as empty.
            frontGateCodeEdittext.doAfterTextChanged { frontGateInfo.frontGateCode = it?.toString().orEmpty() }
            frontGateAddAccessNotesEdittext.doAfterTextChanged { frontGateInfo.frontGateAccessNotes = it?.toString().orEmpty() }
        }

        fun showFrontGate(hasFrontGate: Boolean) {
            frontGateInfo.isHasFrontGate = hasFrontGate
            showFrontGateFields(hasFrontGate)
            // Unchecking removes a leftover code error, since no gate means no error.
            if (!hasFrontGate) binding.frontGateCodeLayout.error = null
        }

        /** The gate's code and notes show under its check box (frontGateLayout, the row itself, holds the check box). */
        private fun showFrontGateFields(hasFrontGate: Boolean) {
            binding.frontGateCodeLayout.visibility = if (hasFrontGate) View.VISIBLE else View.GONE
            // The notes field always follows the code field's visibility.
            binding.frontGateAddAccessNotesLayout.visibility = binding.frontGateCodeLayout.visibility
        }

        companion object {
            /**
             * Takes the listener's full signature, but only isChecked is used.
             */
            @JvmStatic
            fun onFrontGateCheckedChanged(holder: FrontGateViewHolder, adapter: HomeAccessAdapter, buttonView: CompoundButton, isChecked: Boolean) =
                holder.showFrontGate(isChecked)
        }
    }

    inner class WalkerAccessViewHolder(private val binding: HtgiWalkerAccessRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() = with(binding) {
            walkerAccessBinding = binding
            // A box's list index is compared to walkerAccessKeyMode. This order must therefore
            // match the KEY_MODE_ values for these boxes, and KEY_MODE_NONE must lie outside 0..3
            // or it would check a box.
            val boxes = listOf(lockBoxCheckbox, hiddenKeyCheckbox, keyWithDoormanCheckbox, someoneHomeCheckbox)
            boxes.forEachIndexed { keyMode, box ->
                box.setOnCheckedChangeListener(null)
                box.isChecked = walkerAccessInfo.walkerAccessKeyMode == keyMode
                // Checking a box picks its mode. Unchecking clears the mode only when that box
                // held it, so unchecks caused by picking another box leave the new mode alone.
                box.setOnCheckedChangeListener { _, isChecked -> if (isChecked) selectKeyMode(keyMode) else if (walkerAccessInfo.walkerAccessKeyMode == keyMode) selectKeyMode(NewHtgiObject.KEY_MODE_NONE) }
            }
            lockBoxCodeLayout.visibility = if (walkerAccessInfo.isWagLockBox) View.VISIBLE else View.GONE
            lockBoxCodeEdittext.setText(walkerAccessInfo.walkerAccessLockBoxCode)
            walkerAccessDetailsEdittext.setText(walkerAccessInfo.walkerAccessDetails)
            lockBoxCodeEdittext.doAfterTextChanged { walkerAccessInfo.walkerAccessLockBoxCode = it?.toString().orEmpty() }
            walkerAccessDetailsEdittext.doAfterTextChanged { walkerAccessInfo.walkerAccessDetails = it?.toString().orEmpty() }
            // Every bind hides the error. It shows again only on the next checkWalkerAccessError.
            walkerAccessErrorTextview.visibility = View.GONE
        }

        private fun selectKeyMode(keyMode: Int) = with(walkerAccessInfo) {
            walkerAccessKeyMode = keyMode
            // All four flags come from the one mode, so at most one is true.
            isWagLockBox = keyMode == NewHtgiObject.KEY_MODE_IN_LOCKBOX
            isHiddenKey = keyMode == NewHtgiObject.KEY_MODE_HIDDEN
            isKeyWithDoorman = keyMode == NewHtgiObject.KEY_MODE_WITH_DOORMAN
            isSomeoneHome = keyMode == NewHtgiObject.KEY_MODE_SOMEONE_HOME
            // The position is read before the post. Posting rebinds the rows after the click has
            // been handled, not from inside the check-change callback. The photo row is refreshed
            // too, because its visibility depends on the lockbox mode.
            val position = bindingAdapterPosition
            itemView.post { notifyItemChanged(position); notifyItemChanged(PHOTO_UPLOAD) }
        }
    }

    inner class PhotoUploadViewHolder(private val binding: HomeAccessPhotoUploadRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() = with(binding) {
            // Shown only when upload is enabled, the model does not hide it, and the lockbox mode
            // is chosen.
            val shown = imageUploadEnabled && !walkerAccessInfo.shouldHideImageUpload && walkerAccessInfo.isWagLockBox
            homeAccessPhotoUploadConstraintLayout.visibility = if (shown) View.VISIBLE else View.GONE
            val photo = walkerAccessInfo.lockBoxPhoto
            // Glide loads only when there is a photo. Without one, the image view is hidden.
            if (photo.isNotEmpty()) Glide.with(htgiPhotoUploadImageView).load(photo).into(htgiPhotoUploadImageView)
            htgiPhotoUploadImageView.visibility = if (photo.isNotEmpty()) View.VISIBLE else View.GONE
            // lockBoxPhoto is read at click time, so a photo set after binding is still reported.
            val onClick = View.OnClickListener { listener.onUploadPhotoClicked(walkerAccessInfo.lockBoxPhoto.isNotEmpty()) }
            photoUploadLayout.setOnClickListener(onClick)
            photoUploadEditButton.setOnClickListener(onClick)
        }
    }

    inner class DogInfoViewHolder(private val binding: HomeAccessDogInfoRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() = with(binding) {
            dogInfoBinding = binding
            dogInfoEdittext.setText(dogInfo.dogInfoDetails)
            dogInfoEdittext.doAfterTextChanged { dogInfo.dogInfoDetails = it?.toString().orEmpty() }
        }
    }

    class HomeAccessPolicyViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
        fun bind(adapter: HomeAccessAdapter) {
            textView.setText(R.string.home_access_link)
            // The click goes to the adapter's listener.
            textView.setOnClickListener { onViewClicked(adapter, it) }
        }

        companion object {
            @JvmStatic
            fun onViewClicked(adapter: HomeAccessAdapter, view: View) = adapter.listener.onHomeAccessPolicyClicked()
        }
    }

    /**
     * These are both row positions and view types. Position 4, the policy link, has no constant.
     */
    companion object {
        const val FRONT_GATE = 0
        const val WALKER_ACCESS = 1
        const val PHOTO_UPLOAD = 2
        const val DOG_INFO = 3

    }
}
