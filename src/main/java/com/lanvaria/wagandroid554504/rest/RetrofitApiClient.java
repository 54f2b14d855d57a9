/*
 * Maps the app's ApiClient operations onto calls to the injected RetrofitInterface and hands back
 * the RxJava Single, Observable or Completable that each call yields. Most methods pass their
 * arguments straight through. The rest shape them first: they build snake_case parameter maps for
 * schedule booking, rebook updates, owner and vet data, wrap files as OkHttp multipart parts, turn
 * booleans into 1 or 0, and fill tip defaults. Rebook and registration calls also parse marketing
 * attribution values with Gson, from stored JSON or from caller-supplied JSON, and pass them as
 * extra arguments. The single injected interface is the only state; the one exception is a
 * caller-owned PaginationManager that the browse call writes to.
 */
package com.lanvaria.wagandroid554504.rest;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.model.SignUpAndFWETemplateResponse;
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.AttributionUtilKt;
import com.lanvaria.wagandroid554504.util.DateUtil;
import com.lanvaria.wagandroid554504.util.StringUtil;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.RetrofitInterface;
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
import com.galtara.owner.api.request.EmptyRequest;
import com.galtara.owner.api.request.EndorsementRequest;
import com.galtara.owner.api.request.FCMDeviceTokenRequest;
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
import com.galtara.owner.ui.activity.PreTippingActivity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Adds no threading, retries or error mapping around the interface calls. Whatever stream the
 * interface returns reaches the caller as is, so subscribers choose schedulers and handle errors.
 */
@Deprecated
public class RetrofitApiClient implements ApiClient {

    /**
     * The only field, final and set once in the constructor. Every method uses it without a null
     * check, so construction must supply a non-null interface.
     */
    private final RetrofitInterface mRetrofitApi;

    @Inject
    public RetrofitApiClient(RetrofitInterface retrofitApi) {
        mRetrofitApi = retrofitApi;
    }

    @NonNull
    @Override
    public Single<TermsOfServiceResponse> acceptTermsOfService(@NonNull String version) {
        // The body is a fresh empty map, so the version string is the only caller data this call
        // forwards.
        Map<String, String> data = new HashMap<>();
        return mRetrofitApi.acceptTermsOfService(data, version);
    }

    /**
     * Books one non-recurring express walk by filling a parameter map and posting it through
     * addExpressSchedule. Nullable extras are either left out or replaced by defaults, as noted on
     * each step below. The date goes out twice, as start_date and as the sole entry of
     * scheduled_days.
     */
    @Override
    public Single<AddScheduleResponse> addASingleExpressSchedule(int[] keys, int checkForDuplicate, int bookingTypeId, String lockBoxCode,
                                                                 String notes, String lockboxInfo, String apt, int[] accessMode, String gateCode,
                                                                 List<Integer> dogIds, String gateCodeNotes, @Nullable Float preferredDistance,
                                                                 @Nullable Integer tipDropdownTypeIndex, @Nullable Float tipAmount,
                                                                 @Nullable Integer estimatedPriceRangeId, @Nullable String startTime,
                                                                 @Nullable String startDate, int onDemand) {
        Map<String, Object> params = new HashMap<>();
        params.put("start_date", startDate);
        // A new one-element array is made per call; startDate d gives scheduled_days = [d], and a
        // null startDate gives an array holding one null.
        params.put("scheduled_days", new String[]{startDate});
        params.put("start_time", startTime);
        params.put("check_for_duplicates", checkForDuplicate);
        // Fixed at 0, so this path cannot ask for recurrence; addScheduleRecurring takes
        // is_recurring from the caller instead.
        params.put("is_recurring", 0);
        params.put("walk_type_id", bookingTypeId);
        // Hard-coded here, whereas addScheduleRecurring lets the caller set booking_source.
        params.put("booking_source", "android");
        params.put("lockbox_code", lockBoxCode);
        params.put("notes", notes);
        params.put("lockbox_info", lockboxInfo);
        params.put("apt", apt);
        params.put("key_mode", accessMode);
        params.put("gate_code", gateCode);
        params.put("on_demand", onDemand);
        params.put("dogs", dogIds);
        // dog_count is derived from the list, so dogIds must not be null; size() on null throws
        // NullPointerException before any request exists. For dogIds [4, 9] the map gets dogs=[4,
        // 9] and dog_count=2. addScheduleFromAsap has the same requirement.
        params.put("dog_count", dogIds.size());
        params.put("gate_notes", gateCodeNotes);
        // Sent as the float's string form, so 1.5f becomes "1.5". When the distance is null the
        // key is absent, not present with a null value.
        if (preferredDistance != null) {
            params.put("preferred_walk_distance", String.valueOf(preferredDistance));
        }
        // A missing tip type falls back to the NO_TIP value from PreTippingActivity.TipType, so
        // tip_type is always in the map.
        if (tipDropdownTypeIndex != null) {
            params.put("tip_type", tipDropdownTypeIndex);
        } else {
            params.put("tip_type", PreTippingActivity.TipType.NO_TIP.getTipType());
        }
        // A missing amount is stored as the Integer 0, and a present one stays a Float, so
        // tip_amount is always in the map.
        if (tipAmount != null) {
            params.put("tip_amount", tipAmount);
        } else {
            params.put("tip_amount", 0);
        }
        // Sent only when known; no default is substituted, unlike the tip fields above.
        if (estimatedPriceRangeId != null) {
            params.put("estimated_price_range_id", estimatedPriceRangeId);
        }
        // Goes to addExpressSchedule, while the two other schedule builders in this class post
        // through addSchedule.
        return mRetrofitApi.addExpressSchedule(params);
    }

    @Override
    public Single<Response<Void>> addBadges(int walkerId, BadgesRequest badgesRequest) {
        return mRetrofitApi.addBadges(walkerId, badgesRequest);
    }

    @Override
    public Single<PromoCodeResponse> addCredit(String code) {
        return mRetrofitApi.addCredit(code);
    }

    @NonNull
    @Override
    public Single<AddDeviceResponse> addDevice(@NonNull String deviceToken) {
        // This request fills the android_device_token field, while postTestPushNotification fills
        // device_token on the same request class. The two calls therefore differ in which field
        // carries the token.
        FCMDeviceTokenRequest request = new FCMDeviceTokenRequest();
        request.setAndroid_device_token(deviceToken);
        return mRetrofitApi.addDevice(request);
    }

