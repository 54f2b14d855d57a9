/*
 * Shows one carousel page built from a HowWagWorksCarouselItem. newInstance serialises the item to
 * JSON with Gson into the fragment arguments, and syncUI parses it back once the view exists. The
 * item fills the header image and text, an optional bottom message, and up to three info sections
 * taken from infoItems. The binding is only valid between onCreateView and onDestroyView, so
 * syncUI must run inside that window, which onViewCreated guarantees.
 */
package com.galtara.owner.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.lanvaria.wagandroid554504.data.HowWagWorksCarouselItem
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.databinding.FragmentHowWagWorksCarouselBinding
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HowWagWorksCarouselFragment : BaseFragment() {
    companion object {
        /**
         * Arguments key under which the page's item is stored as a JSON string.
         */
        private const val BUNDLE_HOW_WAG_WORKS_CAROUSEL_JSON = "BUNDLE_HOW_WAG_WORKS_CAROUSEL_JSON"

        fun newInstance(carouselItem: HowWagWorksCarouselItem): HowWagWorksCarouselFragment {
            return HowWagWorksCarouselFragment().apply {
                arguments = Bundle().apply {
                    // Storing the item as a string in the arguments Bundle lets it be rebuilt
                    // whenever the fragment is recreated, because the Bundle is kept across
                    // recreation.
                    putString(BUNDLE_HOW_WAG_WORKS_CAROUSEL_JSON, GsonInstrumentation.toJson(Gson(), carouselItem))
                }
            }
        }
    }

    private var _binding: FragmentHowWagWorksCarouselBinding? = null
    /**
     * Throws NullPointerException if touched before onCreateView or after onDestroyView, since
     * _binding is null then.
     */
    private val binding: FragmentHowWagWorksCarouselBinding get() = _binding!!

    private var howWagWorksCarouselItem: HowWagWorksCarouselItem? = null

    private fun syncUI() {
        // With no arguments or no JSON under the key, the field keeps its earlier value, which is
        // null on first use, and the trailing return then leaves the layout untouched.
        arguments?.getString(BUNDLE_HOW_WAG_WORKS_CAROUSEL_JSON)?.let { json ->
            howWagWorksCarouselItem = GsonInstrumentation.fromJson(Gson(), json, HowWagWorksCarouselItem::class.java)
        }

        howWagWorksCarouselItem?.also { item ->
            binding.carouselHeaderImageView.setImageResource(item.headerImageId)
            binding.carouselHeaderTextView.text = getString(item.headerStringId)

            // When there is no bottom text the view is made INVISIBLE rather than GONE, so it
            // still takes up its space in the layout.
            if (item.bottomTextId != null) {
                binding.bottomMessageTextView.text = getString(item.bottomTextId!!)
                binding.bottomMessageTextView.visibility = View.VISIBLE
            } else {
                binding.bottomMessageTextView.visibility = View.INVISIBLE
            }

            // getOrNull keeps short lists safe. With two infoItems, sections 1 and 2 are filled
            // and section 3 is set GONE, and a null list hides all three. Html.fromHtml renders
            // markup in the body string.
            item.infoItems?.getOrNull(0)?.let { info ->
                binding.infoSection1.visibility = View.VISIBLE
                binding.infoSection1Icon.setImageResource(info.iconId)
                binding.infoSection1Body.text = Html.fromHtml(getString(info.bodyTextId))

                // A section can show a body without a header, and its header view is then removed
                // from the layout.
                if (info.headerTextId != null) {
                    binding.infoSection1Header.visibility = View.VISIBLE
                    binding.infoSection1Header.text = getString(info.headerTextId)
                } else {
                    binding.infoSection1Header.visibility = View.GONE
                }
            } ?: kotlin.run { binding.infoSection1.visibility = View.GONE }

            // Same steps as section 1, applied to the entry at index 1.
            item.infoItems?.getOrNull(1)?.let { info ->
                binding.infoSection2.visibility = View.VISIBLE
                binding.infoSection2Icon.setImageResource(info.iconId)
                binding.infoSection2Body.text = Html.fromHtml(getString(info.bodyTextId))

                if (info.headerTextId != null) {
                    binding.infoSection2Header.visibility = View.VISIBLE
                    binding.infoSection2Header.text = getString(info.headerTextId)
                } else {
                    binding.infoSection2Header.visibility = View.GONE
                }
            } ?: kotlin.run { binding.infoSection2.visibility = View.GONE }

            // Same steps as section 1, applied to the entry at index 2, which is the last one
            // shown.
            item.infoItems?.getOrNull(2)?.let { info ->
                binding.infoSection3.visibility = View.VISIBLE
                binding.infoSection3Icon.setImageResource(info.iconId)
                binding.infoSection3Body.text = Html.fromHtml(getString(info.bodyTextId))

                if (info.headerTextId != null) {
                    binding.infoSection3Header.visibility = View.VISIBLE
                    binding.infoSection3Header.text = getString(info.headerTextId)
                } else {
                    binding.infoSection3Header.visibility = View.GONE
                }
            } ?: kotlin.run { binding.infoSection3.visibility = View.GONE }
        } ?: return
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentHowWagWorksCarouselBinding.inflate(inflater, container, false)
        .also {
            // Keeps the binding before the root view is returned, so later callbacks can reach the
            // views.
            _binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment no longer refers to the destroyed view hierarchy. The
        // binding getter fails after this point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here because the binding is set by now and the views are ready.
        syncUI()
    }
}
