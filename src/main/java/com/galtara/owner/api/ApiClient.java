/*
 * Declares the asynchronous contract that screens use for backend operations on accounts, dogs,
 * walks, schedules, payments, chat and sign-in, with one method per remote operation. Each method
 * hands back an RxJava 2 type instead of a value, so nothing runs until a caller subscribes.
 * Single carries one reply, Observable permits more than one emission, Completable reports only
 * completion or error, and Retrofit's Response wrapper appears where the HTTP status itself
 * matters. The interface holds no state and imposes no call order, so any sequencing between calls
 * is up to callers and implementations.
 */
package com.galtara.owner.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtara.owner.api.helper.PaginationManager;
import com.galtara.owner.api.registeration.NewUserRegisterRequest;
import com.galtara.owner.api.request.AccessDetails;
import com.galtara.owner.api.request.AddPreferredWalkerByReferenceRequest;
import com.galtara.owner.api.request.AddScheduleRequest;
import com.galtara.owner.api.request.BadgesRequest;
import com.galtara.owner.api.request.BookTrainingRequest;
import com.galtara.owner.api.request.DigitalServiceCreateScheduleRequest;
import com.galtara.owner.api.request.EditTimeBookingRequest;
import com.galtara.owner.api.request.EditTimeCancelScheduleRequest;
import com.galtara.owner.api.request.EditWalkRequestV2;
import com.galtara.owner.api.request.EndorsementRequest;
import com.galtara.owner.api.request.PostDogsRequest;
import com.galtara.owner.api.request.PostSittingBoardingScheduleV2;
import com.galtara.owner.api.request.RatingRequest;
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
import com.galtara.owner.api.response.CancelBookingResponse;
import com.galtara.owner.api.response.CancelScheduleResponse;
import com.galtara.owner.api.response.CancellationReasonsResponse;
import com.galtara.owner.api.response.CheckCredit;
import com.galtara.owner.api.response.CreditRefillSettings;
import com.galtara.owner.api.response.DigitalServiceCreateScheduleResponse;
import com.galtara.owner.api.response.DogBreeds;
import com.galtara.owner.api.response.DogListResponse;
import com.galtara.owner.api.response.DogQuestionnaireResponse;
import com.galtara.owner.api.response.DogResponse;
import com.galtara.owner.api.response.DogScheduleResponse;
import com.galtara.owner.api.response.DogTimeWindowResponse;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.api.response.DogWalkInProgressResponse;
import com.galtara.owner.api.response.EditTimeCancelScheduleResponse;
import com.galtara.owner.api.response.EmailReceiptResponse;
import com.galtara.owner.api.response.EndorsementResponse;
import com.galtara.owner.api.response.EstimatePriceAvailableService;
import com.galtara.owner.api.response.FaqCategoriesResponse;
import com.galtara.owner.api.response.FaqQuestionsResponse;
import com.galtara.owner.api.response.GetCardsResponse;
import com.galtara.owner.api.response.HtgiLockBoxImageResponse;
import com.galtara.owner.api.response.IsPreferredWalkerResponse;
import com.galtara.owner.api.response.LastSchedule;
import com.galtara.owner.api.response.LocalProviderListResponse;
import com.galtara.owner.api.response.LockBoxPhotoResponse;
import com.galtara.owner.api.response.LoginResponse;
import com.galtara.owner.api.response.MyScheduleResponseData;
import com.galtara.owner.api.response.NonReviewedWalksResponse;
import com.galtara.owner.api.response.OvernightAddScheduleResponse;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.OwnerWalkInProgressResponse;
import com.galtara.owner.api.response.PackageResponse;
import com.galtara.owner.api.response.PastWalkerListResponse;
import com.galtara.owner.api.response.PayPastDueBalanceResponse;
import com.galtara.owner.api.response.PostDogResponse;
import com.galtara.owner.api.response.PostQuestionnaireResponse;
import com.galtara.owner.api.response.PreferredWalkerRelationResponse;
import com.galtara.owner.api.response.PreferredWalkersResponse;
import com.galtara.owner.api.response.PromoCodeResponse;
import com.galtara.owner.api.response.RebookRequestResponse;
import com.galtara.owner.api.response.RebookV2Response;
import com.galtara.owner.api.response.ReceiptResponseRaw;
import com.galtara.owner.api.response.RecommendationResponse;
import com.galtara.owner.api.response.RecommendationsInfoResponse;
import com.galtara.owner.api.response.ScheduleEstimatePriceForAllServicesResponse;
import com.galtara.owner.api.response.ScheduleResponse;
import com.galtara.owner.api.response.ServersDeployResponse;
import com.galtara.owner.api.response.ServiceCategory;
import com.galtara.owner.api.response.SetDefaultCardResponse;
import com.galtara.owner.api.response.SmartModulesResponse;
import com.galtara.owner.api.response.SubmitRatingResponse;
import com.galtara.owner.api.response.Success;
import com.galtara.owner.api.response.SuccessResponse;
import com.galtara.owner.api.response.TrainingTypeInfoResponse;
import com.galtara.owner.api.response.TrustedContactResponse;
import com.galtara.owner.api.response.UpcomingServicesResponse;
import com.galtara.owner.api.response.VeterinarianResponse;
import com.galtara.owner.api.response.VeterinariansResponse;
import com.galtara.owner.api.response.WagPremiumSubscriptionRequest;
import com.galtara.owner.api.response.WagPremiumSubscriptionResponse;
import com.galtara.owner.api.response.WalkHistoryResponse;
import com.galtara.owner.api.response.WalkInfoResponse;
import com.galtara.owner.api.response.WalkLocationResponse;
import com.galtara.owner.api.response.WalkPriceEstimateResponse;
import com.galtara.owner.api.response.WalkSummaryResponse;
import com.galtara.owner.api.response.WalkerAvailabilityRebookV2Response;
import com.galtara.owner.api.response.WalkerBadgesResponse;
import com.galtara.owner.api.response.WalkerMaskedPhone;
import com.galtara.owner.api.response.WalkerProfileBadgesResponse;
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

