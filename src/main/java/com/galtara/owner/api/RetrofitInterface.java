/*
 * Declares the HTTP endpoints the owner app calls, as a Retrofit service interface. Retrofit
 * builds the implementation at runtime, and each method turns its arguments into a request through
 * its annotations: path segments, query strings, bodies, form fields, multipart parts and headers.
 * The reply comes back wrapped in an RxJava Single, Observable or Completable, or in a plain Call.
 * Base URL, body converters and call adapters come from the Retrofit instance that creates the
 * proxy, so no state lives here. Nothing is sent until a caller subscribes. Several endpoints
 * appear more than once with different body or return types, and Java overload resolution on the
 * arguments' static types picks the request shape.
 */
package com.galtara.owner.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtara.owner.api.registeration.NewUserRegisterRequest;
import com.galtara.owner.api.request.AccessDetails;
import com.galtara.owner.api.request.AddPreferredWalkerByReferenceRequest;
import com.galtara.owner.api.request.AddScheduleRequest;
import com.galtara.owner.api.request.BadgesRequest;
import com.galtara.owner.api.request.BookTrainingRequest;
import com.galtara.owner.api.request.DigitalServiceCreateScheduleRequest;
import com.galtara.owner.api.request.EditBookRequestV2;
import com.galtara.owner.api.request.EditTimeBookingRequest;
import com.galtara.owner.api.request.EditTimeCancelScheduleRequest;
import com.galtara.owner.api.request.EditWalkRequestV2;
import com.galtara.owner.api.request.EmptyRequest;
import com.galtara.owner.api.request.EndorsementRequest;
import com.galtara.owner.api.request.FCMDeviceTokenRequest;
import com.galtara.owner.api.request.OvernightPreferenceValidateRequest;
import com.galtara.owner.api.request.PostDogsRequest;
import com.galtara.owner.api.request.PostSittingBoardingScheduleV2;
import com.galtara.owner.api.request.RatingRequest;
import com.galtara.owner.api.request.RebookRequest;
import com.galtara.owner.api.request.RebookV2Request;
import com.galtara.owner.api.request.RecommendationRequest;
import com.galtara.owner.api.request.ReportingQuestionnaireAnswerRequest;
import com.galtara.owner.api.request.ScheduleUpdateNotesRequest;
import com.galtara.owner.api.request.TipRequest;
import com.galtara.owner.api.request.TrustedContactRequest;
import com.galtara.owner.api.request.WalkerAvailabilityCheckData;
import com.galtara.owner.api.request.WalkerAvailabilityCheckEditWalkData;
import com.galtara.owner.api.request.magiclogin.SignInCodeRequest;
import com.galtara.owner.api.request.magiclogin.SignInCodeValidateRequest;
import com.galtara.owner.api.request.magiclogin.SignInPasswordValidateRequest;
import com.galtara.owner.api.request.magiclogin.SignInSessionRequest;
import com.galtara.owner.api.request.rebook.RebookScheduleUpdateNotesRequest;
import com.galtara.owner.api.response.AddDeviceResponse;
import com.galtara.owner.api.response.AddPastWalkRebookCohortResponse;
import com.galtara.owner.api.response.AddPreferredWalkerByReferenceResponse;
import com.galtara.owner.api.response.AddScheduleResponse;
import com.galtara.owner.api.response.BackEndFeatureFlagsResponse;
import com.galtara.owner.api.response.BookRequestDataResponse;
import com.galtara.owner.api.response.BookTrainingResponse;
import com.galtara.owner.api.response.BuyCreditsPackage;
import com.galtara.owner.api.response.CancelBookingResponse;
import com.galtara.owner.api.response.CancelScheduleResponse;
import com.galtara.owner.api.response.CancellationReasonsResponse;
import com.galtara.owner.api.response.CheckCredit;
import com.galtara.owner.api.response.ChosenWalkersResponse;
import com.galtara.owner.api.response.CreditRefillSettings;
import com.galtara.owner.api.response.DigitalServiceCreateScheduleResponse;
import com.galtara.owner.api.response.Dog;
import com.galtara.owner.api.response.DogBreeds;
import com.galtara.owner.api.response.DogListResponse;
import com.galtara.owner.api.response.DogQuestionnaireResponse;
import com.galtara.owner.api.response.DogResponse;
import com.galtara.owner.api.response.DogScheduleResponse;
import com.galtara.owner.api.response.DogTimeWindowResponse;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.api.response.DogWalkInProgressResponse;
import com.galtara.owner.api.response.DropInPriceResponse;
import com.galtara.owner.api.response.DupeCheckWalkResponse;
import com.galtara.owner.api.response.EditTimeCancelScheduleResponse;
import com.galtara.owner.api.response.EmailReceiptResponse;
import com.galtara.owner.api.response.EndorsementResponse;
import com.galtara.owner.api.response.EstimatePriceAvailableService;
import com.galtara.owner.api.response.ExitSurveyResponse;
import com.galtara.owner.api.response.FaqCategoriesResponse;
import com.galtara.owner.api.response.FaqQuestionsResponse;
import com.galtara.owner.api.response.GetCardsResponse;
import com.galtara.owner.api.response.HtgiLockBoxImageResponse;
import com.galtara.owner.api.response.IsPreferredWalkerResponse;
import com.galtara.owner.api.response.LastSchedule;
import com.galtara.owner.api.response.LocalProviderListResponse;
import com.galtara.owner.api.response.LockBoxPhotoResponse;
import com.galtara.owner.api.response.LoginResponse;
import com.galtara.owner.api.response.MarkUserInvitedResponse;
import com.galtara.owner.api.response.MeetAndGreetResponse;
import com.galtara.owner.api.response.MyScheduleResponseData;
import com.galtara.owner.api.response.NonReviewedWalksResponse;
import com.galtara.owner.api.response.OvernightAddScheduleResponse;
import com.galtara.owner.api.response.OvernightPriceResponse;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.OwnerWalkInProgressResponse;
import com.galtara.owner.api.response.PackageResponse;
import com.galtara.owner.api.response.PastWalkerListResponse;
import com.galtara.owner.api.response.PayPastDueBalanceResponse;
import com.galtara.owner.api.response.PostBoardingSchedule;
import com.galtara.owner.api.response.PostBoardingWithPickUpSchedule;
import com.galtara.owner.api.response.PostDogResponse;
import com.galtara.owner.api.response.PostQuestionnaireResponse;
import com.galtara.owner.api.response.PostSittingSchedule;
import com.galtara.owner.api.response.PreferredWalkerReferralResponse;
import com.galtara.owner.api.response.PreferredWalkerRelationResponse;
import com.galtara.owner.api.response.PreferredWalkersResponse;
import com.galtara.owner.api.response.PromoCodeResponse;
import com.galtara.owner.api.response.RebookRequestResponse;
import com.galtara.owner.api.response.RebookResponse;
import com.galtara.owner.api.response.RebookV2Response;
import com.galtara.owner.api.response.ReceiptResponseRaw;
import com.galtara.owner.api.response.RecommendationResponse;
import com.galtara.owner.api.response.RecommendationsInfoResponse;
import com.galtara.owner.api.response.RequestableWalkersResponse;
import com.galtara.owner.api.response.ScheduleEstimatePriceForAllServicesResponse;
import com.galtara.owner.api.response.ScheduleResponse;
import com.galtara.owner.api.response.ServersDeployResponse;
import com.galtara.owner.api.response.ServiceCategory;
import com.galtara.owner.api.response.Session;
import com.galtara.owner.api.response.SetDefaultCardResponse;
import com.galtara.owner.api.response.SittingPrice;
import com.galtara.owner.api.response.SmartModulesResponse;
import com.galtara.owner.api.response.SubmitRatingResponse;
import com.galtara.owner.api.response.Success;
import com.galtara.owner.api.response.SuccessResponse;
import com.galtara.owner.api.response.SurveyQuestionsResponse;
import com.galtara.owner.api.response.TrainingTypeInfoResponse;
import com.galtara.owner.api.response.TrustedContactResponse;
import com.galtara.owner.api.response.UpcomingServicesResponse;
import com.galtara.owner.api.response.VeterinarianRequest;
import com.galtara.owner.api.response.VeterinarianResponse;
import com.galtara.owner.api.response.VeterinariansResponse;
import com.galtara.owner.api.response.WagPremiumSubscriptionRequest;
import com.galtara.owner.api.response.WagPremiumSubscriptionResponse;
import com.galtara.owner.api.response.WalkEditBannerResponse;
import com.galtara.owner.api.response.WalkHistoryResponse;
import com.galtara.owner.api.response.WalkInfoResponse;
import com.galtara.owner.api.response.WalkLocationResponse;
import com.galtara.owner.api.response.WalkPriceEstimateResponse;
import com.galtara.owner.api.response.WalkSummaryResponse;
import com.galtara.owner.api.response.WalkerAvailabilityRebookV2Response;
import com.galtara.owner.api.response.WalkerAvailabilityResponse;
import com.galtara.owner.api.response.WalkerBadgesResponse;
import com.galtara.owner.api.response.WalkerMaskedPhone;
import com.galtara.owner.api.response.WalkerPreferredResponse;
import com.galtara.owner.api.response.WalkerProfileBadgesResponse;
import com.galtara.owner.api.response.WalkerScheduleResponse;
import com.galtara.owner.api.response.WalksResponse;
import com.galtara.owner.api.response.browsebook.BrowseAndBookWalkerResponse;
import com.galtara.owner.api.response.chat.ChatInboxResponse;
import com.galtara.owner.api.response.chat.ChatTokenResponse;
import com.galtara.owner.api.response.chat.StartChatResponse;
import com.galtara.owner.api.response.edittime.EditTimeAddScheduleResponse;
import com.galtara.owner.api.response.edittime.RebookNotesHTGIResponse;
import com.galtara.owner.api.response.fillRatePrediction.FillRatePredictionResponse;
import com.galtara.owner.api.response.magiclogin.AllowedMethodForAuthResponse;
import com.galtara.owner.api.response.magiclogin.SignInCodeResponse;
import com.galtara.owner.api.response.magiclogin.SignInSessionResponse;
import com.galtara.owner.api.response.magiclogin.SignInValidateResponse;
import com.galtara.owner.api.response.overnight.OvernightPreferenceResponse;
import com.galtara.owner.api.response.quickchoice.PickWalkerForOwnerChoiceResponse;
import com.galtara.owner.api.response.quickchoice.QuickChoiceWalkerResponse;
import com.galtara.owner.api.response.reporting.ReportingQuestionnaireAnswerResponse;
import com.galtara.owner.api.response.reporting.ReportingQuestionnaireResponse;
import com.galtara.owner.api.response.services.BookedServicesResponse;
import com.galtara.owner.api.response.social.SocialLoginRequest;
import com.galtara.owner.api.response.social.SocialLoginResponse;
import com.galtara.owner.api.response.termsofservice.TermsOfServiceResponse;
import com.galtara.owner.api.response.walkerprofile.WalkerProfileResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

