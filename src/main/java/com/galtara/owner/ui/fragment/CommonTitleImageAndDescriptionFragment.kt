/*
 * Shows an image with a title, body text and an optional tappable link, all configured from the
 * argument bundle that newInstance builds. onCreateView inflates the binding. onViewCreated then
 * gets the events manager and calls syncUI, which reads each argument back into fields, fills the
 * views and applies colours. After the first layout pass, syncUI moves a guideline so the
 * description begins just below the image. A tap on the link goes to manageDestinationClick, which
 * for PREMIUM_BENEFITS logs a tracking event and opens a bottom sheet; the binding exists only
 * between onCreateView and onDestroyView.
 */
package com.galtara.owner.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lanvaria.wagandroid554504.databinding.FragmentTitleImageAndDescriptionBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.galtara.commons.R
import com.galtara.owner.ui.activity.premium.PremiumBenefitsSegmentTracker
import com.galtara.owner.ui.fragment.dialogfragment.premium.PremiumBenefitsBottomSheet

class CommonTitleImageAndDescriptionFragment : BaseFragment() {

    /**
     * Nullable so onDestroyView can drop the view hierarchy; every use below goes through a safe
     * call and skips work when it is null.
     */
    private var binding: FragmentTitleImageAndDescriptionBinding? = null

    @DrawableRes
    private var drawable: Int = 0
    private var title: String? = null
    private var body: String? = null
    private var linkTitle: String? = null
    /**
     * The colour fields hold colour resource ids, not colour values; syncUI turns them into ARGB
     * values with ContextCompat.getColor.
     */
    private var textColor: Int = R.color.white
    private var titleColor: Int = R.color.white
    private var linkColor: Int = R.color.wagDsmYellow4
    private var linkDestination: LinkDestination = LinkDestination.NO_DESTINATION

    /**
     * Assigned in onViewCreated before syncUI runs, so the link click listener, which can only
     * fire after syncUI, finds it initialised.
     */
    lateinit var wagEventsManager: WagEventsManager