import retrofit2.Response;

/**
 * Marking the whole interface deprecated makes every reference to it, in implementing or calling
 * code, raise a compiler warning; runtime behavior does not change.
 */
@Deprecated
public interface ApiClient {

    /**
     * Response<Void> keeps the HTTP status and headers but parses no body, so body() is null and
     * callers judge the outcome from isSuccessful() or code().
     */
    Single<Response<Void>> invalidateSessionToken(String token);

    Single<RecommendationResponse> submitRecommendation(int walkId, @NonNull RecommendationRequest recommendationRequest);

    /**
     * unPreferWalker and preferWalker both take (walkId, walkerId) as plain ints, so swapping the
     * two arguments still compiles.
     */
    Single<Response<Void>> unPreferWalker(int walkId, int walkerId);

    Single<Response<Void>> preferWalker(int walkId, int walkerId);

    Single<SocialLoginResponse> registerNewUser(@NonNull NewUserRegisterRequest newUserRegisterRequest);

    Single<PastWalkerListResponse> getPastWalkers();

    /**
     * The signature does not bound page or size, so their valid range is set by whatever
     * implements the call.
     */
    Single<WalkHistoryResponse> getWalkHistory(int page, int size);

    Single<ChatTokenResponse> getChatToken(int ownerId);

    Single<StartChatResponse> startChat(int type, @NonNull String id);

    Single<ChatInboxResponse> getOwnerChatInbox(int ownerId);

    Single<ChatInboxResponse> getOwnerStartChatFromInbox(int walkId);

    /**
     * This method and the next two name the walker by a String reference instead of an int id, and
     * they return Observable, which may emit more than once.
     */
    Observable<PreferredWalkerRelationResponse> addPreferredWalker(int walkId, @NonNull String walkerReference);

    Observable<PreferredWalkerRelationResponse> removePreferredWalker(int walkId, @NonNull String walkerReference);

    Observable<IsPreferredWalkerResponse> isPreferredWalker(int walkId, @NonNull String walkerReference);

    Single<CheckCredit> getCreditCheck();

    /**
     * ownerId is an int here, while several other methods take the owner id as a String, so
     * callers convert, e.g. Integer.toString(42) gives "42".
     */
    Single<Response<Void>> addBadges(int ownerId, BadgesRequest badgesRequest);

    Observable<WalkerProfileBadgesResponse> getWalkerBadges(String walkerId);

    Single<WalkerBadgesResponse> getWalkerBadgesList();

    /**
     * The method carries its own deprecation inside an already deprecated interface, so calls to
     * it draw a separate warning; like a few other calls here, it takes the token as an explicit
     * argument.
     */
    @Deprecated
    Single<CreditRefillSettings> getCreditRefillSettings(String token, String new_stripe_endpoint);