@Deprecated
public interface RetrofitInterface {
    /**
     * Shares its path with createSignInSession below; only the HTTP verb separates this
     * parameterless GET from the POST that creates a session.
     */
    @GET("/api/v5/authentication/session")
    Single<AllowedMethodForAuthResponse> fetchAllowedIdentificationMethodForAuth();

    /**
     * The request object is serialized by the converter set on the Retrofit instance. A non-2xx
     * reply arrives as an error in the Single rather than as a value.
     */
    @POST("/api/v5/authentication/code")
    Single<SignInCodeResponse> sendSignInCode(@Body SignInCodeRequest request);

    @POST("/api/v5/authentication/session")
    Single<SignInSessionResponse> createSignInSession(@Body SignInSessionRequest request);

    /**
     * Version 6 path, unlike the version 5 session and code endpoints above. Password and code
     * validation both parse SignInValidateResponse, so callers can handle both sign-in results the
     * same way.
     */
    @POST("/api/v6/authentication/password")
    Single<SignInValidateResponse> signInByPassword(
        @Body
        SignInPasswordValidateRequest request
    );

    @POST("/api/v6/authentication/verify")
    Single<SignInValidateResponse> signInByCode(
        @Body
        SignInCodeValidateRequest request
    );

    /**
     * Older registration that sends an untyped map body plus nine attribution query parameters.
     * Retrofit omits any query parameter whose argument is null, so passing null for gclid and
     * adid leaves them out of the URL instead of sending empty values.
     */
    @Deprecated
    @POST("/owner/register")
    Single<LoginResponse> registerNewUser(@Body Map<String, Object> params, @Query("utm_medium") String utmMedium,
                                          @Query("utm_source") String utmSource, @Query("utm_campaign") String utmCampaign,
                                          @Query("utm_term") String utmTerm, @Query("utm_content") String utmContent,
                                          @Query("gclid") String gclid, @Query("ad_group") String adGroup,
                                          @Query("ad_creative") String adCreative, @Query("adid") String adid
    );

    /**
     * Overload picked when the argument is a NewUserRegisterRequest. It posts to the version 6
     * owners resource and parses the same SocialLoginResponse type that the social sign-in methods
     * return.
     */
    @POST("/api/v6/owners")
    Single<SocialLoginResponse> registerNewUser(@Body NewUserRegisterRequest request);

    /**
     * Returns a plain Call instead of an Rx type, so the caller chooses between execute() on the
     * current thread and enqueue(). The token is sent verbatim as the Authorization header value,
     * so any scheme prefix must already be part of it.
     */
    @GET("/api/v5/authentication/exchange") Call<Session> generateFreshSessionToken(
        @Header("Authorization") String authenticationToken
    );

    /**
     * The Response<Void> wrapper makes the Single succeed for any HTTP status, including 4xx and
     * 5xx; it errors only on transport failure. Callers must check isSuccessful() themselves, and
     * no body is parsed.
     */
    @DELETE("/api/v5/auth") Single<Response<Void>> invalidateSessionToken(
        @Header("Authorization") String authenticationToken
    );

    /**
     * Both social sign-in methods take the same SocialLoginRequest type and differ only in the
     * provider segment of the path.
     */
    @POST("/api/v6/authentication/social/google")
    Single<SocialLoginResponse> googleSignIn(
        @Body SocialLoginRequest request
    );