    @Override
    public Observable<AddScheduleResponse> addDropInScheduleRecurring(@NonNull Map<String, Object> params) {
        return mRetrofitApi.addDropInScheduleRequest(params);
    }

    @Override
    public Single<AddPastWalkRebookCohortResponse> addPastWalkersRebookCohort() {
        return mRetrofitApi.addPastWalkersRebookCohort();
    }

    @NonNull
    @Override
    public Observable<PreferredWalkerRelationResponse> addPreferredWalker(int ownerId, @NonNull String walkerId) {
        // ownerId is passed twice, as the first and third arguments of the interface call.
        // removePreferredWalker follows the same pattern, and getPreferredWalkers repeats ownerId
        // in its first two arguments.
        return mRetrofitApi.addPreferredWalker(ownerId, walkerId, ownerId);
    }

    @Override
    public Single<AddPreferredWalkerByReferenceResponse> addPreferredWalkerByWalkerReference(
            int ownerId, @NonNull AddPreferredWalkerByReferenceRequest request) {
        return mRetrofitApi.addPreferredWalkerByWalkerReference(ownerId, request);
    }

    @Override
    public Single<Response<Void>> addRating(int scheduleId, RatingRequest request) {
        return mRetrofitApi.addRating(scheduleId, request);
    }

    @NonNull
    @Override
    public Single<EditTimeAddScheduleResponse> addSchedule(AddScheduleRequest addScheduleRequest) {
        return mRetrofitApi.addSchedule(addScheduleRequest);
    }

    /**
     * Books an immediate walk: on_demand is fixed at 1, and the start time is not taken from the
     * caller but computed when the method runs through DateUtil. The keys array becomes days, and
     * no start_date is sent. Distance, tip and price-range handling match
     * addASingleExpressSchedule, but the map is posted with addSchedule.
     */
    @Override
    public Single<AddScheduleResponse> addScheduleFromAsap(int[] keys, int checkForDuplicate, int bookingTypeId, String lockBoxCode,
                                                           String notes, String lockboxInfo, String apt, int[] accessMode, String gateCode,
                                                           List<Integer> dogIds, String gateCodeNotes, @Nullable Float preferredDistance,
                                                           @Nullable Integer tipDropdownTypeIndex, @Nullable Float tipAmount,
                                                           @Nullable Integer estimatedPriceRangeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("days", keys);
        params.put("start_time", DateUtil.getApiCallTime(DateUtil.getNextHalfHourDate()));
        params.put("check_for_duplicates", checkForDuplicate);
        params.put("is_recurring", 0);
        params.put("walk_type_id", bookingTypeId);
        params.put("booking_source", "android");
        params.put("lockbox_code", lockBoxCode);
        params.put("notes", notes);
        params.put("lockbox_info", lockboxInfo);
        params.put("apt", apt);
        params.put("key_mode", accessMode);
        params.put("gate_code", gateCode);
        params.put("on_demand", 1);
        params.put("dogs", dogIds);
        params.put("dog_count", dogIds.size());
        params.put("gate_notes", gateCodeNotes);
        if (preferredDistance != null) {
            params.put("preferred_walk_distance", String.valueOf(preferredDistance));
        }
        if (tipDropdownTypeIndex != null) {
            params.put("tip_type", tipDropdownTypeIndex);
        } else {
            params.put("tip_type", PreTippingActivity.TipType.NO_TIP.getTipType());
        }
        if (tipAmount != null) {
            params.put("tip_amount", tipAmount);
        } else {
            params.put("tip_amount", 0);
        }
        if (estimatedPriceRangeId != null) {
            params.put("estimated_price_range_id", estimatedPriceRangeId);
        }
        return mRetrofitApi.addSchedule(params);
    }

    /**
     * Builds the general schedule map used for recurring or one-off bookings, with is_recurring,
     * on_demand and booking_source chosen by the caller. Some keys carry differently named
     * arguments: notes holds lockboxNotes and lockbox_info holds lockboxPhotoId. Unlike the two
     * single-walk builders it sends no dog_count, and it passes checkForDuplicates as a boolean
     * rather than an int.
     */
    @Override
    public Single<AddScheduleResponse> addScheduleRecurring(int walkTypeId, String startTime, String startDate, int[] scheduledDays,
                                                            int isRecurring, int onDemand, String lockboxCode, String lockboxNotes,
                                                            String lockboxPhotoId, String apt, int[] accessMode, String gateCode,
                                                            Integer useFastestAvailable, Integer usePreferredWalkers, Float preferredWalkDistance,
                                                            String meetAndGreetTime, List<Integer> dogIds, @NonNull String bookingSource,
                                                            boolean checkForDuplicates, String gateCodeNotes,
                                                            @Nullable Integer tipDropdownTypeIndex, @Nullable Float tipAmount,
                                                            @Nullable Integer estimatedPriceRangeId, @Nullable Integer fillStrategy) {
        Map<String, Object> params = new HashMap<>();
        params.put("check_for_duplicates", checkForDuplicates);
        params.put("walk_type_id", walkTypeId);
        params.put("start_time", startTime);
        params.put("start_date", startDate);
        params.put("days", scheduledDays);
        params.put("is_recurring", isRecurring);
        params.put("on_demand", onDemand);
        params.put("lockbox_code", lockboxCode);
        params.put("notes", lockboxNotes);
        params.put("lockbox_info", lockboxPhotoId);
        params.put("apt", apt);
        params.put("key_mode", accessMode);
        params.put("gate_code", gateCode);
        params.put("booking_source", bookingSource);
        // The walker-selection keys exclude each other. With fillStrategy null, the two flag keys
        // are put even if the flags are themselves null. Otherwise only fill_strategy is sent; for
        // example, fillStrategy=2 gives fill_strategy=2 and no use_fastest_available or
        // use_preferred key.
        if (fillStrategy == null) {
            params.put("use_fastest_available", useFastestAvailable);
            params.put("use_preferred", usePreferredWalkers);
        } else {
            params.put("fill_strategy", fillStrategy);
        }
        params.put("gate_notes", gateCodeNotes);
        if (preferredWalkDistance != null) {
            params.put("preferred_walk_distance", String.valueOf(preferredWalkDistance));
        }
        // The key holds a list, so a single preferred time is wrapped in a one-element list. The
        // key is left out whenever TextUtils.isEmpty reports the time as null or empty.
        if (!TextUtils.isEmpty(meetAndGreetTime)) {
            ArrayList<String> meetAndGreetTimeArrayList = new ArrayList<>();
            meetAndGreetTimeArrayList.add(meetAndGreetTime);
            params.put("meet_and_greet_preferred_times", meetAndGreetTimeArrayList);
        }
        params.put("dogs", dogIds);
        // Tip defaults match the other builders: the NO_TIP type and amount 0 when not given.
        if (tipDropdownTypeIndex != null) {
            params.put("tip_type", tipDropdownTypeIndex);
        } else {
            params.put("tip_type", PreTippingActivity.TipType.NO_TIP.getTipType());
        }
        if (tipAmount != null) {
            params.put("tip_amount", tipAmount);
        } else {
            params.put("tip_amount", 0);
        }
        if (estimatedPriceRangeId != null) {
            params.put("estimated_price_range_id", estimatedPriceRangeId);
        }

        return mRetrofitApi.addSchedule(params);
    }