    /**
     * This is overloaded with a five-argument form that adds walkerID; the compiler picks by
     * arity, so callers without a walker id use this four-argument form.
     */
    Completable updateRebookPastWalks(int ownerId, boolean rebookPastWalks, boolean sendRatings, boolean removedCurrentWalker);

    Completable updateRebookPastWalks(int ownerId, boolean rebookPastWalks, boolean sendRatings , boolean removedCurrentWalker, int walkerID);




    Single<Response<Void>> unBlockWalker(int ownerId, int walkerId);

    /**
     * blockWalker is overloaded further down: an int walker id selects this form, which returns a
     * bare Response<Void>, and a String reference selects the form returning SuccessResponse.
     */
    Single<Response<Void>> blockWalker(int ownerId, int walkerId);

    Single<Response<Void>> addRating(int walkId, RatingRequest ratingRequest);

    Single<Response<Void>> addTip(int walkId, TipRequest tipRequest);

    Observable<AddScheduleResponse> addDropInScheduleRecurring(@NonNull Map<String, Object> addScheduleRequest);

    Single<AddPreferredWalkerByReferenceResponse> addPreferredWalkerByWalkerReference(int ownerId, AddPreferredWalkerByReferenceRequest addPreferredWalkerByReferenceRequest);

    Single<TrustedContactResponse> getTrustedContactList(int ownerId);

    Single<TrustedContactResponse> uploadTrustedContact(int ownerId, @NonNull TrustedContactRequest trustedContactRequest);

    /**
     * The owner id is a String here, while getTrustedContactList above takes an int.
     */
    Single<ServiceCategory> getWalkTypesInCategory(String ownerId);

    Single<FaqCategoriesResponse> getFaqsCategories();

    Single<FaqQuestionsResponse> getFaqsQuestions(int faqCategoryId);

    Completable postOwnerDetails(String ownerId, @Nullable String firstName, String lastName, String email, String password,
                                 String photo_url, String locale, String phoneNumber, String address, String city);

    /**
     * The on and off variants both take an auto_refill string along with the owner id, so the
     * caller supplies that value even though the method name already selects the direction.
     */
    Completable turnOnCreditAutoRefill(String ownerId, String auto_refill);

    Completable turnOffCreditAutoRefill(String ownerId, String auto_refill);

    /**
     * The expiry date is a plain String; the signature fixes no format.
     */
    Completable updateCardExpiration(String cardId, String cardExpDate);

    Single<PayPastDueBalanceResponse> postPayDueBalance(String ownerId);

    Single<ScheduleEstimatePriceForAllServicesResponse> getScheduleEstimatePriceForAllServices();

    Single<RebookRequestResponse> getReebookRequest(int requestId);

    Single<AddScheduleResponse> addScheduleFromAsap(int[] dog_ids,
                                                 int provider_id,
                                                 int location_id,
                                                 String start_date,
                                                 String start_time,
                                                 String end_date,
                                                 String end_time,
                                                 int[] repeats,
                                                 String owner_notes,
                                                 List<Integer> service_ids,
                                                 String promoCode, @Nullable Float price, @Nullable Integer priceId, @Nullable Float tip, @Nullable Integer tipId);


    /**
     * marketCode must be non-null, but packageType may be null, so callers can omit the package
     * filter.
     */
    Single<LocalProviderListResponse> getLocalProviders(int ownerId, @NonNull String marketCode, @Nullable Integer packageType);

    Single<SetDefaultCardResponse> postMakeDefaultCreditCard(String cardId);

    Completable deleteCard(String cardId);

    Single<GetCardsResponse> getCards();

    Single<AddDeviceResponse> postTestPushNotification(String ownerId);

    Single<AddDeviceResponse> addDevice(@NonNull String token);

    Completable submitSuggestion(String suggestion);

    /**
     * endPointAfter must be non-null; no other check appears in the signature.
     */
    Single<ServersDeployResponse> getServerDeployDetails(@NonNull String endPointAfter);

    Single<PromoCodeResponse> addCredit(String promoCode);

    Completable requestLockBox(String walkId);

    Single<AccessDetails> getHTGIData(String walkId);

    Completable postCancelScheduleCsContact(int walkId, String response);

    /**
     * This takes ownerId and token as Strings and scheduleId as an int; cancelScheduleWithReason
     * below takes the same first three plus reason text and a reasonId, and it returns Observable.
     */
    Single<CancelScheduleResponse> postCancelSchedule(String ownerId, String token, int scheduleId, String cancel_string);

    Single<CancellationReasonsResponse> getCancellationReasons();