    @POST("/api/v6/authentication/social/facebook")
    Single<SocialLoginResponse> facebookSignIn(
        @Body SocialLoginRequest request
    );

    @GET("/api/v4/owner/terms-of-service")
    Single<TermsOfServiceResponse> hasAcceptedTermsOfService(@Query("id") @NonNull String id);

    /**
     * Same path as hasAcceptedTermsOfService, using POST instead of GET. The map becomes the
     * request body while the id still travels in the query string.
     */
    @POST("/api/v4/owner/terms-of-service")
    Single<TermsOfServiceResponse> acceptTermsOfService(@Body Map<String, String> body, @Query("id") @NonNull String id);

    /**
     * The card id goes in the query string of a POST with no body, so it appears in the request
     * URL.
     */
    @POST("/owner/pay_past_due_balance")
    Single<PayPastDueBalanceResponse> postPayDueBalance(
            @Query("card_id") String card_id
    );
    /**
     * Completable ignores any reply body and completes on a 2xx status; any other status surfaces
     * as an HttpException error.
     */
    @POST("/owner/update_card_expiration")
    Completable updateCardExpiration(
            @Query("stripe_card_id") String stripe_card_id, @Query("date") String date
    );

    @POST("/owner/set_default_card")
    Single<SetDefaultCardResponse> postMakeDefaultCreditCard(
            @Query("stripe_card_id") String stripe_card_id
    );

    @GET("/dog/common-breeds")
    Single<DogBreeds> getDogBreeds();

    @GET("/dog/walkinprogress")
    Single<DogWalkInProgressResponse> getDogWalkInProgress();

    /**
     * A primitive int query parameter can never be null, so it is always sent; 0 goes out as
     * schedule_id=0 rather than being omitted.
     */
    @GET("/dog/getschedule")
    Single<DogScheduleResponse> getDogSchedule(
            @Query("schedule_id") int schedule_id
    );

    /**
     * An Observable from Retrofit emits at most one item, because it wraps a single HTTP reply,
     * and then completes. Both ids are Strings, so passing null for either drops that parameter
     * from the URL.
     */
    @GET("/dog/walker_contact_info")
    Observable<WalkerMaskedPhone> getWalkerMaskedPhone(
            @Query("walk_id") String walkId, @Query("schedule_id") String scheduleId
    );

    @GET("/owner/requestable-walkers")
    Observable<RequestableWalkersResponse> getRequestableWalkers(
        @Query("schedule_id") int schedule_id
    );

    @GET("/api/v4/chat/auth-token/owner/{id}")
    Single<ChatTokenResponse> getChatToken(
        @Path("id") int ownerId
    );

    @GET("/owner/walk-in-progress")
    Single<OwnerWalkInProgressResponse> getOwnerWalkInProgress();

    /**
     * The owner id is an int while the walker id is a String, so the two ids in one path have
     * different types.
     */
    @GET("/api/v4/chat/channel/owner/{owner_id}/walker/{walker_id}")
    Single<StartChatResponse> startChat(
        @Path("owner_id") int ownerId,
        @Path("walker_id") @NonNull String walkerId
    );

    @POST("/owner/packages/buy")
    Single<BuyCreditsPackage> buyCreditsPackage(@Query("package_id") String package_id);

    @POST("/owner/addcredit")
    Single<PromoCodeResponse> addCredit(@Query("coupon") String coupon
    );

    /**
     * ts is passed through as an unformatted string, so its format is set entirely by the caller.
     */
    @GET("/walk/location")
    Single<WalkLocationResponse> getWalkLocation(
            @Query("walk_id") int walk_id, @Query("ts") String ts
    );

    /**
     * getWalkInfo and getWalkInfoSingle hit the same endpoint with the same parameter. Only the Rx
     * wrapper differs, so callers get an Observable or a Single without converting.
     */
    @GET("/walk/info")
    Observable<WalkInfoResponse> getWalkInfo(
        @Query("walk_id") int walk_id
    );

    @GET("/walk/info")
    Single<WalkInfoResponse> getWalkInfoSingle(
            @Query("walk_id") int walk_id
    );

    /**
     * Two addSchedule overloads post to the same path, chosen by the argument's static type. This
     * one serializes a typed AddScheduleRequest and parses EditTimeAddScheduleResponse; the next
     * sends a loose map and parses AddScheduleResponse.
     */
    @POST("/dog/addschedule")
    Single<EditTimeAddScheduleResponse> addSchedule(@Body AddScheduleRequest request);

    @POST("/dog/addschedule")
    Single<AddScheduleResponse> addSchedule(@Body Map<String, Object> params);

    @POST("/dog/addscheduledetail")
    Single<AddScheduleResponse> addScheduleDetail(
            @Body Map<String, Object> params
    );

    /**
     * Same endpoint as addSchedule, but with two attribution values fixed in the URL string. They
     * are sent on every call and cannot be changed per request.
     */
    @POST("/dog/addschedule?utm_medium=app&utm_source=express_booking_flow")
    Single<AddScheduleResponse> addExpressSchedule(
            @Body Map<String, Object> params);

    /**
     * All four values go in the query string of a bodyless POST, and the int schedule_id is always
     * present.
     */
    @POST("/dog/addmeetandgreet")
    Single<MeetAndGreetResponse> addMeetAndGreet(
            @Query("schedule_id") int schedule_id,@Query("date") String date,
            @Query("start_time") String start_time,
            @Query("end_time") String end_time);

    /**
     * Both flags are sent as ints rather than booleans, and both are always present because they
     * are primitives.
     */
    @GET("/walks")
    Single<WalksResponse> getWalks(@Query("include_reviews")int include_reviews,@Query("include_pending")int include_pending);

    /**
     * The Map<String,String> type limits the body to string values only.
     */
    @POST("/owner/details")
    Completable postOwnerDetails(@Body Map<String,String> data);

    /**
     * addDevice and postTestPushNotification send the same device-token request type and parse the
     * same AddDeviceResponse; only the path differs.
     */
    @POST("/owner/add-device")
    Single<AddDeviceResponse> addDevice(
            @Body FCMDeviceTokenRequest deviceTokenRequest
    );

    @POST("/owner/test-push")
    Single<AddDeviceResponse> postTestPushNotification(
            @Body FCMDeviceTokenRequest deviceTokenRequest
    );

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path.
     * Paths that start with a slash resolve from the host root and ignore any base path.
     */
    @GET("dog/walker-timeslots")
    Single<WalkerScheduleResponse> getWalkerTimeSlots(
            @Query("walker_id") int walkerId,
            @Query("date") String date
    );

    @GET("/dog/calculate_dropin_price")
    Single<DropInPriceResponse> makeDropInPriceRequest();

    /**
     * Four methods post to add_sitting_schedule, each taking a different body class, so the body
     * object the caller builds decides the request shape. The first three return Single and the V2
     * variant returns Observable.
     */
    @POST("/dog/add_sitting_schedule")
    Single<OvernightAddScheduleResponse> postAddSittingSchedule(
        @Body PostSittingSchedule body
    );

    @POST("/dog/add_sitting_schedule")
    Single<OvernightAddScheduleResponse> postAddBoardingSchedule(
        @Body PostBoardingSchedule body
    );

