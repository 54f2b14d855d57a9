/*
 * Shows a bottom sheet grid of share targets, limited to installed apps that accept plain-text
 * sends, and shares a profile link built from the promo code. onCreate asks the package manager
 * which activities handle ACTION_SEND with text/plain, marks each matching option as enabled and
 * stores its ResolveInfo entries. onViewCreated then puts only the enabled options in a
 * four-column grid, and a tap goes to onItemClick, which builds the link and opens a chooser.
 * Callers use the companion show methods, which pass the walker name and promo code as arguments
 * and do nothing if a sheet with the same tag already exists.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.SocialSharingAdapter
import com.lanvaria.wagandroid554504.databinding.BottomSheetFragmentSocialSharingBinding
import com.lanvaria.wagandroid554504.datasource.SocialSharingData
import timber.log.Timber

class SocialSharingBottomSheetDialogFragment : WagBottomSheetDialogFragment() {

    private var _binding: BottomSheetFragmentSocialSharingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Each entry holds a label, a package-name fragment matched by substring, an icon and the
     * utm_source value. The list order sets the grid order. Entries are built per fragment
     * instance, so their enabled flags and resolveInfo lists start empty for each sheet.
     */
    private val socialSharingOptions = listOf(
            SocialSharingData(
                    R.string.sms,
                    "messaging",
                    R.drawable.ic_sms_app_icon,
                    "sms"
            ),
            SocialSharingData(
                    R.string.facebook,
                    "com.facebook.katana",
                    R.drawable.ic_facebook_app_icon,
                    "facebook"
            ),
            SocialSharingData(
                    R.string.twitter,
                    "com.twitter.android",
                    R.drawable.ic_twitter_app_icon,
                    "twitter"
            ),
            SocialSharingData(
                    R.string.messenger,
                    "com.facebook.orca",
                    R.drawable.ic_messenger_app_icon,
                    "messenger"
            ),
            SocialSharingData(
                    R.string.whatsapp,
                    "com.whatsapp",
                    R.drawable.ic_whatsapp_app_icon,
                    "whatsapp"
            ),
            SocialSharingData(
                    R.string.linkedin,
                    "com.linkedin.android",
                    R.drawable.ic_linkedin_app_icon,
                    "linkedin"
            ),
            SocialSharingData(
                    R.string.gmail,
                    "com.google.android.gm",
                    R.drawable.ic_gmail_app_icon,
                    "email"
            ),
            SocialSharingData(
                    R.string.other_social,
                    "com.google.android.apps.docs",
                    R.drawable.ic_copy_clipboard,
                    "other"
            ),
    )

    private lateinit var walkerName: String
    private lateinit var promoCode: String
    private lateinit var socialAdapter: SocialSharingAdapter

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an attached activity nothing gets enabled, so the grid shows no options.
        val activity = activity ?: return

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        val resList = activity.packageManager.queryIntentActivities(shareIntent, 0)

        for (res in resList) {
            val packageName = res.activityInfo.packageName
            val className = res.activityInfo.name
            Timber.d("InstalledPackages: $packageName - Name: $className")

            // Only the first entry whose fragment appears in the package name gets the activity,
            // so a package that matches two entries counts only for the earlier one. Each matching
            // activity is appended, so one option can collect several activities from one or more
            // packages.
            val data =
                    socialSharingOptions.firstOrNull { packageName.contains(it.packageName) }
                            ?: continue

            data.enabled = true
            data.resolveInfo.add(res)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Missing arguments become empty strings, which leaves an empty promo-code segment in the
        // shared URL.
        walkerName = arguments?.getString(WALKER_NAME, "") ?: ""
        promoCode = arguments?.getString(PROMO_CODE, "") ?: ""

        _binding = BottomSheetFragmentSocialSharingBinding.inflate(
                inflater,
                container,
                false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun onItemClick(data: SocialSharingData) {
        val utmSource = data.utmName

        // utm_source comes from the tapped entry, for example "sms" for the first option.
        val url = "https://walker-share.example/walker-profile/$promoCode?utm_source=$utmSource&utm_medium=referral&utm_campaign=pp_pcg_profile_share"

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        shareIntent.type = "text/plain"

        // The "other" option opens a system chooser over every text/plain handler instead of the
        // activities collected for it.
        if (utmSource == "other") {
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_pet_giver)))
        } else {
            val intents = mutableListOf<Intent>()
            // Builds one explicit intent per activity collected for this option, so the chooser
            // can offer only that option's apps.
            for (res in data.resolveInfo) {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, url)
                intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
                intent.setClassName(res.activityInfo.packageName, res.activityInfo.name)
                intent.type = "text/plain"
                intents.add(intent)
            }

            // The first intent becomes the chooser's main target and the rest are passed as
            // initial intents. removeAt(0) relies on the list being non-empty, which holds for
            // options from the grid because they are enabled only after at least one activity was
            // added.
            val chooserIntent = Intent.createChooser(intents.removeAt(0), getString(R.string.share_pet_giver))
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
            startActivity(chooserIntent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.socialSharingCloseImageView.setOnClickListener { dismiss() }

        // Without a context the grid gets no adapter, but the close button above is already wired.
        val context = context ?: return

        binding.socialSharingRecyclerView.let {
            it.layoutManager = GridLayoutManager(context, 4)

            // The enabled filter is applied once here, so the grid reflects the query made in
            // onCreate.
            socialAdapter = SocialSharingAdapter(
                    socialSharingOptions.filter { data ->
                        data.enabled
                    },
                    ::onItemClick
            )

            it.adapter = socialAdapter
        }
    }

    companion object {

        const val PROMO_CODE = "promo_code"
        const val WALKER_NAME = "walker_name"
        const val TAG = "SocialSharingBottomSheetDialogFragment"

        /**
         * Show the bottom sheet if it does not exist already
         */
        @JvmStatic
        fun show(
                fragment: Fragment,
                walkerName: String,
                promoCode: String
        ) {
            // Uses the host fragment's child manager, so the sheet belongs to that fragment. The
            // tag lookup prevents duplicates.
            val childFragmentManager = fragment.childFragmentManager
            val existingFragment = childFragmentManager.findFragmentByTag(TAG)

            // showNow commits synchronously, so an immediate second call finds the sheet by tag
            // and skips it.
            if (fragment.isAdded && existingFragment == null) {
                newInstance(walkerName, promoCode).showNow(childFragmentManager, TAG)
            }
        }

        @JvmStatic
        fun show(
                fragmentManager: FragmentManager,
                walkerName: String,
                promoCode: String
        ) {
            // Unlike the overload above, this one does not check whether the host is added.
            val existingFragment = fragmentManager.findFragmentByTag(TAG)

            if (existingFragment == null) {
                newInstance(walkerName, promoCode).showNow(fragmentManager, TAG)
            }
        }

        @JvmStatic
        private fun newInstance(
                walkerName: String,
                promoCode: String
        ) = SocialSharingBottomSheetDialogFragment().apply {
            // These keys must match the ones read in onCreateView.
            arguments = Bundle().apply {
                putString(WALKER_NAME, walkerName)
                putString(PROMO_CODE, promoCode)
            }
        }
    }

    interface BottomSheetDialogInterface {
        fun onSuccess()

        fun onError()
    }
}