    /**
     * Does nothing when arguments are null, so the views keep their layout defaults.
     */
    private fun syncUI() {
        val args = arguments
        if (args != null) {
            drawable = args.getInt(BUNDLE_KEY_DRAWABLE)
            title = args.getString(BUNDLE_KEY_TITLE)
            // Keys are the ones newInstance writes; getInt falls back to 0 for an absent key.
            titleColor = args.getInt(BUNDLE_KEY_TITLE_COLOR)
            textColor = args.getInt(BUNDLE_KEY_TEXT_COLOR)
            body = args.getString(BUNDLE_KEY_BODY)

            linkTitle = args.getString(BUNDLE_LINK_TITLE)
            linkColor = args.getInt(BUNDLE_LINK_COLOR)
            // newInstance always puts a LinkDestination here, defaulting to NO_DESTINATION, so the
            // cast finds an enum value for bundles it built.
            linkDestination = args.getSerializable(BUNDLE_LINK_DESTINATION) as LinkDestination

            binding?.run {
                titleTextView.text = title
                descriptionTextView.text = body

                // Both description views get the same text here and the same colour below.
                spaceHolderDescriptionTextView.text = body

                commonImageView.setImageResource(drawable)

                // Hidden first so the link shows only when a link title was supplied; with a null
                // title no click listener is set.
                destinationLinkTextView.visibility = View.GONE

                if (linkTitle != null) {
                    destinationLinkTextView.visibility = View.VISIBLE
                    destinationLinkTextView.text = linkTitle
                    destinationLinkTextView.setOnClickListener {
                        // Reads the linkDestination field at click time, not when the listener was
                        // created.
                        manageDestinationClick(linkDestination)
                    }
                }
            }

            // Colours are applied only while a context is attached; the local textColor shadows
            // the field and holds the resolved value shared by both description views.
            context?.let{
                binding?.titleTextView?.setTextColor(ContextCompat.getColor(it, titleColor))

                val textColor = ContextCompat.getColor(it, textColor)
                binding?.descriptionTextView?.setTextColor(textColor)
                binding?.spaceHolderDescriptionTextView?.setTextColor(textColor)
            }

            binding?.commonImageView?.apply {
                // The image's height and top are zero until it has been laid out, so the guideline
                // margin is computed in a global layout callback.
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding?.let {
                            val imageHeight = it.commonImageView.height
                            // The image's top in the container's parent is the container's top
                            // plus the image's offset inside it, e.g. 40 + 10 = 50; with height
                            // 200 the guideline margin becomes 250, the image's bottom. Null when
                            // the container view is absent, and then the margin is left unchanged.
                            val contentConstraintTopY = it.imageContainerFrameLayout?.top?.plus(it.commonImageView.top)

                            val guidelineLayoutParams: ViewGroup.MarginLayoutParams =
                                it.descriptionGuideLineView.layoutParams as ViewGroup.MarginLayoutParams
                            contentConstraintTopY?.let {
                                guidelineLayoutParams.topMargin = it + imageHeight
                            }
                            // Runs whether or not the margin was changed, so the guideline is laid
                            // out again.
                            it.descriptionGuideLineView.requestLayout()

                            // remove listener once UI is displayed
                            it.commonImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        }
    }

    /**
     * Only PREMIUM_BENEFITS has an effect; the empty NO_DESTINATION branch keeps the when
     * exhaustive over the enum.
     */
    private fun manageDestinationClick(linkDestination: LinkDestination) {
        when (linkDestination) {
            LinkDestination.PREMIUM_BENEFITS -> {
                // Returns before logging when the fragment has no activity, since the sheet needs
                // the activity's fragment manager.
                val activity = activity ?: return
                wagEventsManager?.let {
                    // Logged before the sheet is shown, with the fixed source label
                    // "premium-carousel".
                    PremiumBenefitsSegmentTracker(it).logPremiumBenefitTakeOverPresented("premium-carousel")
                }
                val premiumBenefitsSheet =
                    PremiumBenefitsBottomSheet.newInstance(false, true)

                // The tag identifies the sheet inside the activity's fragment manager.
                premiumBenefitsSheet.show(activity.supportFragmentManager, "PremiumBenefitsBottomSheet")
            }
            LinkDestination.NO_DESTINATION -> {

            }
        }
    }

    companion object {
        /**
         * newInstance writes these keys and syncUI reads them, so both must use the same
         * constants.
         */
        private const val BUNDLE_KEY_DRAWABLE = "drawble"
        private const val BUNDLE_KEY_TITLE = "title"
        private const val BUNDLE_KEY_BODY = "body"
        private const val BUNDLE_KEY_TITLE_COLOR = "titleColor"
        private const val BUNDLE_KEY_TEXT_COLOR = "textColor"
        private const val BUNDLE_LINK_TITLE = "link_title"
        private const val BUNDLE_LINK_COLOR = "link_color"
        private const val BUNDLE_LINK_DESTINATION = "link_destination"

        /**
         * Only drawable, title and body are required; the rest default to white text, a yellow
         * link and no destination, and a null link_title keeps the link hidden.
         */
        @JvmStatic
        fun newInstance(
            @DrawableRes drawable: Int, title: String, body: String, titleColor:Int = R.color.white, textColor:Int = R.color.white,
            link_title: String? = null, link_color: Int = R.color.wagDsmYellow4, link_destination_enum: LinkDestination = LinkDestination.NO_DESTINATION
        ): CommonTitleImageAndDescriptionFragment {
            return CommonTitleImageAndDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putInt(BUNDLE_KEY_DRAWABLE, drawable)
                    putString(BUNDLE_KEY_TITLE, title)
                    putString(BUNDLE_KEY_BODY, body)
                    putInt(BUNDLE_KEY_TITLE_COLOR, titleColor)
                    putInt(BUNDLE_KEY_TEXT_COLOR, textColor)
                    putString(BUNDLE_LINK_TITLE, link_title)
                    putInt(BUNDLE_LINK_COLOR, link_color)
                    putSerializable(BUNDLE_LINK_DESTINATION, link_destination_enum)
                }
            }
        }

        /**
         * Stored with putSerializable, which works because Kotlin enums are Serializable.
         */
        enum class LinkDestination {
            NO_DESTINATION,
            PREMIUM_BENEFITS
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        binding = FragmentTitleImageAndDescriptionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views; a layout callback that arrives later sees null
        // and does nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The events manager is scoped to this fragment and must be set before syncUI, which wires
        // up the click listener that uses it.
        wagEventsManager = ViewModelProvider(this).get(WagEventsManager::class.java)
        syncUI()
    }
}