    @POST("/dog/add_sitting_schedule")
    Single<OvernightAddScheduleResponse> postAddBoardingWithPickUpSchedule(
        @Body PostBoardingWithPickUpSchedule body
    );

    @POST("/dog/add_sitting_schedule")
    Observable<OvernightAddScheduleResponse> postAddSittingBoardingV2Schedule(
        @Body PostSittingBoardingScheduleV2 body
    );

    /**
     * postCalculateBoardingPrice and postCalculateSittingPrice match in path, body type and
     * response type. Any difference between the two requests comes only from the fields the caller
     * sets on SittingPrice.
     */
    @POST("/dog/calculate_sitting_price")
    Single<OvernightPriceResponse> postCalculateBoardingPrice(
        @Body SittingPrice body
    );

    @POST("/dog/calculate_sitting_price")
    Single<OvernightPriceResponse> postCalculateSittingPrice(
        @Body SittingPrice body
    );

    /**
     * A List query parameter repeats its name once per element: two date times give
     * walk_date_times[]=a&walk_date_times[]=b. A null dog_count or null walk_type_ids list is
     * omitted, and an empty list adds nothing to the URL.
     */
    @GET("/api/v4/pricing/walk/estimate")
    Observable<WalkPriceEstimateResponse> getWalkPriceEstimate(
            @Query("id") @NonNull Integer dog_id,
            @Query("dog_count") @Nullable Integer dog_count,
            @Query("walk_type_ids[]") @Nullable List<Integer> walk_type_ids,
            @Query("walk_date_times[]") @NonNull List<String> walk_date_times
    );

    @GET("/walker/{walker_id}/badges")
    Observable<WalkerProfileBadgesResponse> getWalkerBadges(
            @Path("walker_id") String walker_id
    );

    @GET("/badge/list")
    Single<WalkerBadgesResponse> getWalkerBadgesList();

    @GET("/owner/faq_categories")
    Single<FaqCategoriesResponse> getFaqsCategories();

    /**
     * The walker id goes in the path and preferredWalkerId in the id query parameter. Add and
     * remove share path and parameters and differ only by POST versus DELETE.
     */
    @POST("/api/v4/owner/{owner_id}/walker/{walker_id}/preferred")
    Observable<PreferredWalkerRelationResponse> addPreferredWalker(
            @Path("owner_id") int owner_id,
            @Path("walker_id") @NonNull String walkerId,
            @Query("id") int preferredWalkerId
    );

    @DELETE("/api/v4/owner/{owner_id}/walker/{walker_id}/preferred")
    Observable<PreferredWalkerRelationResponse> removePreferredWalker(
            @Path("owner_id") int owner_id,
            @Path("walker_id")  @NonNull String walkerId,
            @Query("id") int preferredWalkerId
    );

    @GET("/api/v4/owner/{owner_id}/walker/{walker_id}/preferred")
    Observable<IsPreferredWalkerResponse> isPreferredWalker(
            @Path("owner_id") int owner_id,
            @Path("walker_id") @NonNull String walkerId
    );

    /**
     * The version 4 block is a POST that still serializes an EmptyRequest body. The version 6
     * overload below takes two ints, uses PUT and returns Response<Void>, so the argument types
     * decide which API version is called.
     */
    @POST("/api/v4/owner/{owner_id}/walker/{walker_id}/blocked")
    Single<SuccessResponse> blockWalker(
            @Path("owner_id") int owner_id,
            @Path("walker_id") @NonNull String walkerId,
            @Body EmptyRequest body
    );

    @PUT("/api/v6/owners/{owner_id}/blocked-walkers/{blocked_walkers_id}")
    Single<Response<Void>> blockWalker(
            @Path("owner_id") int ownerId,
            @Path("blocked_walkers_id") int blockedWalkerId
    );

    /**
     * The version 6 block, unblock, prefer and unprefer calls all return Response<Void>. No body
     * is parsed, so success must be judged from the status code alone.
     */
    @DELETE("/api/v6/owners/{owner_id}/blocked-walkers/{blocked_walkers_id}")
    Single<Response<Void>> unBlockWalker(
            @Path("owner_id") int ownerId,
            @Path("blocked_walkers_id") int blockedWalkerId
    );

    @PUT("/api/v6/owners/{owner_id}/preferred-walkers/{preferred_walkers_id}")
    Single<Response<Void>> preferWalker(
            @Path("owner_id") int ownerId,
            @Path("preferred_walkers_id") int preferredWalkerId
    );

    @DELETE("/api/v6/owners/{owner_id}/preferred-walkers/{preferred_walkers_id}")
    Single<Response<Void>> unPreferWalker(
            @Path("owner_id") int ownerId,
            @Path("preferred_walkers_id") int preferredWalkerId
    );

    /**
     * Creates a booking request with POST on the same resource that sendEditWalkRequest updates
     * with PUT. It parses the same RebookV2Response type as sendRebookRequest.
     */
    @POST("/api/v4/owner/{owner_id}/booking_request")
    Observable<RebookV2Response> editTimeBookingRequest(
            @Path("owner_id") int ownerId,
            @Body EditTimeBookingRequest editTimeBookingRequest
    );

    /**
     * Both path values are boxed Integers; a null makes Retrofit throw while building the request
     * instead of sending a malformed URL.
     */
    @GET("/api/v4/owner/{owner_id}/booking_request/{booking_request_id}")
    Observable<BookRequestDataResponse> getBookRequest(
            @Path("owner_id") Integer ownerId,
            @Path("booking_request_id") Integer bookingRequestId
    );

    /**
     * owner_id is a String here, unlike the int owner ids in most version 4 owner paths.
     */
    @GET("/api/v4/owner/{owner_id}/preferred-referral-link")
    Single<PreferredWalkerReferralResponse> getPreferredWalkerReferral(
            @Path("owner_id") String owner_id,
            @Query("walker_id") String walker_id
    );

    @POST("/api/v4/owner/{owner_id}/walker/preferred")
    Single<AddPreferredWalkerByReferenceResponse> addPreferredWalkerByWalkerReference(
            @Path("owner_id") int owner_id,
            @Body @NonNull AddPreferredWalkerByReferenceRequest body
    );

    @POST("/dog/add_dropin_schedule")
    Observable<AddScheduleResponse> addDropInScheduleRequest(
            @Body Map<String, Object> params);

    /**
     * The body is a three-level nested map, which the configured converter serializes as nested
     * objects. dog_id travels in the query string alongside it.
     */
    @POST("/owner/dog_manager_questionnaire")
    public Observable<PostQuestionnaireResponse> postDogQuestionnaire(
            @Body Map<String, Map<String, Map<String, Object>>> params,
            @Query("dog_id") String dog_id
    );

    /**
     * Two getDogQuestionnaire overloads hit the same GET, and the two-argument form adds dog_id.
     * Passing a null Integer for dog_id produces exactly the request that the one-argument form
     * sends.
     */
    @GET("/owner/dog_manager_questionnaire")
    public Observable<DogQuestionnaireResponse> getDogQuestionnaire(@Query("questionnaire") String questionnaire);

    @GET("/owner/dog_manager_questionnaire")
    public Observable<DogQuestionnaireResponse> getDogQuestionnaire(
            @Query("questionnaire") String questionnaire, @Query("dog_id") Integer dog_id
    );