    @NonNull
    Single<EditTimeCancelScheduleResponse> cancelSchedule(EditTimeCancelScheduleRequest request);

    /**
     * Answers are a map of maps with Object values, so their shape is unchecked at compile time,
     * and ownerId comes last, unlike most owner-scoped calls here.
     */
    Observable<PostQuestionnaireResponse> postQuestionnaireAnswers(Map<String, Map<String, Object>> answers, String ownerId);

    /**
     * dogId is a boxed Integer without an annotation, so null compiles.
     */
    Observable<DogQuestionnaireResponse> getDogQuestionnaire(String ownerId, Integer dogId);

    Observable<BookRequestDataResponse> getBookRequest(Integer bookingId, Integer walkerId);

    /**
     * This call, sendEditWalkRequest and editTimeBookingRequest all yield RebookV2Response from
     * different request types, so one response handler can serve all three.
     */
    Observable<RebookV2Response> sendRebookRequest(int walkerId, RebookV2Request rebookRequest);

    @NonNull
    Observable<RebookNotesHTGIResponse> sendRebookEditWalkNotesAndHTGI(int walkId, @NonNull RebookScheduleUpdateNotesRequest updateScheduleInfoRequest);

    Observable<RebookV2Response> sendEditWalkRequest(int walkerId, EditWalkRequestV2 request);

    @NonNull
    Observable<RebookV2Response> editTimeBookingRequest(int walkerId, EditTimeBookingRequest request);

    /**
     * This returns EditTimeAddScheduleResponse, not the AddScheduleResponse of the other
     * add-schedule methods, so the results are not interchangeable.
     */
    @NonNull
    Single<EditTimeAddScheduleResponse> addSchedule(AddScheduleRequest request);

    Single<DigitalServiceCreateScheduleResponse> createDigitalServiceSchedule(int ownerId, @NonNull DigitalServiceCreateScheduleRequest digitalServiceRequest);

    /**
     * All three ids are ints in the order walker, booking, service, so a misordered call still
     * compiles.
     */
    Observable<CancelBookingResponse> cancelBookingRequest(int walkerId, int bookingId, int serviceId);

    Single<PackageResponse> getPackages();

    Observable<CancelScheduleResponse> cancelScheduleWithReason(String ownerId, String token, int scheduleId, String reason, int reasonId);

    Completable postDogs(PostDogsRequest postDogsRequest);

    Observable<WalkerMaskedPhone> getWalkerMaskedPhone(String ownerId, String scheduleId);

    Single<DogResponse> postDogPhotoV2(String ownerId, String picturePath, String token);

    Completable deleteDog(int dogId);

    Single<DogWalkInProgressResponse> getDogWalkInProgress();

    Single<OwnerWalkInProgressResponse> getOwnerWalkInProgress();

    /**
     * The owner id is a String here, while getDog below takes a boxed Integer dog id.
     */
    Observable<DogListResponse> getDogs(String ownerId);

    Observable<DogResponse> getDog(Integer dogId);

    Single<DogBreeds> getDogBreeds();

    Single<DogTimeWindowResponse> getDogTimeWindows(int dogId);

    /**
     * updateDog puts the dog id after the body, while postDog takes no id.
     */
    Observable<PostDogResponse> updateDog(DogV2 dog, Integer dogId);

    Observable<PostDogResponse> postDog(DogV2 dog);

    /**
     * facilityId is a long, so an int argument widens on its own, but a long passed to int-typed
     * facility ids elsewhere needs an explicit cast.
     */
    Observable<PreferredWalkersResponse> getPreferredWalkers(int walkId, long facilityId, int requester);

    Observable<WalkerProfileResponse> getWalkerProfile(String walkerId);

    Observable<SmartModulesResponse> getSmartModules(String facilityId);

    Single<VeterinariansResponse> getVeterinarian(int trainerId);

    Single<VeterinariansResponse> postVetWithOwner(int ownerId, int requesterId, String veterinarianName, String veterinarianPhone);

    /**
     * postVetDetails returns the singular VeterinarianResponse and takes String ids, while the
     * neighboring vet calls take ints and return VeterinariansResponse.
     */
    Single<VeterinarianResponse> postVetDetails(String trainerId, String vetName, String vetPhone);

    Single<VeterinariansResponse> deleteVet(int ownerId, int vetId);

