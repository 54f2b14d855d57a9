package com.galtara.payments.managers

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants.ENVIRONMENT_PRODUCTION

import java.math.BigDecimal
import java.math.RoundingMode

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

/**
 * Class that handles building [PaymentDataRequest]s
 */
class GooglePayManager(private val activity: FragmentActivity, private val stripeKey: String) {
    /**
     * Uses the production wallet environment, so requests involve real cards.
     */
    private val paymentsClient: PaymentsClient =
            Wallet.getPaymentsClient(
                    activity,
                    Wallet.WalletOptions.Builder().setEnvironment(ENVIRONMENT_PRODUCTION).build())

    /**
     * Tells Google Pay to return a Stripe token created with this publishable key and pinned
     * Stripe API version.
     */
    private val tokenizationSpecification: JSONObject =
            JSONObject()
                    .put("type", "PAYMENT_GATEWAY")
                    .put(
                            "parameters",
                            JSONObject()
                                    .put("gateway", "stripe")
                                    .put("stripe:version", "2018-10-31")
                                    .put("stripe:publishableKey", stripeKey))

    private val allowedCardNetworks: JSONArray = JSONArray(SUPPORTED_NETWORKS)
    private val allowedCardAuthMethods: JSONArray = JSONArray(SUPPORTED_METHODS)
    /**
     * Google Pay request format version 2.0, shared by both request types.
     */
    private val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    private val merchantInfo = JSONObject().put("merchantName", "Wag Android Pay")

    fun payWithGoogle() {
        // A zero amount becomes "0.00" as the total price.
        payWithGoogle(0.0)
    }

    fun payWithGoogle(price: Double) {
        // The price is taken in micros and sent to Google Pay as a decimal string with two places.
        val request: PaymentDataRequest = getPaymentDataRequest(microsToString(price))

        // The result arrives in the activity's onActivityResult under
        // LOAD_PAYMENT_DATA_REQUEST_CODE, so that handler must check the same code.
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(request),
            activity,
            LOAD_PAYMENT_DATA_REQUEST_CODE)
    }

    private fun baseCardPaymentMethod(): JSONObject {
        return JSONObject().apply {
            val params = JSONObject().apply {
                put("allowedAuthMethods", allowedCardAuthMethods)
                put("allowedCardNetworks", allowedCardNetworks)
                // Optional: if you want to retrieve the user's billing address
                put("billingAddressRequired", true)
                put("billingAddressParameters", JSONObject().apply {
                    put("format", "FULL")
                    // Optional: if you want to retrieve user's phone number
                    put("phoneNumberRequired", true)
                })
            }

            put("type", "CARD")
            put("parameters", params)
        }
    }

    private fun cardPaymentMethod(): JSONObject {
        // Each call builds a new card method object, so adding the tokenization specification
        // never affects the one used for the readiness check.
        return baseCardPaymentMethod().apply {
            put("tokenizationSpecification", tokenizationSpecification)
        }
    }

    /**
     * Returns a [PaymentDataRequest] which contains amount, currency, and the tokenized card
     * payment method to be used to complete the transaction.
     *
     * @return a [PaymentDataRequest] used to load the payment data.
     * @see [isReadyToPayRequest]
     */
    private fun getPaymentDataRequest(price: String): PaymentDataRequest {
        // Copies baseRequest through its JSON text so that adding fields here never changes the
        // shared base object reused by isReadyToPayRequest.
        val paymentDataRequest = JSONObject(baseRequest.toString())
        paymentDataRequest.put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
        paymentDataRequest.put("transactionInfo", getTransactionInfo(price))
        paymentDataRequest.put("merchantInfo", merchantInfo)

        /* An optional parameter, emailRequired can be set to have the API return the shopper's
           email address as part of the PaymentData. */
        paymentDataRequest.put("emailRequired", true)

        return PaymentDataRequest.fromJson(paymentDataRequest.toString())
    }

    /**
     * Provide Google Pay API with a payment price and currency code.
     *
     * @param price the String representation of the final checkout total
     * @return transactionInfo containing the price and currency code
     * */
    private fun getTransactionInfo(price: String): JSONObject {
        return JSONObject().apply {
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            put("countryCode", COUNTRY_CODE)
            put("currencyCode", CURRENCY_CODE)
        }
    }

    /**
     * An object specifying payment data to be used to process a payment.
     * @return an [IsReadyToPayRequest] according to the base request object
     */
    private fun isReadyToPayRequest(): IsReadyToPayRequest {
        // Uses a copy for the same reason as getPaymentDataRequest, so the base request keeps only
        // the two version fields.
        val isReadyToPayJson = JSONObject(baseRequest.toString())
        // The readiness check sends the card method without the tokenization specification; only
        // the payment data request needs the gateway parameters.
        isReadyToPayJson.put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
        return IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
    }

    /**
     * Converts an amount in micros to a two-decimal price string. For example, 12345000.0 becomes
     * 12.345 and then "12.34", because HALF_EVEN rounds a tie toward the even digit. Division by
     * one million always terminates, so divide() without a MathContext does not throw.
     */
    private fun microsToString(amount: Double): String {
        return BigDecimal(amount)
                .divide(MICROS)
                .setScale(2, RoundingMode.HALF_EVEN)
                .toString()
    }

    /**
     * A listener for translating a [Task] that is returned from [PaymentsClient.isReadyToPay]
     * into whether or not Android Pay should be available for use.
     */
    interface GPayReadyToPayListener {

        /**
         * Called when the current device is capable of completing payments with Google Pay.
         */
        fun onGReadyToPay()

        /**
         * Called when Google Pay is not available on the current device.
         */
        fun onGNotReadyToPay()
    }

    /**
     * Checks if Google Pay API is available on user's device
     */
    fun isReadyToPay(gPayReadyToPayListener: GPayReadyToPayListener) {
        paymentsClient.isReadyToPay(isReadyToPayRequest())
                .addOnCompleteListener { task ->
                    try {
                        // A successful task only means the check completed; its boolean result
                        // tells whether the device can pay.
                        if (task.isSuccessful && task.result == true) {
                            gPayReadyToPayListener.onGReadyToPay()
                        } else {
                            gPayReadyToPayListener.onGNotReadyToPay()
                        }
                    } catch (e: ApiException) {
                        // Errors caught here are only logged, and neither listener method is
                        // called for them.
                        Timber.e(e)
                    }
                }
    }

    companion object {
        /**
         * Arbitrarily-picked constant integer you define to track a request for payment data activity.
         */
        const val LOAD_PAYMENT_DATA_REQUEST_CODE = 1001

        /**
         * Used by callers of this class; nothing in this class reads it.
         */
        const val ANDROID_PAY = "android_pay"

        @JvmStatic
        fun newInstance(activity: FragmentActivity, stripeKey: String): GooglePayManager {
            return GooglePayManager(activity, stripeKey)
        }

        /**
         * Country and currency sent with the transaction info.
         */
        private const val COUNTRY_CODE = "US"
        private const val CURRENCY_CODE = "USD"

        /**
         * The allowed networks to be requested from the API.
         * If the user has cards from networks not specified here, they will be excluded from payment sheet.
         */
        private val SUPPORTED_NETWORKS = listOf("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA")

        /**
         * One million micros make one currency unit.
         */
        private val MICROS = BigDecimal(1000000.0)

        /**
         * The methods of payment supported by the gateway which need to match those allowed by your app's
         * Android Pay account configuration used to display to a user in their wallet.
         */
        private val SUPPORTED_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")
    }
}