    /**
     * Multipart POST: the caller-built MultipartBody.Part carries its own part name, content
     * headers and file body, so all of these must be set before the call.
     */
    @Multipart
    @POST("/api/v4/dog/{dog_id}/picture")
    Single<DogResponse> postDogPhotoV2(@Part MultipartBody.Part picture, @Path("dog_id") String dog_id);

    /**
     * postDog creates a dog and updateDog sends the same DogV2 body with PUT. For updateDog, the
     * target dog is named separately through the dog_id path value.
     */
    @POST("/api/v4/dog")
    public Observable<PostDogResponse> postDog(@Body DogV2 dog);

    @PUT("/api/v4/dog/{dog_id}")
    Observable<PostDogResponse> updateDog(@Body DogV2 dog, @Path("dog_id") String dog_id);

    @GET("/api/v4/dog/{dog_id}")
    Observable<DogResponse> getDog(@Path("dog_id") Integer dog_id);

    /**
     * The active-only search filter is fixed in the path string, so Retrofit sends it as part of
     * the query on every call.
     */
    @GET("/api/v4/owner/{owner_id}/dogs?search=is_active:true;")
    Observable<DogListResponse> getDogs(@Path("owner_id") String owner_id);

    @GET("/dog/rebook_past_walker_status")
    Single<RebookRequestResponse> getReebokRequest(@Query("request_id") int request_id);

    /**
     * This path has no leading slash, so it is resolved against the base URL's path rather than
     * the host root.
     */
    @POST("dog/rebook_past_walker")
    Observable<RebookResponse> rebookPastWalker(@Body RebookRequest request);

    @GET("/dog/time_windows")
    Single<DogTimeWindowResponse> getDogTimeWindows(@Query("walk_type_id")int walk_type_id);

    /**
     * Two getWalkerAvailabilityForWalkChange overloads share this relative endpoint. This one
     * sends a single start_time; the other sends a list as repeated ideal_start_window[]
     * parameters.
     */
    @GET("dog/check_walker_availability")
    Observable<WalkerAvailabilityResponse> getWalkerAvailabilityForWalkChange(@Query("walk_id") int walk_id,@Query("walk_type_id") int walk_type_id,@Query("date") String date,@Query("start_time") String start_time);

    /**
     * Two checkWalkerAvailability overloads share the conflicts endpoint and response type. The
     * body class, WalkerAvailabilityCheckData or WalkerAvailabilityCheckEditWalkData, picks the
     * overload.
     */
    @POST("api/v4/owner/{owner_id}/booking_request/conflicts")
    Observable<WalkerAvailabilityRebookV2Response> checkWalkerAvailability(
            @Path("owner_id") int ownerId, @Body WalkerAvailabilityCheckData data);

    @POST("api/v4/owner/{owner_id}/booking_request/conflicts")
    Observable<WalkerAvailabilityRebookV2Response> checkWalkerAvailability(
            @Path("owner_id") int ownerId, @Body WalkerAvailabilityCheckEditWalkData data);

    @GET("dog/check_walker_availability")
    Observable<WalkerAvailabilityResponse> getWalkerAvailabilityForWalkChange(@Query("walk_id") int walk_id,@Query("walk_type_id") int walk_type_id,@Query("date") String date,@Query("ideal_start_window[]")List<String> start_time);


    /**
     * Three PUT methods target the booking_request collection. Two sendEditWalkRequest overloads
     * are chosen by body type, and sendRebookEditWalkNotesAndHTGI parses a different response type
     * from the same endpoint.
     */
    @PUT("/api/v4/owner/{owner_id}/booking_request")
    Observable<RebookV2Response> sendEditWalkRequest(@Path("owner_id") int ownerId, @Body EditBookRequestV2 body);

    @PUT("/api/v4/owner/{owner_id}/booking_request")
    Observable<RebookV2Response> sendEditWalkRequest(
            @Path("owner_id") int ownerId, @Body EditWalkRequestV2 body);

    @POST("/api/v4/owner/{owner_id}/booking_request")
    Observable<RebookV2Response> sendRebookRequest(@Path("owner_id") int ownerId, @Body RebookV2Request body,
        @Query("utm_source") @NonNull String utmSource, @Query("utm_medium") @NonNull String utmMedium,
        @Query("utm_campaign") String utmCampaign, @Query("utm_term") String utmTerm,
        @Query("utm_content") String utmContent, @Query("gclid") String gclid, @Query("ad_group") String adGroup,
        @Query("ad_creative") String adCreative, @Query("adid") String adid);

    @PUT("/api/v4/owner/{owner_id}/booking_request")
    Observable<RebookNotesHTGIResponse> sendRebookEditWalkNotesAndHTGI(
        @Path("owner_id") int ownerId, @Body RebookScheduleUpdateNotesRequest body
    );

    @GET("/api/v4/owner/{owner_id}/upcoming_services")
    Observable<UpcomingServicesResponse> getUpcomingServices(
        @Path("owner_id") Integer ownerId
    );

    /**
     * Paging uses a page number and perPage, both always sent. The time bounds are passed through
     * unchanged, and a null bound is omitted, leaving that side of the range out of the request.
     */
    @GET("/api/v4/owner/{owner_id}/requests")
    public Observable<MyScheduleResponseData> getScheduleRequests(
        @Path("owner_id") int ownerId,
        @Query("page") int page,
        @Query("perPage") int perPage,
        @Query("startTimeAfter") String startTimeAfter,
        @Query("startTimeBefore") String startTimeBefore
    );

    @PUT("/api/v4/owner/walk/{walkId}")
    public Single<Success> updateScheduleInfo(
        @Path("walkId") int walkId,
        @Body ScheduleUpdateNotesRequest body
    );

    @GET("/api/schedule")
    Single<ScheduleResponse> getSchedule(@Query("schedule_id") int schedule_id);

    /**
     * reschedule_request is a primitive int that is always sent, so the caller must supply a value
     * even for a plain cancel.
     */
    @DELETE("/api/v4/owner/{owner_id}/booking_request/{booking_request_id}")
    public Observable<CancelBookingResponse> cancelBookingRequest(
        @Path("owner_id") int ownerId,
        @Path("booking_request_id") int bookingRequestId,
        @Query("reschedule_request") int reschedule
    );

    @GET("/walk/nonreviewedwalks")
    Single<NonReviewedWalksResponse> getNonReviewedWalks();

    /**
     * All three survey values go in the query string of a bodyless POST, and a null reason_extra
     * is left out.
     */
    @POST("/owner/exit_survey")
    Observable<ExitSurveyResponse> postExitSurvey(
            @Query("reason") String reason,
            @Query("reason_extra") String reasonExtra,
            @Query("survey_question_id") String id
    );

    @GET("/owner/survey_questions")
    Observable<SurveyQuestionsResponse> getSurveyQuestions();

    /**
     * Rating, tip and compliments each PUT a separate sub-resource of one service id and return
     * Response<Void>. A caller sending all three makes three independent requests and must check
     * each status on its own.
     */
    @PUT("/api/v6/services/{service_id}/rating")
    Single<Response<Void>> addRating(
            @Path("service_id") int serviceId,
            @Body RatingRequest ratingRequest
    );