    Single<AddScheduleResponse> addScheduleRecurring(int ownerId, String startDate, String endDate, int[] dog_ids, int provider_id, int location_id, String starTime, String endTime, String tzShort, String multiplier, int[] repeats, String notes, Integer service_id, Integer package_id, Float price, String promoCode, List<Integer> addOnList, String paymentMode, boolean isRecurring, String scheduleType, @Nullable Integer tipId, @Nullable Float tip,@Nullable Integer walkDuration, @Nullable Integer flags);

    Single<LockBoxPhotoResponse> postLockBoxPhoto(@NonNull String walkId, @NonNull String photoUrl, @NonNull String photoType);

    Single<HtgiLockBoxImageResponse> getLockBoxPhoto(@NonNull String photoUrl);

    Single<LockBoxPhotoResponse> deleteLockBoxPhoto(@NonNull String photoUrl);

    Single<BackEndFeatureFlagsResponse> getBackEndFeatureFlags(@NonNull Integer userId, boolean isPremium);

    Single<ReceiptResponseRaw> getReceipt(int walkId);

    Single<EmailReceiptResponse> postEmailReceipt(int walkId);

    @NonNull
    Single<TermsOfServiceResponse> hasAcceptedTermsOfService(@NonNull String userId);

    @NonNull
    Single<TermsOfServiceResponse> acceptTermsOfService(@NonNull String userId);

    Single<WalkLocationResponse> getWalkLocation(int walkId, String distance);

    Single<LoginResponse> registerUser(String firstName, String lastName, String email, String password, String phone, String address, String city, String state, @NonNull String zipCode, @Nullable String confirmationPath, @Nullable String serviceUnitsId, @Nullable String marketingOptIn);

    Observable<TrainingTypeInfoResponse> getTrainingTypeInfo(int trainingId);

    Single<Owner> getUser();

    /**
     * This Observable and the Single form of getWalkInfo below take the same walkId and return the
     * same type; the Single suits callers that want exactly one reply.
     */
    Observable<WalkInfoResponse> getWalkInfo(int walkId);

    Single<WalkInfoResponse> getWalkInfoSingle(int walkId);

    /**
     * walkerRating is a float, while the tip is an int amount with a separate currency string.
     */
    Single<SubmitRatingResponse> postWalkerRating(int walkId, String walkerId, float walkerRating, boolean walkerLate, boolean walkerInappropriate, String reason, boolean rebookWalker, int tipsAmount, String tipCurrency);

    Single<WalkSummaryResponse> getWalkSummary(int walkId);

    Observable<WalkPriceEstimateResponse> getWalkPriceEstimate(@NonNull Integer ownerId, @Nullable Integer requester, @Nullable List<Integer> dog_ids, @NonNull List<String> date);

    Observable<UpcomingServicesResponse> getUpcomingServices(Integer ownerId);

    /**
     * page and limit are boxed Integers, so null compiles where the int pages of getWalkHistory
     * would not.
     */
    Single<BookedServicesResponse> getServices(String ownerId, String startDate, String endDate, Integer page, Integer limit, String status);

    /**
     * The two booleans differ only by position: getWalks(true, false) and getWalks(false, true)
     * ask for different sets.
     */
    Single<WalksResponse> getWalks(boolean upcoming, boolean pastWalks);

    Single<LastSchedule> getLastSeenScheduleInfo();

    Single<DogScheduleResponse> getDogSchedule(int dog_id);

    Observable<MyScheduleResponseData> getScheduleRequests(int walkId, int facilityId, int page, String bookingId, String walkerId);

    Single<ScheduleResponse> getSchedule(int scheduleId);

    Single<EstimatePriceAvailableService> getScheduleEstimatePrice(int ownerId, int requestId, @Nullable Integer providerId, @Nullable Integer
            location_id, @Nullable String startDate, @Nullable String endDate, @Nullable String starTime, @Nullable String endTime,
                                                                        @Nullable Integer serviceType, @Nullable Integer serviceId,
                                                                        @Nullable Integer frequency, @Nullable Integer potty_minutes,
                                                                        @Nullable Integer tip_id, @Nullable String promoCode, @Nullable List<String> addOnList);

    @NonNull
    Single<FillRatePredictionResponse> getFillRatePrediction(@NonNull String fillRatePredictionString);

    @NonNull
    Single<ReportingQuestionnaireAnswerResponse> sendReportingQuestionnaires(@NonNull String walkId, ReportingQuestionnaireAnswerRequest reportingQuestionnaireAnswerRequest);

    @NonNull
    Single<ReportingQuestionnaireResponse> getReportingQuestionnaires(@NonNull String walkId);

