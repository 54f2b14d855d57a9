/*
 * Wraps one payment list item binding and switches its views between two layouts. The constructor
 * flags are fixed for the helper's lifetime and take precedence over anything passed to bind. When
 * Google Pay is missing or there is no payment method, bind shows the Google Pay add container;
 * for the no-payment-method case it also shows a title, an empty-state text and the add-card link.
 * Otherwise it shows a card row from bind's arguments: title, description, icon, default-card
 * check, Google Pay dividers and the add-card link. Callers make one bind call per item with that
 * item's values.
 */
package com.lanvaria.wagandroid554504.ui.payments.list

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.view.isVisible
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemPaymentInfoBinding

/**
 * Help manipulate views in payment list item.
 *
 * @param paymentView
 * The [ItemPaymentInfoBinding] object to initiate.
 */
class PaymentListItemViewHelper(
        private val paymentView: ItemPaymentInfoBinding,
        private val isAndroidPayMissing: Boolean = false,
        private val noPaymentMethod: Boolean = false,
        private val isAndroidPaySupport: Boolean = false
) {

    /**
     * Unlike the other view fields, this one is public, so code outside the helper can reach it
     * directly.
     */
    val titleTextView: TextView = paymentView.paymentMethodTitleTextView
    private val infoContainer: LinearLayout = paymentView.paymentMethodInfoContainer
    /**
     * Public like the title view, so callers can reach it.
     */
    val imageView: ImageView = paymentView.paymentMethodImageView
    private val infoTextView: TextView = paymentView.paymentMethodInfoTextView
    private val primaryCheckTextView: TextView = paymentView.primaryCheckTextView
    private val addCardTextView: TextView = paymentView.addCardTextView

    private val topSpace: Space = paymentView.topSpace
    private val aboveGPayDivider: View = paymentView.aboveGPayDivider
    private val aboveCardInfoDivider: View = paymentView.aboveCardInfoDivider

    private val gPayAddButtonLinearLayout: LinearLayout = paymentView.gPayAddButtonLinearLayout
    private val gPayAddButtonContainerLinearLayout: LinearLayout = paymentView.gPayAddButtonContainerLinearLayout
    private val noPaymentMethodTextView: TextView = paymentView.noPaymentMethodTextView
    private val cardInfoContainerLinearLayout: LinearLayout = paymentView.cardInfoContainerLinearLayout

    /**
     * Bind values to layout.
     *
     * @param rowBackgroundRes
     * Custom background resource.
     * @param isDefaultCard
     * [Boolean] showing credit card is default.
     * @param titleRes
     * String resource used as a title.
     * @param descriptionStringRes
     * String resource used as a description.
     * @param descriptionArgs
     * Format arguments for the description resource.
     * @param descriptionChars
     * [String] used as a description when no description resource is given.
     * @param drawableStart
     * Leading drawable.
     */
    fun bind(
        rowBackgroundRes: Int? = null,
        isDefaultCard: Boolean = false,
        titleRes: Int? = null,
        descriptionStringRes: Int? = null,
        descriptionArgs: Array<Any>? = emptyArray(),
        descriptionChars: String? = null,
        drawableStart: Int = 0,
        isAndroidPay: Boolean = false,
        shouldDisplayAndroidPayDivider: Boolean = false,
        shouldDisplayAddCard: Boolean = false
    ) {
        // The root view's context is used to resolve the title and description strings.
        val context = paymentView.root.context
        // In this branch, rowBackgroundRes is the only bind argument read; all card-specific
        // arguments are ignored.
        if (isAndroidPayMissing || noPaymentMethod) {
            titleTextView.isVisible = false
            addCardTextView.isVisible = false
            cardInfoContainerLinearLayout.isVisible = false
            noPaymentMethodTextView.isVisible = false
            topSpace.isVisible = false
            // The container is shown, but its inner add button stays hidden unless the
            // isAndroidPaySupport check below turns it on.
            gPayAddButtonContainerLinearLayout.isVisible = true
            gPayAddButtonLinearLayout.isVisible = false
            aboveGPayDivider.isVisible = true
            // This overrides the missing-Google-Pay defaults set above, so when both flags are
            // true the no-payment-method layout wins. It hides the divider and shows the top
            // space, the payment_method title, the empty-state text and the add-card link.
            if (noPaymentMethod) {
                aboveGPayDivider.isVisible = false
                topSpace.isVisible = true
                noPaymentMethodTextView.isVisible = true
                titleTextView.isVisible = true
                titleTextView.setText(R.string.payment_method)
                addCardTextView.isVisible = true
            }
            rowBackgroundRes?.let { infoContainer.setBackgroundResource(it) }
            // Without this flag the Google Pay container is visible but has no button inside it.
            if (isAndroidPaySupport) {
                gPayAddButtonLinearLayout.isVisible = true
            }
        } else {
            // This is the card row branch, and it hides the Google Pay add container.
            cardInfoContainerLinearLayout.isVisible = true
            gPayAddButtonContainerLinearLayout.isVisible = false

            primaryCheckTextView.isVisible = isDefaultCard

            // The top space follows the title, so a row without titleRes gets neither the title
            // nor the extra gap above it.
            titleRes?.let {
                titleTextView.text = context.getString(it)
                titleTextView.isVisible = true
                topSpace.isVisible = true
            } ?: run {
                titleTextView.isVisible = false
                topSpace.isVisible = false
            }

            // A description resource is formatted with descriptionArgs, and a null array means no
            // format arguments. With no resource, descriptionChars is shown as it is, and a null
            // value clears the text.
            descriptionStringRes?.let { infoTextView.text = context?.getString(it, *(descriptionArgs ?: emptyArray())) } ?:
            run { infoTextView.text = descriptionChars }
            // For Google Pay rows, the label replaces whatever description was set just above. The
            // divider then depends on the card: aboveGPayDivider for the default card,
            // aboveCardInfoDivider otherwise.
            if (isAndroidPay) {
                infoTextView.setText(R.string.google_pay_label)
                if (shouldDisplayAndroidPayDivider) {
                    if (isDefaultCard) {
                        aboveGPayDivider.isVisible = true
                    } else {
                        aboveCardInfoDivider?.isVisible = true
                    }
                }
            } else {
                // Rows that are not Google Pay hide both dividers.
                aboveGPayDivider.isVisible = false
                aboveCardInfoDivider.isVisible = false
            }
            imageView.setImageResource(drawableStart)
            rowBackgroundRes?.let { infoContainer.setBackgroundResource(it) }
            // The add-card link is set explicitly either way, so a reused row does not keep the
            // previous item's value.
            if (shouldDisplayAddCard) {
                addCardTextView.isVisible = true
            } else {
                addCardTextView.isVisible = false
            }
        }
    }

}