    @PUT("/api/v6/services/{service_id}/tip")
    Single<Response<Void>> addTip(
            @Path("service_id") int serviceId,
            @Body TipRequest tipRequest
    );

    @PUT("/api/v6/services/{service_id}/compliments")
    Single<Response<Void>> addBadges(
            @Path("service_id") int serviceId,
            @Body BadgesRequest badgesRequest
    );

    //region V7 service methods
    @GET("/api/v7/owners/{identifier}/premium-subscription")
    Observable<WagPremiumSubscriptionResponse> getV7SubscribeWagPremium(
            @Path("identifier") String identifier
    );

    /**
     * Update and delete wrap the parsed body in Response, giving the caller both the status code
     * and, on success, the parsed subscription. On a non-2xx status body() is null and the error
     * body must be read separately.
     */
    @PUT("/api/v7/owners/{identifier}/premium-subscription")
    Single<Response<WagPremiumSubscriptionResponse>> updateV7SubscribeWagPremium(
            @Path("identifier") String identifier, @Body WagPremiumSubscriptionRequest request
    );

    @DELETE("/api/v7/owners/{identifier}/premium-subscription")
    Single<Response<WagPremiumSubscriptionResponse>> deleteV7SubscribeWagPremium(
            @Path("identifier") String identifier
    );
    //endregion

    @Multipart
    @POST("/api/v4/owner/{owner}/home-access/lockbox-photo")
    Single<LockBoxPhotoResponse> postLockBoxPhoto(
        @Part MultipartBody.Part picture,
        @Path("owner") String ownerId
    );

    /**
     * Upload, fetch and delete of the lockbox photo share one path and differ by HTTP verb. Upload
     * and delete parse LockBoxPhotoResponse, while this GET parses HtgiLockBoxImageResponse.
     */
    @GET("/api/v4/owner/{owner}/home-access/lockbox-photo")
    Single<HtgiLockBoxImageResponse> getLockBoxPhoto(
        @Path("owner") String ownerId
    );

    @DELETE("/api/v4/owner/{owner}/home-access/lockbox-photo")
    Single<LockBoxPhotoResponse> deleteLockBoxPhoto(
        @Path("owner") String ownerId
    );

    @POST("/owner/requestlockbox")
    Completable requestLockBox(@Body Map<String, String> params);

    /**
     * limit and offset are nullable and dropped when null, so a call with both null sends no
     * paging parameters at all.
     */
    @GET("/pet-care-provider/{promo_code}/recommendations")
    Single<RecommendationsInfoResponse> getRecommendationsInfo(
        @Path("promo_code") @NonNull String promoCode,
        @Query("limit") @Nullable Integer limit,
        @Query("offset") @Nullable Integer offset
    );

    @POST("/api/v4/owner/{owner_id}/endorsement")
    Single<EndorsementResponse> submitEndorsement(
            @Path("owner_id") int ownerId,
            @Body @NonNull EndorsementRequest endorsementRequest
    );

    /**
     * The preference GET and the validate POST share the owner and walk type path. Validate
     * appends /validate and sends the caller's preferences as the body.
     */
    @GET("/api/v5/owner/{owner_id}/walk_type/{walk_type_id}/preferences")
    Observable<OvernightPreferenceResponse> getOvernightPreferences(
        @Path("owner_id") @NonNull String ownerId,
        @Path("walk_type_id") int walkTypeId
    );

    @POST("/api/v5/owner/{owner_id}/walk_type/{walk_type_id}/preferences/validate")
    Observable<SuccessResponse> validateOvernightPreferences(
        @Path("owner_id") @NonNull String ownerId,
        @Path("walk_type_id") int walkTypeId,
        @Body @NonNull OvernightPreferenceValidateRequest overnightPreferenceValidateRequest
    );

    /**
     * A relative rest/v2 path, resolved against the base URL's own path because it has no leading
     * slash.
     */
    @GET("rest/v2/owner/{userId}/modules")
    Observable<SmartModulesResponse> getSmartModules(
        @Path("userId") String userId
    );

    @GET("/api/v4/services/{service_id}/receipt")
    Single<ReceiptResponseRaw> getReceipt(
        @Path("service_id") int serviceId
    );

    /**
     * The trusted contacts list is read with GET and written with PUT on the same path, and both
     * parse TrustedContactResponse.
     */
    @GET("/rest/v1/owner/{owner_id}/contacts/trusted")
    Single<TrustedContactResponse> getTrustedContactList(@Path("owner_id")int owner_id);

    @PUT("/rest/v1/owner/{owner_id}/contacts/trusted")
    Single<TrustedContactResponse> uploadTrustedContact(
        @Path("owner_id") int owner_id, @Body TrustedContactRequest trustedContactRequest);

    /**
     * This DELETE parses VeterinariansResponse, the same type that getVeterinarian and
     * postVetWithOwner return.
     */
    @DELETE("/api/v4/owner/{owner_id}/veterinarian/{vet_id}")
    Single<VeterinariansResponse> deleteVet(
            @Path("owner_id") int owner_id,
            @Path("vet_id") int vetId
    );

    /**
     * available_services_only is a primitive int flag, so it is always sent.
     */
    @GET("/dog/walk_types_in_category")
    Single<ServiceCategory> getServiceTypesInCategory(@Query("category") String category, @Query("available_services_only") int available);

    /**
     * A relative path with boxed paging and a String walker filter. Any null argument is left out
     * of the query, so a null walkerIdentifier sends the request without that parameter.
     */
    @GET("api/v6/owners/{owner_id}/services")
    Single<BookedServicesResponse> getServices(
            @Path("owner_id") String owner_id,
            @Query("type") String type,
            @Query("state") String state,
            @Query("page") Integer page,
            @Query("perPage") Integer perPage,
            @Query("walkerIdentifier") String walkerIdentifier
    );

    @GET("/api/v4/owner/{owner_id}/booking/training")
    Observable<TrainingTypeInfoResponse> getTrainingTypeInfo(
            @Path("owner_id") int owner_id
    );

    /**
     * Training info and training booking share one path: GET reads the info and POST books with
     * the typed request.
     */
    @POST("/api/v4/owner/{owner_id}/booking/training")
    Single<BookTrainingResponse> bookTraining(
            @Path("owner_id") int owner_id,
            @Body @NonNull BookTrainingRequest body
    );

    @GET
    Single<ServersDeployResponse> getServerDeployDetails(
            @Url String url
    );

    @POST("/api/v4/owner/{owner_id}/walker/recommendation")
    Single<RecommendationResponse> submitRecommendation(
            @Path("owner_id") int owner_id,
            @Body @NonNull RecommendationRequest body
    );

    /**
     * Reads a relative api/owner path, while getHTGIData below reads the version 6 owner htgi
     * resource; the two return different types.
     */
    @GET("api/owner/last-schedule")
    Single<LastSchedule> getHowToGetInInformation();

    @GET("/api/v6/owners/{owner_id}/htgi")
    Single<AccessDetails> getHTGIData(@Path("owner_id") String owner_id);

    @GET("/dog/walksummary")
    Single<WalkSummaryResponse> getWalkSummary(
        @Query("walk_id") int walk_id
    );