    @NonNull
    Single<QuickChoiceWalkerResponse> getWalkerForQuickChoiceSchedule(int scheduleId);

    @NonNull
    Single<PickWalkerForOwnerChoiceResponse> pickWalkerForOwnerChoice(int ownerId, int walkId);

    /**
     * signInByCode and signInByPassword both return SignInValidateResponse, so the code and
     * password paths can end in the same handler.
     */
    Single<AllowedMethodForAuthResponse> fetchAllowedIdentificationMethodForAuth();
    Single<SignInSessionResponse> createSignInSession(SignInSessionRequest signInSessionRequest);
    Single<SignInCodeResponse> sendSignInCode(SignInCodeRequest signInCodeRequest);
    Single<SignInValidateResponse> signInByCode(SignInCodeValidateRequest signInCodeValidateRequest);
    Single<SignInValidateResponse> signInByPassword(SignInPasswordValidateRequest signInPasswordValidateRequest);

    Observable<OvernightAddScheduleResponse> postAddSittingSchedule(PostSittingBoardingScheduleV2 postSittingBoardingScheduleV2);

    /**
     * Unlike addScheduleRecurring, flags here is a primitive int that cannot be null, and
     * walkDuration is a String instead of an Integer.
     */
    Single<AddScheduleResponse> addASingleExpressSchedule(int[] dogIds, int providerId, int locationId, String dateStart, String startTime, String dateEnd, String endTime, int[] runId, String note, List<Integer> serviceIdList, String promoCode, @Nullable Float price, @Nullable Integer priceId, @Nullable Float tip, @Nullable Integer tipId, @Nullable String walkDuration, @Nullable String recurrenceRule, int flags);

    Single<BookTrainingResponse> bookTraining(int walkerId, @NonNull BookTrainingRequest bookingRequest);

    /**
     * Both social sign-ins take a SocialLoginRequest and return SocialLoginResponse, the same
     * response type that registerNewUser yields.
     */
    Single<SocialLoginResponse> facebookSignIn(SocialLoginRequest request);

    Single<SocialLoginResponse> googleSignIn(SocialLoginRequest request);

    Single<NonReviewedWalksResponse> getNonReviewedWalks();

    @NonNull
    Single<RecommendationsInfoResponse> getRecommendationsInfo(@NonNull String token, @NonNull Integer bookingId, @NonNull Integer walkerId);

    Observable<OvernightPreferenceResponse> getOvernightPreferences(@NonNull String ownerId, int requesterId);

    @NonNull
    Single<SuccessResponse> blockWalker(int ownerId, @NonNull String walkerReference);

    /**
     * numberServiceId is a float while serviceId is an int, and the paging object has no
     * nullability annotation.
     */
    @NonNull
    Single<BrowseAndBookWalkerResponse> getBrowseAndBookWalkers(int ownerId, float numberServiceId, @NonNull String serviceDate, int packageId, int serviceId, PaginationManager paginationManager);

    /**
     * The update and delete forms wrap the body in Response, so the status code is readable, while
     * the Observable getter below yields the bare body.
     */
    Single<Response<WagPremiumSubscriptionResponse>> updateV7SubscribeWagPremium(String ownerId, WagPremiumSubscriptionRequest wagPremiumSubscriptionRequest);

    Single<Response<WagPremiumSubscriptionResponse>> deleteV7SubscribeWagPremium(String ownerId);

    Observable<WagPremiumSubscriptionResponse> getV7SubscribeWagPremium(String ownerId);

    Single<EndorsementResponse> submitEndorsement(int walkId, @NonNull EndorsementRequest endorsementRequest);

    @NonNull
    Single<Success> updateScheduleInfo(int walkId, @NonNull ScheduleUpdateNotesRequest updateScheduleInfoRequest);

    Single<AddPastWalkRebookCohortResponse> addPastWalkersRebookCohort();

    /**
     * This overloads the next method by the type of its second argument, so
     * checkForWalkerAvailability(id, null) is ambiguous and will not compile; pass a typed
     * variable or a cast.
     */
    Observable<WalkerAvailabilityRebookV2Response> checkForWalkerAvailability(Integer walkId, WalkerAvailabilityCheckEditWalkData walkerAvailabilityCheckEditWalkData);

    Observable<WalkerAvailabilityRebookV2Response> checkForWalkerAvailability(Integer walkId, WalkerAvailabilityCheckData walkerAvailabilityCheckData);
}
