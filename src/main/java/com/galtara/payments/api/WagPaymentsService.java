/*
 * Declares the Retrofit HTTP endpoints for an owner's payment data: listing stored cards and
 * payment methods, checking credit, choosing a default card or payment method, and paying an
 * overdue balance. Retrofit generates the implementation. Each call returns an RxJava stream that
 * sends the request when subscribed and emits the decoded response object.
 */
package com.galtara.payments.api;

import com.galtara.payments.api.request.AddGooglePayDefaultMethodRequest;
import com.galtara.payments.api.request.AddGooglePayMethodRequest;
import com.galtara.payments.api.response.CheckCredit;
import com.galtara.payments.api.response.GetCardsResponse;
import com.galtara.payments.api.response.GooglePayDefaultPaymentMethodResponse;
import com.galtara.payments.api.response.PayPastDueBalanceResponse;
import com.galtara.payments.api.response.PaymentMethodResponse;
import com.galtara.payments.api.response.SetDefaultCardResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface WagPaymentsService {
  @POST("/owner/defaultpaymentmethod")
  Single<GooglePayDefaultPaymentMethodResponse> addDefaultPaymentMethod(@Body AddGooglePayDefaultMethodRequest request);

  @GET("/owner/paymentmethods")
  Single<PaymentMethodResponse> getPaymentMethods();

  @GET("/owner/checkcredit")
  Observable<CheckCredit> getCreditCheck();

  /**
   * Form-encoded, so the card id goes out as a stripe_card_id form field rather than a JSON body.
   */
  @FormUrlEncoded
  @POST("/owner/set_default_card")
  Observable<SetDefaultCardResponse> postMakeDefaultCreditCard(@Field("stripe_card_id") String stripeCardId);

  @FormUrlEncoded
  @POST("/owner/pay_past_due_balance")
  Observable<PayPastDueBalanceResponse> payPastDueBalance(@Field("card_id") String cardId);

  @GET("/owner/get_cards")
  Observable<GetCardsResponse> getCreditCards();

  /**
   * Unlike the form endpoints, this call serializes the request object as the JSON body.
   */
  @POST("/owner/paymentmethod")
  Single<PaymentMethodResponse> addPaymentMethod(@Body AddGooglePayMethodRequest addGooglePayMethodRequest);
}