    /**
     * Walk and add-on ids go as query values on a bodyless POST, and the Completable completes on
     * any 2xx reply.
     */
    @POST("/dog/extend_walk")
    Completable postExtendWalk(
            @Query("walk_id") int walk_id,
            @Query("addon_id") int addon_id
    );

    //Get cards
    @GET("/owner/get_cards")
    Single<GetCardsResponse> getCards();

    @POST("/owner/send_walk_receipt")
    Single<EmailReceiptResponse> postEmailReceipt(
        @Query("walk_id") int walk_id);

    /**
     * The opt-in GET lists walkers for a schedule. The POST on the same path picks one, with the
     * chosen walker id in the query string.
     */
    @GET("/api/v4/owner-approve/opt-ins/schedule/{schedule_id}")
    Single<QuickChoiceWalkerResponse> getWalkerForQuickChoiceSchedule(@Path("schedule_id") int scheduleId);

    @POST("/api/v4/owner-approve/opt-ins/schedule/{schedule_id}")
    Single<PickWalkerForOwnerChoiceResponse> pickWalkerForOwnerChoice(
            @Path("schedule_id") int scheduleId,
            @Query("walker_id") int walkerId
    );

    @GET("/api/owner/full")
    Single<Owner> getUser();

    /**
     * flushCache is a primitive boolean, so flush_cache=true or flush_cache=false is always sent.
     * The boxed owner id fills a path segment and must not be null.
     */
    @GET("/rest/v1/owner/{userId}/features")
    Single<BackEndFeatureFlagsResponse> getBackEndFeatureFlags(@Path("userId") @NonNull Integer ownerId, @Query("flush_cache") boolean flushCache);

    /**
     * Both chat inbox calls parse the same ChatInboxResponse class; the fully qualified name here
     * refers to the imported type.
     */
    @GET("/api/v4/chat/inbox/owner/{id}")
    Single<com.galtara.owner.api.response.chat.ChatInboxResponse> getOwnerChatInbox(
            @Path("id") int id
    );

    @GET("/api/v4/chat/available_channels/owner/{owner_id}")
    Single<ChatInboxResponse> getOwnerStartChatFromInbox(
            @Path("owner_id") int id
    );

    @POST("/owner/add_to_past_walk_rebook_cohorts")
    Single<AddPastWalkRebookCohortResponse> addPastWalkersRebookCohort();

    /**
     * exclude_blocked_walkers=1 is fixed in this relative URL and is sent on every call.
     */
    @GET("v2/dog/pastwalkers?exclude_blocked_walkers=1")
    Single<PastWalkerListResponse> getPastWalkers();

    /**
     * Promote and demote share one response type and both send walker_id as a query value. Both
     * are relative paths, unlike the version 4 and version 6 preferred-walker endpoints above.
     */
    @POST("owner/add_preferred_walker")
    Single<WalkerPreferredResponse> promotePreferredWalker(@Query("walker_id") int walkerId);

    @POST("owner/remove_preferred_walker")
    Single<WalkerPreferredResponse> demotePreferredWalker(@Query("walker_id") int walkerId);

    /**
     * postDogs and postSingleDog both POST /dog with different body classes and Completable
     * results. Because their names differ, no overload resolution is involved.
     */
    @POST("/dog") Completable postDogs(@Body PostDogsRequest request);

    @FormUrlEncoded
    @POST("/owner/turn-off-credit-auto-refill")
    Completable turnOffCreditAutoRefill(@Field("id") String id, @Field("token") String token);

    /**
     * This deprecated overload puts id and token in the query string; the no-argument overload
     * further down sends neither.
     */
    @Deprecated
    @GET("/owner/credit-refill-settings")
    Single<CreditRefillSettings> getCreditRefillSettings(@Query("id") String id, @Query("token") String token);

    @POST("/owner/sent-week-of-walks-invite")
    Observable<MarkUserInvitedResponse> markUserInvitedToWeekOfWalk(@Body Map<String, Object> jsonParams);

    @GET("/owner/pet-care-provider/{walker_id}/profile")
    Observable<WalkerProfileResponse> getWalkerProfile(@Path("walker_id") String walkerId);

    @GET("/owner/credit-refill-settings")
    Single<CreditRefillSettings> getCreditRefillSettings();

    /**
     * service_type fills a path segment and must not be null, while a null page is simply dropped.
     */
    @GET("/api/v4/owner/{owner_id}/providers/{service_type}")
    Single<LocalProviderListResponse> getLocalProviders(
        @Path("owner_id") int owner_id,
        @Path("service_type") @NonNull String service_type,
        @Query("page") @Nullable Integer page
    );

    @GET("/owner/checkcredit")
    public Single<CheckCredit> getCreditCheck();

    @GET("/dog/walk_edit_banner")
    Observable<WalkEditBannerResponse> getWalkEditBannerInfo(
            @Query("walk_id") int walk_id
    );

    /**
     * A relative path paged by offset and limit, unlike the page-number paging of the version 4
     * and version 6 lists.
     */
    @GET("v2/owner/walk-history-with-loc")
    public Single<WalkHistoryResponse> getWalkHistory(@Query("offset") int offset,@Query("limit") int limit);


    @POST("/api/v4/schedules/duplicate/check")
    Observable<DupeCheckWalkResponse> checkForDupeWalks(
            @Body Map<String, Object> requestBody
    );

    /**
     * page is a long and limit an int; these and the id are primitives, so all three are always
     * sent.
     */
    @GET("/api/v4/owner/{owner_id}/walker/preferred")
    Observable<PreferredWalkersResponse> getPreferredWalkers(
        @Path("owner_id") int ownerId,
        @Query("id") int userReferenceId,
        @Query("page") long page,
        @Query("limit") int limit
    );

    @FormUrlEncoded
    @POST("/owner/turn-on-credit-auto-refill")
    Completable turnOnCreditAutoRefill(@Field("id") String id, @Field("token") String token);

    /**
     * Both postCancelSchedule overloads take five arguments whose first three types match (String,
     * String, int). They split on the fourth argument: an int here versus a String in the overload
     * below. This one sends the reason as cancellation_reason_id, the other as id.
     */
    @POST("/dog/cancelschedule")
    Single<CancelScheduleResponse> postCancelSchedule(
        @Query("date") String date,
        @Query("cancellation_reason_id") String cancellationId,
        @Query("mode") int mode,
        @Query("schedule_id") int scheduleId,
        @Query("cancellation_reason_note") String cancellationReasonNote
    );

    /**
     * Posts the same endpoint with a body object instead of query values, and parses
     * EditTimeCancelScheduleResponse.
     */
    @POST("/dog/cancelschedule")
    Single<EditTimeCancelScheduleResponse> cancelSchedule(@Body EditTimeCancelScheduleRequest body);

    @POST("/dog/cancelschedule")
    Single<CancelScheduleResponse> postCancelSchedule(
        @Query("schedule_id") @NonNull String scheduleId,
        @Query("id") @NonNull String cancellationId,
        @Query("mode") int mode,
        @Query("date") @NonNull String cancelOnDateTimestamp,
        @Query("cancellation_reason_note") String cancellationReasonNote
    );

    @DELETE("/api/v4/dog/{dog_id}") Completable deleteDog(@Path("dog_id") int id);

    @GET("/configuration/owner")
    Single<CancellationReasonsResponse> getCancellationReasons();

