/*
 * Lists premium partner benefits as rows with brand text, a logo and a discount value that premium
 * users can copy and other users see blurred. The adapter hands its isPremium flag and events
 * manager to each holder when the holder is created. bind() first picks a promo-code or link
 * layout from benefitType, then applies the premium or non-premium treatment. A copy tap puts the
 * benefit value on the clipboard and, when both an events manager and a title exist, logs an
 * engagement event. update() replaces the benefit list and rebinds every row.
 */
package com.galtara.owner.adapters

import android.graphics.BlurMaskFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.MaskFilterSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.MiscHelpers
import com.lanvaria.wagandroid554504.databinding.PremiumBenefitRowItemBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.model.PremiumBenefit
import com.galtara.owner.ui.activity.premium.PremiumBenefitsSegmentTracker
import com.galtara.owner.ui.util.CopyUtils
import com.galtara.owner.ui.util.ImageUtils

class PremiumBenefitsAdapter(
    val wagEventsManager: WagEventsManager?,
    var isPremium: Boolean = false,
    var premiumBenefitsItems: List<PremiumBenefit> = emptyList()
) : RecyclerView.Adapter<PremiumBenefitsAdapter.PremiumBenefitsViewHolder>() {

    /**
     * isPremium is passed in at creation, so holders that already exist keep the value the adapter
     * had at that time; a later change to the adapter's isPremium reaches only holders created
     * afterwards.
     */
    inner class PremiumBenefitsViewHolder(
        val itemBinding: PremiumBenefitRowItemBinding,
        private val isPremium: Boolean,
        val wagEventsManager: WagEventsManager?,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        private val logoImageView: ImageView = itemBinding.premiumBenefitBrandImageView
        private val brandHeader: TextView = itemBinding.premiumBenefitBrandHeaderTextView
        private val brandSubHeader: TextView = itemBinding.premiumBenefitBrandSubHeaderTextView
        private val brandBody: TextView = itemBinding.premiumBenefitBrandBodyTextView
        private val discountTitle: TextView = itemBinding.discountHeaderTextView
        private val discountCode: TextView = itemBinding.discountCodeTextView
        private val copyButton: TextView = itemBinding.copyCodeTextView

        fun bind(premiumBenefit: PremiumBenefit) {
            brandHeader.text = premiumBenefit.title
            brandSubHeader.text = premiumBenefit.subtitle
            brandBody.text = premiumBenefit.description
            discountTitle.text = premiumBenefit.benefitTitle
            // Set together with the button label below and passed to CopyUtils when the value is
            // copied.
            var copyMessage = ""

            // Only "promo_code" shows the code field. Every other type, such as "website", hides
            // the field and labels the button for copying a link.
            if (premiumBenefit.benefitType == BENEFIT_TYPE_PROMO_CODE) {
                MiscHelpers.setTextFromResource(itemView, R.string.copy, copyButton)
                discountCode.visibility = View.VISIBLE
                copyMessage =
                    itemView.context.getString(R.string.promo_code_copy, premiumBenefit.benefitValue)
            } else {
                MiscHelpers.setTextFromResource(itemView, R.string.copy_link, copyButton)
                discountCode.visibility = View.GONE
                copyMessage = itemView.context.getString(R.string.weblink_copy)
            }

            if (isPremium) {
                discountCode.text = premiumBenefit.benefitValue
                copyButton.visibility = View.VISIBLE
                copyButton.setOnClickListener {
                    // A null benefitValue copies nothing, but the engagement event below is still
                    // logged. The clipboard label falls back to "Premium Benefit" when
                    // benefitTitle is null.
                    premiumBenefit.benefitValue?.let { value ->
                        CopyUtils.copyToClipBoard(
                            copyButton.context,
                            premiumBenefit.benefitTitle ?: "Premium Benefit",
                            value,
                            copyMessage
                        )
                    }

                    wagEventsManager?.let {
                        // The event is keyed on title and is skipped when either the manager or
                        // the title is null.
                        premiumBenefit.title?.let { title ->    //brand name
                            PremiumBenefitsSegmentTracker(it).logPremiumBenefitTakeOverEngaged(
                                title
                            )
                        }
                    }

                }
            } else {
                copyButton.visibility = View.GONE
                // Non-premium users see the code behind a blur span that covers the whole string.
                // With a null benefitValue the placeholder "PREMIUM CODE" is blurred instead, so
                // the span runs from 0 to 12. For non-promo types the field is GONE, so no blur
                // shows.
                val promoCode =
                    SpannableString(premiumBenefit.benefitValue ?: DEFAULT_CODE_WORD)
                val blurMaskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL);
                promoCode.setSpan(
                    MaskFilterSpan(blurMaskFilter),
                    0,
                    (premiumBenefit.benefitValue ?: DEFAULT_CODE_WORD).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                discountCode.text = promoCode

            }

            // Passes the logo URL together with the premium icon drawable to the circular image
            // loader.
            ImageUtils.setCircularImage(
                logoImageView,
                premiumBenefit.imageUrl,
                R.drawable.ic_icon_wag_premium_active
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumBenefitsViewHolder {
        val listItem =
            PremiumBenefitRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PremiumBenefitsViewHolder(listItem, isPremium, wagEventsManager)
    }

    override fun getItemCount() = premiumBenefitsItems.size

    override fun onBindViewHolder(holder: PremiumBenefitsViewHolder, position: Int) {
        holder.bind(premiumBenefitsItems[position])
    }

    /**
     * Replaces only the item list and leaves isPremium as it is. Every row rebinds because
     * notifyDataSetChanged reports no finer change.
     */
    fun update(premiumBenefitsItems: List<PremiumBenefit>) {
        this.premiumBenefitsItems = premiumBenefitsItems
        this.notifyDataSetChanged()
    }

    companion object {
        const val BENEFIT_TYPE_PROMO_CODE = "promo_code"
        const val BENEFIT_TYPE_website = "website"
        const val DEFAULT_CODE_WORD = "PREMIUM CODE"
    }
}
