/*
 * Shared base screen for editing one or two profile text fields: onCreate inflates the layout
 * binding, installs the toolbar and wires the cancel button to close the screen, and subclasses
 * then fill in hints, instructions and prefilled values through the helper methods. Because
 * binding is only assigned in onCreate, every helper here must be called after super.onCreate
 * returns.
 */
package com.lanvaria.wagandroid554504.ui.activity.editprofilefields

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityEditProfileFieldBinding
import com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.show

abstract class EditProfileFieldActivity : BaseActivity() {

    private var toolBarViewHolder: ActionBarUtils.WagActionBarViewHolderViewBinding? = null
    /**
     * Obtained lazily through viewModels, so it is scoped to this activity and shared with
     * subclasses that observe and update it.
     */
    val profileViewModel: ProfileViewModel by viewModels()

    lateinit var binding: ActivityEditProfileFieldBinding

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityEditProfileFieldBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolBar()
        // ends the activity without making any changes
        binding.buttonCancel.setOnClickListener { finish() }
    }

    /**
     * The constants act as intent extra keys; missing extras or a missing key leave the field
     * untouched, and a null second key skips the second field entirely.
     */
    fun populateTextFieldsWithExistingText(editFieldConst: String, secondEditFieldConst: String?) {
        intent.extras?.getString(editFieldConst)?.let {
            binding.editFieldTextInputEditText.setText(it)
        }
        secondEditFieldConst?.let { secondEditFieldConst ->
            intent.extras?.getString(secondEditFieldConst)?.let {
                binding.editSecondFieldTextInputEditText.setText(it)
            }
        }
    }

    fun setInstructions(field: String) {
        val string = getString(R.string.edit_instructions)
        // The field name is substituted into the instructions resource, which is expected to hold
        // one format placeholder.
        val formatted = String.format(string, field)
        binding.editInstructionsTextView.text = formatted
    }

    @SuppressLint("RestrictedApi")
    open fun setupToolBar() {
        toolBarViewHolder = ActionBarUtils.setupWithToolbar(this, "", binding.toolbar.root)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.android_flavor_green_back_arrow)
        // go back to the previous activity when the toolbar nav button is tapped
        toolBarViewHolder?.toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    fun showSecondaryTextEditLayout() {
        binding.editSecondFieldTextInputLayout.show()
    }
}