    @Override
    public Single<Response<Void>> addTip(int scheduleId, TipRequest tipRequest) {
        return mRetrofitApi.addTip(scheduleId, tipRequest);
    }

    @Override
    public Single<BookTrainingResponse> bookTraining(int ownerId, @NonNull BookTrainingRequest bookTrainingRequest) {
        return mRetrofitApi.bookTraining(ownerId, bookTrainingRequest);
    }

    @NonNull
    @Override
    public Single<SuccessResponse> blockWalker(int ownerId, @NonNull String walkerId) {
        // This overload takes the walker id as a String, sends the shared EmptyRequest instance as
        // a body and yields a parsed SuccessResponse. The int overload below passes no body and
        // yields only the raw Response.
        return mRetrofitApi
                .blockWalker(ownerId,
                        walkerId,
                        EmptyRequest.Companion.getInstance());
    }

    @Override
    public Single<Response<Void>> blockWalker(int ownerId, int walkerId) {
        return mRetrofitApi.blockWalker(ownerId, walkerId);
    }

    @Override
    public Observable<CancelBookingResponse> cancelBookingRequest(int bookingRequestId, int bookingId, int ownerId) {
        return mRetrofitApi.cancelBookingRequest(bookingRequestId, bookingId, ownerId);
    }

    @NonNull
    @Override
    public Single<EditTimeCancelScheduleResponse> cancelSchedule(EditTimeCancelScheduleRequest cancelScheduleRequest) {
        return mRetrofitApi.cancelSchedule(cancelScheduleRequest);
    }

    @Override
    public Observable<CancelScheduleResponse> cancelScheduleWithReason(String dogId, String scheduleId, int selectedReason, String notes, int ownerId) {
        // The interface result is converted with toObservable, so subscribers get at most one
        // item. The argument order changes here, with ownerId moved ahead of the reason code and
        // notes. postCancelSchedule further down reaches a five-argument form with notes fourth
        // and null fifth.
        return mRetrofitApi.postCancelSchedule(dogId, scheduleId, ownerId, selectedReason, notes).toObservable();
    }

    @Override
    public Observable<WalkerAvailabilityRebookV2Response> checkForWalkerAvailability(Integer bookingId,
                                                                                     WalkerAvailabilityCheckData walkerAvailabilityCheckData) {
        // The two checkForWalkerAvailability overloads differ only in body type, one for rebook
        // data and one for edit-walk data. Java picks one by the static type of the second
        // argument, so a bare null literal there is ambiguous and will not compile.
        return mRetrofitApi.checkWalkerAvailability(bookingId, walkerAvailabilityCheckData);
    }

    @Override
    public Observable<WalkerAvailabilityRebookV2Response> checkForWalkerAvailability(Integer bookingId,
                                                                                     WalkerAvailabilityCheckEditWalkData walkerAvailabilityCheckEditWalkData) {
        return mRetrofitApi.checkWalkerAvailability(bookingId, walkerAvailabilityCheckEditWalkData);
    }

    @Override
    public Single<DigitalServiceCreateScheduleResponse> createDigitalServiceSchedule(int ownerId, @NonNull DigitalServiceCreateScheduleRequest request) {
        return mRetrofitApi.createDigitalServiceSchedule(ownerId, request);
    }

    @Override
    public Single<SignInSessionResponse> createSignInSession(SignInSessionRequest request) {
        return mRetrofitApi.createSignInSession(request);
    }

    @Override
    public Completable deleteCard(String cardId) {
        // A Completable reports only completion or an error, so no response body reaches callers
        // of this or the other Completable methods.
        return mRetrofitApi.deleteCard(cardId);
    }

    @Override
    public Completable deleteDog(int dogId) {
        return mRetrofitApi.deleteDog(dogId);
    }

