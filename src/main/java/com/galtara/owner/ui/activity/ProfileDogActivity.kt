/*
 * Shows one dog's profile. The launching intent carries a serialized DogV2, which onCreate copies
 * into the arguments of a DogProfileFragment placed in the profile_content container. The toolbar
 * holder built in onCreate is shared by both setTitle overrides and onStart, which log an error
 * instead of acting while it is null.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityProfileDogBinding
import com.lanvaria.wagandroid554504.logE
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.fragments.DogProfileFragment
import com.galtara.owner.api.response.DogV2

import timber.log.Timber

class ProfileDogActivity : BaseActivity() {
    override fun setTitle(title: CharSequence) = toolbar?.setTitle(title.toString())
        ?: logE { "toolbar is null" }

    override fun setTitle(titleId: Int) = toolbar?.setTitle(getString(titleId))
        ?: logE { "toolbar is null" }

    companion object {
        const val DOG_ID = "dog_id"

        /**
         * Stores the dog under DOG_ID; onCreate reads it back with the same key and passes it on
         * to the fragment under that key too.
         */
        fun createIntent(context: Context, dog: DogV2): Intent =
            Intent(context, ProfileDogActivity::class.java)
                .putExtra(DOG_ID, dog)
    }

    private lateinit var binding: ActivityProfileDogBinding

    private var toolbar: ActionBarUtils.WagActionBarViewHolderViewBinding? = null

    /**
     * Finishes without calling super, so the back-stack entry added in onCreate is never popped on
     * its own.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileDogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Until this assignment runs, both setTitle overrides only log that the toolbar is null.
        toolbar = ActionBarUtils.setupWithToolbarLegacy(
            this,
            getString(R.string.pet_profile),
            binding.toolbar.root
        )
        displayVersionAndBEInfoForDebugMode(
            binding.beInfoInclude.versionWithBEUrlTextView,
            mPersistentDataManager
        )

        val dogProfileFragment = DogProfileFragment()
        val selectedDog = intent?.getSerializableExtra(DOG_ID) as DogV2
        val arguments = Bundle()
        arguments.putSerializable(DOG_ID, selectedDog)
        dogProfileFragment.arguments = arguments

        // Any exception from the commit or the title lookup is only logged.
        try {
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(R.id.profile_content, dogProfileFragment, DogProfileFragment.TAG)
                .commitAllowingStateLoss()
            // The extra is looked up by the dog's name rather than a fixed key; when absent the
            // title stays pet_profile.
            intent.getCharSequenceExtra(selectedDog.name)?.let { toolbar?.setTitle(it.toString()) }
        } catch (e: Exception) {
            Timber.e(e, "Error loading Dog Profile")
        }
    }

    override fun onStart() {
        super.onStart()
        // Toolbar navigation goes through onBackPressed, so it also just finishes.
        toolbar?.toolbar?.setNavigationOnClickListener { onBackPressed() }
            ?: logE { "toolbar is null" }
    }
}