    @POST("/dog/update_rebook_past_walker")
    Completable updateRebookPastWalks(@Body Map<String, Object> params);

    /**
     * latitude and longitude are primitive doubles and always sent. has_video is a String rather
     * than a boolean, so the caller picks its textual form.
     */
    @GET("/dog/get_chosen_walkers")
    Single<ChosenWalkersResponse> getChosenWalkers(
        @Query("screen_variant") String screenVariant,
        @Query("has_video") String hasVideo,
        @Query("latitude") double latitude,
        @Query("longitude") double longitude
    );

    @POST("/owner/delete_card")
    Completable deleteCard(@Query("stripe_card_id") String stripe_card_id);

    @GET("/owner/faq_questions")
    Single<FaqQuestionsResponse> getFaqsQuestions(@Query("category_id") int category_id);

    @GET("/api/v4/owner/schedule/{scheduleId}/predict_fill_time?_disable_v4_wrapper=true")
    Single<FillRatePredictionResponse> getFillRatePrediction(@Path("scheduleId") @NonNull String scheduleId);

    @GET("/api/v4/owner/schedule/estimate_price?_disable_v4_wrapper=true")
    Single<ScheduleEstimatePriceForAllServicesResponse> getScheduleEstimatePriceForAllServices(
        @Query("dog_count") int dogCount
    );

    /**
     * Boxed parameters are dropped when null, so this one method covers many booking shapes. For
     * example, walkTypeId 1, dogCount 2 and nulls elsewhere produce
     * ?_disable_v4_wrapper=true&walk_type_id=1&dog_count=2. add_on_tags[] repeats once per list
     * element.
     */
    @GET("/api/v4/owner/schedule/estimate_price?_disable_v4_wrapper=true")
    Single<EstimatePriceAvailableService> getScheduleEstimatePrice(
        @Query("walk_type_id") int walkTypeId,
        @Query("dog_count") int dogCount,
        @Query("day_count") @Nullable Integer dayCount,
        @Query("schedule_recurring_type_id") @Nullable Integer scheduleRecurringTypeId,
        @Query("start_date") @Nullable String startDate,
        @Query("start_time") @Nullable String startTime,
        @Query("end_date") @Nullable String endDate,
        @Query("end_time") @Nullable String endTime,
        @Query("has_pickup_and_dropoff") @Nullable Integer hasPickupAndDropoff,
        @Query("walker_id") @Nullable Integer walkerId,
        @Query("include_promo_codes") Integer includePromoCodes,
        @Query("overnight_stay_required") Integer overnightStayRequired,
        @Query("fill_strategy") Integer fillStrategy,
        @Query("allowedCustomService") String allowedCustomService,
        @Query("add_on_tags[]") List<String> addOnTags
    );

    @GET("/api/v4/owner/reporting-questionnaire/{reporting_id}?_disable_v4_wrapper=true")
    Single<ReportingQuestionnaireResponse> getReportingQuestionnaires(
        @Path("reporting_id") @NonNull String reportingId
    );

    /**
     * The answers are POSTed to the same reporting id path as the GET, but without the fixed
     * wrapper flag that the GET carries.
     */
    @POST("/api/v4/owner/reporting-questionnaire/{reporting_id}")
    Single<ReportingQuestionnaireAnswerResponse> sendReportingQuestionnaires(
        @Path("reporting_id") @NonNull String reportingId,
        @Body ReportingQuestionnaireAnswerRequest reportingQuestionnaireAnswerRequest
    );

    /**
     * Both values go in the query string of a bodyless POST, and the Completable ignores any reply
     * body.
     */
    @POST("/dog/cancelschedule/cscontact") Completable
    postCancelScheduleCsContact(
        @Query("cancel_event_id") int cancel_event_id, @Query("contact_method")
        String contact_method
    );

    /**
     * The feedback text travels in the query string, so Retrofit URL-encodes it as part of the
     * request URL.
     */
    @POST("/owner/submit_tips") Completable
    submitSuggestion(@Query("feedback") String feedback);

    @GET("/owner/packages") Single<PackageResponse>
    getPackages();

    /**
     * A relative path without a leading slash, resolved against the base URL's path.
     */
    @GET("api/v4/owner/{owner_id}/veterinarians")
    Single<VeterinariansResponse> getVeterinarian(@Path("owner_id") int owner_id);

    /**
     * postVetDetails and postVetWithOwner each have a typed overload and a Map<String,String>
     * overload. The map form sends whatever string fields the caller puts in; the typed form is
     * serialized from VeterinarianRequest.
     */
    @POST("/api/v4/veterinarian")
    Single<VeterinarianResponse> postVetDetails(@Body VeterinarianRequest vetRequest);

    @POST("/api/v4/veterinarian")
    Single<VeterinarianResponse> postVetDetails(@Body Map<String, String> vetRequest);

    @POST("/api/v4/owner/{owner_id}/veterinarian/{vet_id}")
    Single<VeterinariansResponse> postVetWithOwner(
        @Path("owner_id") int owner_id,
        @Path("vet_id") int vetId,
        @Body @NonNull VeterinarianRequest vetRequest
    );

    @POST("/api/v4/owner/{owner_id}/veterinarian/{vet_id}")
    Single<VeterinariansResponse> postVetWithOwner(
        @Path("owner_id") int owner_id,
        @Path("vet_id") int vetId,
        @Body Map<String,String> vetRequest
    );

    /**
     * Nine query values on a bodyless POST. tip is a float, so 2.5 is sent as tip=2.5, and block,
     * is_anonymous and preferred_walker are int flags. badge_id is one string sent as given, so
     * any joining of several badge ids happens before the call.
     */
    @POST("/walker/rating")
    Single<SubmitRatingResponse> postWalkerRating(
            @Query("rating") int rating,
            @Query("comment") String comment,
            @Query("tip") float tip,
            @Query("block") int block,
            @Query("is_anonymous") int isAnonymousRating,
            @Query("reason_for_bad_review") String reasonForBadReview,
            @Query("preferred_walker") int preferredWalker,
            @Query("walk_id") int walkId,
            @Query("badge_id") String commaSeparatedBadgeString
    );

    @POST("/dog")
    Completable postSingleDog(@Body Dog newDog);

    /**
     * distanceMiles is a float and the price bounds and paging are primitive ints, so all of them
     * are always sent; only a null service is dropped.
     */
    @GET("/api/v6/owners/{owner_id}/browse-and-book-walkers")
    Single<BrowseAndBookWalkerResponse> getBrowseAndBookWalkers(
            @Path("owner_id") int ownerId,
            @Query("distanceMiles") float distanceMiles,
            @Query("service") String service,
            @Query("priceMin") int priceMin,
            @Query("priceMax") int priceMax,
            @Query("page") int page,
            @Query("perPage") int perPage
    );

    /**
     * Digital bookings POST a typed, non-null request under the owner's booking path, next to the
     * training booking endpoint.
     */
    @POST("/api/v4/owner/{owner_id}/booking/digital")
    Single<DigitalServiceCreateScheduleResponse> createDigitalServiceSchedule(
            @Path("owner_id") int ownerId,
            @Body @NonNull DigitalServiceCreateScheduleRequest request
    );
}