    /**
     * Sends four keys: request_id, use_preferred, use_best_available and cancel. The booleans go
     * in as Boolean objects, not converted to 1 or 0 as in postWalkerRating. The overload below is
     * the same except that it adds minutes_to_wait_for_walker, so the overload a caller picks
     * decides whether that key exists at all.
     */
    @Override
    public Completable updateRebookPastWalks(int requestId, boolean usePreferred, boolean useBestAvailable,
                                             boolean cancel) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("request_id", requestId);
        params.put("use_preferred", usePreferred);
        params.put("use_best_available", useBestAvailable);
        params.put("cancel", cancel);
        return mRetrofitApi.updateRebookPastWalks(params);
    }

    @Override
    public Completable updateRebookPastWalks(int requestId, boolean usePreferred, boolean useBestAvailable,
                                             boolean cancel, int minutesToWaitForWalker) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("request_id", requestId);
        params.put("use_preferred", usePreferred);
        params.put("use_best_available", useBestAvailable);
        params.put("cancel", cancel);
        params.put("minutes_to_wait_for_walker", minutesToWaitForWalker);
        return mRetrofitApi.updateRebookPastWalks(params);
    }

    @Override
    public Single<LockBoxPhotoResponse> deleteLockBoxPhoto(@NonNull String photoId) {
        return mRetrofitApi.deleteLockBoxPhoto(photoId);
    }

    @NonNull
    @Override
    public Single<Response<WagPremiumSubscriptionResponse>> deleteV7SubscribeWagPremium(String ownerId) {
        // Returns the whole Response wrapper around the subscription body, so callers can check
        // the status as well as read the content.
        return mRetrofitApi.deleteV7SubscribeWagPremium(ownerId);
    }

    @Override
    public Single<VeterinariansResponse> deleteVet(int ownerId, int vetId) {
        return mRetrofitApi.deleteVet(ownerId, vetId);
    }

    @NonNull
    @Override
    public Observable<RebookV2Response> editTimeBookingRequest(int requestId, EditTimeBookingRequest editTimeBookingRequest) {
        return mRetrofitApi.editTimeBookingRequest(requestId, editTimeBookingRequest);
    }

    @Override
    public Observable<WalkerMaskedPhone> getWalkerMaskedPhone(String ownerId, String walkerId) {
        return mRetrofitApi.getWalkerMaskedPhone(ownerId, walkerId);
    }

    @NonNull
    @Override
    public Observable<IsPreferredWalkerResponse> isPreferredWalker(int ownerId, @NonNull String walkerId) {
        return mRetrofitApi.isPreferredWalker(ownerId, walkerId);
    }

    @Override
    public Observable<RebookV2Response> sendEditWalkRequest(int requestId,
                                                            EditWalkRequestV2 rebookRequestV2) {
        return mRetrofitApi.sendEditWalkRequest(requestId, rebookRequestV2);
    }

    @NonNull
    @Override
    public Observable<RebookNotesHTGIResponse> sendRebookEditWalkNotesAndHTGI(int requestId, @NonNull RebookScheduleUpdateNotesRequest body) {
        return mRetrofitApi.sendRebookEditWalkNotesAndHTGI(requestId, body);
    }

    /**
     * Sends a rebook request along with attribution values recovered from stored trigger data. A
     * new events manager is built on each call to read that data. The nine resolved values are
     * passed positionally after the body, so their order must match the interface method's
     * parameters exactly.
     */
    @Override
    public Observable<RebookV2Response> sendRebookRequest(int requestId,
                                                          RebookV2Request rebookRequestV2) {
        String data = new WagEventsManager().getStoredBranchTriggerData();
        // Gson returns null for a null JSON string, and the receiver != null checks below handle
        // that case. Malformed JSON instead throws a JsonSyntaxException right here,
        // synchronously, before any stream is returned.
        SignUpAndFWETemplateResponse receiver = new Gson().fromJson(data, SignUpAndFWETemplateResponse.class);

        // Medium and source always get a value. With no stored data, or data lacking these fields,
        // utm_medium becomes "app" and utm_source comes from AttributionUtilKt.getUtmSource(). For
        // example, stored JSON setting only utmMedium to "email" yields medium "email" and the
        // util's source.
        String utm_medium = (receiver != null) && (receiver.utmMedium != null) ? receiver.utmMedium : "app";
        String utm_source = (receiver != null) && (receiver.utmSource != null) ? receiver.utmSource : AttributionUtilKt.getUtmSource();

        // The remaining seven values have no fallback and stay null when absent. The receiver null
        // check is needed because receiver itself may be null. utm_campaign is read from the field
        // named campaign, not utmCampaign.
        String utm_campaign = (receiver != null) && (receiver.campaign != null) ? receiver.campaign : null;
        String utm_term = (receiver != null) && (receiver.utmTerm != null) ? receiver.utmTerm : null;
        String utm_content = (receiver != null) && (receiver.utmContent != null) ? receiver.utmContent : null;
        String gclid = (receiver != null) && (receiver.gclid != null) ? receiver.gclid : null;
        String adGroup = (receiver != null) && (receiver.adGroup != null) ? receiver.adGroup : null;
        String adCreative = (receiver != null) && (receiver.adCreative != null) ? receiver.adCreative : null;
        String adid = (receiver != null) && (receiver.adid != null) ? receiver.adid : null;

        // Logs all nine resolved values at info level before the call, so the log line shows
        // exactly what the request will carry.
        Timber.i("BRANCH SDK "
                + "utm_campaign: " + utm_campaign
                + " utm_term: " + utm_term
                + " utm_content: " + utm_content
                + " gclid: " + gclid
                + " adGroup: " + adGroup
                + " adCreative: " + adCreative
                + " adid: " + adid
                + " utm_source: " + utm_source
                + " utm_medium: " + utm_medium + " ");

        return mRetrofitApi
                .sendRebookRequest(requestId,
                        rebookRequestV2,
                        utm_source,
                        utm_medium,
                        utm_campaign,
                        utm_term,
                        utm_content,
                        gclid,
                        adGroup,
                        adCreative,
                        adid);
    }

    @Override
    public Single<Response<Void>> unBlockWalker(int walkerId, int ownerId) {
        // The order here is walkerId then ownerId, the reverse of blockWalker and preferWalker,
        // and the values are forwarded in that same order.
        return mRetrofitApi
                .unBlockWalker(walkerId,
                        ownerId);
    }

    @Override
    public Completable requestLockBox(String address) {
        // The address travels as the single lockbox_address entry of a string map; nothing else
        // goes in the body.
        Map<String, String> params = new HashMap<>();
        params.put("lockbox_address", address);
        return mRetrofitApi.requestLockBox(params);
    }

    @Override
    public Observable<WalkInfoResponse> getWalkInfo(int walkId) {
        // Observable form of the walk-info lookup; getWalkInfoSingle further down fetches the same
        // response type as a Single through its own interface method.
        return mRetrofitApi.getWalkInfo(walkId);
    }

    @Override
    public Single<WalkHistoryResponse> getWalkHistory(int walkId, int walkerProfileId) {
        return mRetrofitApi.getWalkHistory(walkId, walkerProfileId);
    }

    @Override
    public Single<WalkSummaryResponse> getWalkSummary(int walkId) {
        return mRetrofitApi.getWalkSummary(walkId);
    }

    @Override
    public Observable<TrainingTypeInfoResponse> getTrainingTypeInfo(int trainingTypeId) {
        return mRetrofitApi.getTrainingTypeInfo(trainingTypeId);
    }

    @Override
    public Single<ScheduleResponse> getSchedule(int walkId) {
        return mRetrofitApi.getSchedule(walkId);
    }

    @Override
    public Observable<MyScheduleResponseData> getScheduleRequests(int walkId, int walkerId, int ownerId, String upcoming, String past) {
        return mRetrofitApi.getScheduleRequests(walkId, walkerId, ownerId, upcoming, past);
    }

    @Override
    public Single<AccessDetails> getHTGIData(String walkId) {
        return mRetrofitApi.getHTGIData(walkId);
    }

    @Override
    public Single<LastSchedule> getLastSeenScheduleInfo() {
        // Forwards to getHowToGetInInformation. The client-side name differs from the interface
        // method it calls, so trace the endpoint by the interface name.
        return mRetrofitApi.getHowToGetInInformation();
    }

    @Override
    public Single<ReceiptResponseRaw> getReceipt(int scheduleId) {
        return mRetrofitApi.getReceipt(scheduleId);
    }

    @Override
    public Single<FaqCategoriesResponse> getFaqsCategories() {
        return mRetrofitApi.getFaqsCategories();
    }

    @Override
    public Single<FaqQuestionsResponse> getFaqsQuestions(int categoryId) {
        return mRetrofitApi.getFaqsQuestions(categoryId);
    }

    @Override
    public Observable<UpcomingServicesResponse> getUpcomingServices(Integer rebook) {
        return mRetrofitApi.getUpcomingServices(rebook);
    }

    @Override
    public Single<CheckCredit> getCreditCheck() {
        return mRetrofitApi.getCreditCheck();
    }

    @Override
    public Single<GetCardsResponse> getCards() {
        return mRetrofitApi.getCards();
    }

    @Override
    public Single<PackageResponse> getPackages() {
        return mRetrofitApi.getPackages();
    }

    @Override
    public Single<ScheduleEstimatePriceForAllServicesResponse> getScheduleEstimatePriceForAllServices() {
        // Always passes the fixed argument 1; this method gives callers no way to change it.
        return mRetrofitApi.getScheduleEstimatePriceForAllServices(1);
    }

    /**
     * Apart from numDogs, the other fourteen arguments are forwarded in their declared order.
     * Nullable ones pass through as null, with no defaults filled in here.
     */
    @Override
    public Single<EstimatePriceAvailableService> getScheduleEstimatePrice(int walkType, int numberOfDogs, @Nullable Integer serviceType,
                                                                          @Nullable Integer numDogs, @Nullable String startDate, @Nullable String startTime,
                                                                          @Nullable String lockboxCode, @Nullable String zipcode, @Nullable Integer numWeeks,
                                                                          @Nullable Integer packageId, @Nullable Integer serviceId,
                                                                          @Nullable Integer rebook, @Nullable Integer onDemand,
                                                                          @Nullable String useBundleId, @Nullable List<String> dogIds) {
        // numDogs is not forwarded; the request always sends null in its place
        return mRetrofitApi.getScheduleEstimatePrice(walkType, numberOfDogs, serviceType, null, startDate, startTime, lockboxCode, zipcode,
                numWeeks, packageId, serviceId, rebook, onDemand, useBundleId, dogIds);
    }

    @Override
    public Single<Owner> getUser() {
        return mRetrofitApi.getUser();
    }

    @Override
    public Observable<WalkerProfileBadgesResponse> getWalkerBadges(String walkerId) {
        return mRetrofitApi.getWalkerBadges(walkerId);
    }

    @Override
    public Observable<WalkerProfileResponse> getWalkerProfile(String walkerId) {
        return mRetrofitApi.getWalkerProfile(walkerId);
    }

    @Override
    public Single<ServiceCategory> getWalkTypesInCategory(String slug) {
        // Calls getServiceTypesInCategory with the slug and a fixed 1; the client and interface
        // method names differ.
        return mRetrofitApi.getServiceTypesInCategory(slug, 1);
    }

    @Override
    public Single<NonReviewedWalksResponse> getNonReviewedWalks() {
        return mRetrofitApi.getNonReviewedWalks();
    }

    @Override
    public Single<WalkLocationResponse> getWalkLocation(int walkId, String receipt) {
        return mRetrofitApi.getWalkLocation(walkId, receipt);
    }

    @Override
    public Single<SetDefaultCardResponse> postMakeDefaultCreditCard(String cardId) {
        return mRetrofitApi.postMakeDefaultCreditCard(cardId);
    }

    @Override
    public Single<HtgiLockBoxImageResponse> getLockBoxPhoto(@NonNull String photoId) {
        return mRetrofitApi.getLockBoxPhoto(photoId);
    }

    /**
     * Uploads the file at filePath as the multipart part "image" with file name fileName, typed
     * multipart/form-data, and sends lastModifiedDate alongside. The File is only wrapped here;
     * OkHttp reads it from disk when the body is written. A missing path therefore does not fail
     * while this method runs.
     */
    @Override
    public Single<LockBoxPhotoResponse> postLockBoxPhoto(@NonNull String filePath, @NonNull String fileName, @NonNull String lastModifiedDate) {
        MultipartBody.Part requestBody = MultipartBody.Part.createFormData("image", fileName,
                RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath)));
        return mRetrofitApi.postLockBoxPhoto(requestBody, lastModifiedDate);
    }

    @Override
    public Single<DogBreeds> getDogBreeds() {
        return mRetrofitApi.getDogBreeds();
    }

    @Override
    public Observable<DogListResponse> getDogs(String Id) {
        return mRetrofitApi.getDogs(Id);
    }

    @Override
    public Observable<DogResponse> getDog(Integer dogId) {
        return mRetrofitApi.getDog(dogId);
    }

    /**
     * A null id or the marker value sends the request without a questionnaire id. Any other value,
     * including 0 or a negative number, is forwarded through the two-argument overload.
     */
    @Override
    public Observable<DogQuestionnaireResponse> getDogQuestionnaire(String dogId, Integer questionnaireId) {
        // Integer.MIN_VALUE marks a missing questionnaire id
        if (questionnaireId == null || questionnaireId == Integer.MIN_VALUE)
            return mRetrofitApi.getDogQuestionnaire(dogId);
        else
            return mRetrofitApi.getDogQuestionnaire(dogId, questionnaireId);
    }

    @Override
    public Observable<PostQuestionnaireResponse> postQuestionnaireAnswers(Map<String, Map<String, Object>> params, String dogId) {
        // Nests the caller's map one level deeper under the single key "answers", so {"12": {...}}
        // becomes {"answers": {"12": {...}}}. The caller's map goes in by reference; it is not
        // copied.
        Map<String, Map<String, Map<String, Object>>> answers = new HashMap<>();
        answers.put("answers", params);
        return mRetrofitApi.postDogQuestionnaire(answers, dogId);
    }

    @Override
    public Observable<PostDogResponse> postDog(DogV2 dog) {
        // Clears the id on the caller's own object, so after this call the passed DogV2 has a null
        // id even if the request later fails. As a result the create request never carries an id.
        dog.id = null;
        return mRetrofitApi.postDog(dog);
    }

    @Override
    public Observable<PostDogResponse> updateDog(DogV2 dog, Integer dogId) {
        // String.valueOf on an Integer resolves to the Object overload, so a null dogId becomes
        // the text "null" in the request instead of failing here.
        return mRetrofitApi.updateDog(dog, String.valueOf(dogId));
    }

    @Override
    public Single<DogResponse> postDogPhotoV2(String filePath, String fileName, String dogId) {
        // Uses the same multipart pattern as the lockbox upload, but the part is named "file" and
        // is always typed image/jpeg, whatever the file's real format.
        MultipartBody.Part requestBody = MultipartBody.Part.createFormData("file", fileName,
                RequestBody.create(MediaType.parse("image/jpeg"), new File(filePath)));
        return mRetrofitApi.postDogPhotoV2(requestBody, dogId);
    }

    @Override
    public Completable submitSuggestion(String message) {
        return mRetrofitApi.submitSuggestion(message);
    }

    @Override
    public Single<CancellationReasonsResponse> getCancellationReasons() {
        return mRetrofitApi.getCancellationReasons();
    }

    @Override
    public Single<EmailReceiptResponse> postEmailReceipt(int walkID) {
        return mRetrofitApi.postEmailReceipt(walkID);
    }

    @Override
    public Completable turnOnCreditAutoRefill(String setting, String creditId) {
        // Turning auto-refill on and off differ only in which interface method is called; both
        // forward the setting and credit id unchanged.
        return mRetrofitApi.turnOnCreditAutoRefill(setting, creditId);
    }

    @Override
    public Completable turnOffCreditAutoRefill(String setting, String creditId) {
        return mRetrofitApi.turnOffCreditAutoRefill(setting, creditId);
    }

    @Override
    @Deprecated
    public Single<CreditRefillSettings> getCreditRefillSettings(String setting, String creditId) {
        return mRetrofitApi.getCreditRefillSettings(setting, creditId);
    }

    @Override
    public Completable updateCardExpiration(String cardId, String expirationDate) {
        return mRetrofitApi.updateCardExpiration(cardId, expirationDate);
    }

    /**
     * Builds a string map of owner details. First and last name are left out when
     * StringUtil.isNullOrEmpty accepts them. Every other key is always put, so a null phone or
     * zipcode is stored as a null value rather than dropped.
     */
    @Override
    public Completable postOwnerDetails(String email, @Nullable String firstName, @Nullable String lastName, String phone,
                                        String apt, String address, String latitude, String longitude, String zipcode,
                                        String state) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        if (!StringUtil.isNullOrEmpty(firstName)) {
            params.put("first_name", firstName);
        }
        if (!StringUtil.isNullOrEmpty(lastName)) {
            params.put("last_name", lastName);
        }
        params.put("phone", phone);
        params.put("apt", apt);
        params.put("address", address);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("zipcode", zipcode);
        params.put("state", state);
        return mRetrofitApi.postOwnerDetails(params);
    }

    @Override
    public Single<PayPastDueBalanceResponse> postPayDueBalance(String walkID) {
        return mRetrofitApi.postPayDueBalance(walkID);
    }

    /**
     * Each boolean is turned into 1 or 0 before sending; on_time=true, friendly=false,
     * recommend=true gives 1, 0, 1. rating stays a float, and tip may be null.
     */
    @Override
    public Single<SubmitRatingResponse> postWalkerRating(int walkID, String walker_id, float rating, boolean on_time, boolean friendly,
                                                         String feedback, boolean recommend, int walk_rating, @Nullable String tip) {
        return mRetrofitApi
                .postWalkerRating(walkID, walker_id, rating, on_time ? 1 : 0, friendly ? 1 : 0, feedback, recommend ? 1 : 0, walk_rating, tip);
    }

    /**
     * Registers a user from a map of nine fields. The raw triggers JSON goes in that map, and it
     * is also parsed to supply the nine attribution values passed after the map.
     */
    @Override
    public Single<LoginResponse> registerUser(String email, String password, String firstname,
                                              String lastname, String phoneNumber, String deviceId,
                                              String promoCode, String triggers,
                                              @NonNull String cohort, @Nullable String dbClientEndpoint,
                                              @Nullable String overrideUtmSource,
                                              @Nullable String overrideUtmCampaign) {
        Map<String, Object> registerParams = new HashMap<>();
        registerParams.put("email", email);
        registerParams.put("password", password);
        registerParams.put("first_name", firstname);
        registerParams.put("last_name", lastname);
        registerParams.put("phone", phoneNumber);
        registerParams.put("device_id", deviceId);
        registerParams.put("promo_code", promoCode);
        registerParams.put("branch_triggers", triggers);
        registerParams.put("client_chosen_entry_cohort", cohort);
        // triggers must parse to a JSON object, because the result's fields are read below without
        // a null check. A null triggers makes fromJson return null, and the first field access
        // then throws NullPointerException before any request exists.
        final SignUpAndFWETemplateResponse response = new Gson()
                .fromJson(triggers, SignUpAndFWETemplateResponse.class);
        // The password is left out of the log
        Map<String, Object> loggedParams = new HashMap<>(registerParams);
        // Because the removal happens on a new copy, the password stays in registerParams for the
        // request and is missing only from what is logged.
        loggedParams.remove("password");
        Timber.d("registerParams: " + new Gson().toJson(loggedParams));
        // Unlike sendRebookRequest, no fallbacks are applied: medium comes first here, and each
        // parsed value is forwarded as is, possibly null.
        return mRetrofitApi
                .registerNewUser(registerParams,
                        response.utmMedium,
                        response.utmSource,
                        response.campaign,
                        response.utmTerm,
                        response.utmContent,
                        response.gclid,
                        response.adGroup,
                        response.adCreative,
                        response.adid);
    }

    @Override
    public Single<AddDeviceResponse> postTestPushNotification(String deviceToken) {
        FCMDeviceTokenRequest request = new FCMDeviceTokenRequest();
        request.setDevice_token(deviceToken);
        return mRetrofitApi.postTestPushNotification(request);
    }

    @Override
    public Single<Response<Void>> invalidateSessionToken(@NonNull String token) {
        return mRetrofitApi.invalidateSessionToken(token);
    }

    @Override
    public Single<VeterinarianResponse> postVetDetails(String name, String phone, String id) {
        // Puts name, phone and id into a string map as given; nothing is converted or checked.
        Map<String, String> data = new HashMap<>();
        data.put("name", name);
        data.put("phone", phone);
        data.put("id", id);

        return mRetrofitApi.postVetDetails(data);
    }

    @Override
    public Single<VeterinariansResponse> postVetWithOwner(int ownerId, int vetId, @NonNull String name, @NonNull String phone) {
        // The id entry holds the owner id as text, so ownerId 42 gives "42". The vet id travels
        // only as the separate vetId argument.
        String id = String.valueOf(ownerId);
        Map<String, String> data = new HashMap<>();
        data.put("name", name);
        data.put("phone", phone);
        data.put("id", id);

        return mRetrofitApi.postVetWithOwner(ownerId, vetId, data);
    }

    @Override
    public Single<VeterinariansResponse> getVeterinarian(int ownerId) {
        return mRetrofitApi.getVeterinarian(ownerId);
    }

    @NonNull
    @Override
    public Single<QuickChoiceWalkerResponse> getWalkerForQuickChoiceSchedule(int scheduleId) {
        return mRetrofitApi.getWalkerForQuickChoiceSchedule(scheduleId);
    }

    @NonNull
    @Override
    public Single<PickWalkerForOwnerChoiceResponse> pickWalkerForOwnerChoice(int requestId, int walkerId) {
        return mRetrofitApi.pickWalkerForOwnerChoice(requestId, walkerId);
    }

    @Override
    public Completable postDogs(PostDogsRequest postDogsRequest) {
        return mRetrofitApi.postDogs(postDogsRequest);
    }

    @NonNull
    @Override
    public Single<TermsOfServiceResponse> hasAcceptedTermsOfService(@NonNull String token) {
        return mRetrofitApi.hasAcceptedTermsOfService(token);
    }

    @NonNull
    @Override
    public Single<ServersDeployResponse> getServerDeployDetails(@io.reactivex.annotations.NonNull String env) {
        return mRetrofitApi.getServerDeployDetails(env);
    }

    @NonNull
    @Override
    public Single<TrustedContactResponse> getTrustedContactList(int ownerId) {
        return mRetrofitApi.getTrustedContactList(ownerId);
    }

    @NonNull
    @Override
    public Single<TrustedContactResponse> uploadTrustedContact(int ownerId, @NonNull TrustedContactRequest request) {
        return mRetrofitApi.uploadTrustedContact(ownerId, request);
    }

    @NonNull
    @Override
    public Observable<WalkPriceEstimateResponse> getWalkPriceEstimate(@NonNull Integer ownerId,
                                                                      @Nullable Integer walkTypeId,
                                                                      @Nullable List<Integer> dogs,
                                                                      @NonNull List<String> postalCodes) {
        // walkTypeId and dogs may be null and are forwarded that way, next to the owner id and
        // postal codes.
        return mRetrofitApi.getWalkPriceEstimate(ownerId, walkTypeId, dogs, postalCodes);
    }

    @Override
    public Observable<SmartModulesResponse> getSmartModules(String Id) {
        return mRetrofitApi.getSmartModules(Id);
    }

    @NonNull
    @Override
    public Single<BrowseAndBookWalkerResponse> getBrowseAndBookWalkers(int ownerId, float radius, @NonNull String providerId,
                                                                       int walkTypeId, int paginationVersion,
                                                                       PaginationManager paginationManager) {
        // Each call resets the caller's PaginationManager to page 1 with 30 per page, overwriting
        // any earlier position on that manager. The request then reads page and perPage back
        // through the manager's getters.
        int page = 1;
        int perPage = 30;
        paginationManager.setPage(page);
        paginationManager.setPerPage(perPage);

        return mRetrofitApi.getBrowseAndBookWalkers(ownerId,
                radius,
                providerId,
                walkTypeId,
                paginationVersion,
                paginationManager.getPage(),
                paginationManager.getPerPage());
    }

    @NonNull
    @Override
    public Single<RecommendationsInfoResponse> getRecommendationsInfo(@NonNull String ownerId,
                                                                      @NonNull Integer walkTypeId,
                                                                      @NonNull Integer serviceId) {
        return mRetrofitApi.getRecommendationsInfo(ownerId, walkTypeId, serviceId);
    }

    @Override
    public Single<RecommendationResponse> submitRecommendation(int ownerId,
                                                               @NonNull RecommendationRequest recommendationRequest) {
        return mRetrofitApi.submitRecommendation(ownerId, recommendationRequest);
    }

    @NonNull
    @Override
    public Observable<WagPremiumSubscriptionResponse> getV7SubscribeWagPremium(String ownerId) {
        return mRetrofitApi.getV7SubscribeWagPremium(ownerId);
    }

    @NonNull
    @Override
    public Single<Response<WagPremiumSubscriptionResponse>> updateV7SubscribeWagPremium(String ownerId,
                                                                                        WagPremiumSubscriptionRequest wagPremiumSubscriptionRequest) {
        return mRetrofitApi.updateV7SubscribeWagPremium(ownerId, wagPremiumSubscriptionRequest);
    }

    @NonNull
    @Override
    public Observable<OvernightAddScheduleResponse> postAddSittingSchedule(@NonNull PostSittingBoardingScheduleV2 schedule) {
        return mRetrofitApi.postAddSittingBoardingV2Schedule(schedule);
    }

    @Override
    public Single<CancelScheduleResponse> postCancelSchedule(String dogId, String scheduleId, int ownerId, String notes) {
        // Calls the five-argument postCancelSchedule with notes fourth and null fifth.
        // cancelScheduleWithReason instead puts a reason code fourth and notes fifth.
        return mRetrofitApi.postCancelSchedule(dogId, scheduleId, ownerId, notes, null);
    }

    @Override
    public Completable postCancelScheduleCsContact(int scheduleId, String notes) {
        return mRetrofitApi.postCancelScheduleCsContact(scheduleId, notes);
    }

    @Override
    public Single<EndorsementResponse> submitEndorsement(int ownerId, @NonNull EndorsementRequest request) {
        return mRetrofitApi.submitEndorsement(ownerId, request);
    }

    @NonNull
    @Override
    public Single<ReportingQuestionnaireResponse> getReportingQuestionnaires(@NonNull String walkId) {
        return mRetrofitApi.getReportingQuestionnaires(walkId);
    }

    @NonNull
    @Override
    public Single<ReportingQuestionnaireAnswerResponse> sendReportingQuestionnaires(@NonNull String walkId,
                                                                                    ReportingQuestionnaireAnswerRequest request) {
        return mRetrofitApi.sendReportingQuestionnaires(walkId, request);
    }

    @NonNull
    @Override
    public Observable<PreferredWalkersResponse> getPreferredWalkers(int ownerId, long timeStamp, int overNight) {
        // ownerId fills the first two arguments, followed by the timestamp and overnight value as
        // given.
        return mRetrofitApi.getPreferredWalkers(ownerId, ownerId, timeStamp, overNight);
    }

    @NonNull
    @Override
    public Observable<PreferredWalkerRelationResponse> removePreferredWalker(int ownerId, @NonNull String walkerId) {
        return mRetrofitApi.removePreferredWalker(ownerId, walkerId, ownerId);
    }

    @NonNull
    @Override
    public Single<StartChatResponse> startChat(int ownerId, @NonNull String walkerId) {
        return mRetrofitApi.startChat(ownerId, walkerId);
    }

    @NonNull
    @Override
    public Single<ChatInboxResponse> getOwnerChatInbox(int ownerId) {
        return mRetrofitApi.getOwnerChatInbox(ownerId);
    }

    @NonNull
    @Override
    public Single<ChatTokenResponse> getChatToken(int ownerId) {
        return mRetrofitApi.getChatToken(ownerId);
    }

    @Override
    public Observable<OvernightPreferenceResponse> getOvernightPreferences(@NonNull String ownerId, int scheduleId) {
        return mRetrofitApi.getOvernightPreferences(ownerId, scheduleId);
    }

    @Override
    public Single<ChatInboxResponse> getOwnerStartChatFromInbox(int ownerId) {
        // Returns the same ChatInboxResponse type as getOwnerChatInbox but through a different
        // interface method.
        return mRetrofitApi.getOwnerStartChatFromInbox(ownerId);

    }

    @Override
    public Single<Response<Void>> preferWalker(int ownerId, int walkerId) {
        return mRetrofitApi.preferWalker(ownerId, walkerId);
    }

    @Override
    public Single<Response<Void>> unPreferWalker(int ownerId, int walkerId) {
        return mRetrofitApi.unPreferWalker(ownerId, walkerId);
    }

    @Override
    public Single<SignInValidateResponse> signInByPassword(SignInPasswordValidateRequest request) {
        return mRetrofitApi.signInByPassword(request);
    }

    @Override
    public Single<SignInCodeResponse> sendSignInCode(SignInCodeRequest request) {
        return mRetrofitApi.sendSignInCode(request);
    }

    @Override
    public Single<SignInValidateResponse> signInByCode(SignInCodeValidateRequest request) {
        return mRetrofitApi.signInByCode(request);
    }

    @Override
    public Single<OwnerWalkInProgressResponse> getOwnerWalkInProgress() {
        return mRetrofitApi.getOwnerWalkInProgress();

    }

    @Override
    public Single<DogWalkInProgressResponse> getDogWalkInProgress() {
        return mRetrofitApi.getDogWalkInProgress();
    }

    @Override
    public Single<SocialLoginResponse> facebookSignIn(SocialLoginRequest data) {
        return mRetrofitApi.facebookSignIn(data);
    }

    @Override
    public Single<SocialLoginResponse> googleSignIn(SocialLoginRequest data) {
        return mRetrofitApi.googleSignIn(data);
    }

    @NonNull
    @Override
    public Single<FillRatePredictionResponse> getFillRatePrediction(@NonNull String scheduleId) {
        return mRetrofitApi.getFillRatePrediction(scheduleId);
    }

    @Override
    public Single<BackEndFeatureFlagsResponse> getBackEndFeatureFlags(@NonNull Integer userId, boolean idString) {
        return mRetrofitApi.getBackEndFeatureFlags(userId, idString);
    }

    @Override
    public Single<WalksResponse> getWalks(boolean upcoming, boolean past) {
        // Each boolean becomes 1 or 0; upcoming=true, past=false sends 1 and 0.
        return mRetrofitApi
                .getWalks(upcoming ? 1 : 0,
                        past ? 1 : 0);
    }

    /**
     * Registration from a request object that yields a SocialLoginResponse. It is separate from
     * the map-based registerUser above, which adds attribution values and yields a LoginResponse.
     */
    @Override
    public Single<SocialLoginResponse> registerNewUser(@NonNull NewUserRegisterRequest request) {
        return mRetrofitApi
                .registerNewUser(request);
    }

    @Override
    public Single<WalkerBadgesResponse> getWalkerBadgesList() {
        return mRetrofitApi
                .getWalkerBadgesList();
    }

    @Override
    public Single<AllowedMethodForAuthResponse> fetchAllowedIdentificationMethodForAuth() {
        return mRetrofitApi
                .fetchAllowedIdentificationMethodForAuth();
    }

    @Override
    public Single<WalkInfoResponse> getWalkInfoSingle(int walkId) {
        return mRetrofitApi
                .getWalkInfoSingle(walkId);
    }

    @Override
    public Single<BookedServicesResponse> getServices(String ownerId, String ownerZipCode,
                                                      String walkerId, Integer serviceId, Integer version, String timeZone) {
        return mRetrofitApi
                .getServices(ownerId, ownerZipCode, walkerId, serviceId, version, timeZone);
    }

    @Override
    public Single<LocalProviderListResponse> getLocalProviders(int ownerId, @NonNull String providerId,
                                                               @Nullable Integer paginationVersion) {
        // paginationVersion may be null and is forwarded as is. Unlike getBrowseAndBookWalkers,
        // this call takes no page or per-page values.
        return mRetrofitApi.getLocalProviders(ownerId, providerId, paginationVersion);
    }

    @Override
    public Single<DogTimeWindowResponse> getDogTimeWindows(int dogId) {
        return mRetrofitApi
                .getDogTimeWindows(dogId);
    }

    @Override
    public Single<DogScheduleResponse> getDogSchedule(int dogId) {
        return mRetrofitApi
                .getDogSchedule(dogId);
    }

    @Override
    public Single<PastWalkerListResponse> getPastWalkers() {
        return mRetrofitApi.getPastWalkers();
    }

    @Override
    public Observable<BookRequestDataResponse> getBookRequest(Integer ownerId, Integer walkId) {
        return mRetrofitApi.getBookRequest(ownerId, walkId);
    }

    @Override
    public Single<RebookRequestResponse> getReebookRequest(int ownerId) {
        // Forwards to the interface method getReebokRequest, whose spelling differs from this
        // method's name, so search for both when tracing.
        return mRetrofitApi.getReebokRequest(ownerId);
    }

    @NonNull
    @Override
    public Single<Success> updateScheduleInfo(int scheduleId, @NonNull ScheduleUpdateNotesRequest request) {
        return mRetrofitApi.updateScheduleInfo(scheduleId, request);
    }
}
