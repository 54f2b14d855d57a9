/*
 * Declares the Retrofit service contract the owner app uses to reach its backend: each suspend
 * method maps to one HTTP request, and Retrofit builds the implementation from the annotations.
 * Every method returns retrofit2.Response, so a non-2xx status comes back as a Response whose
 * isSuccessful is false rather than as an exception, while network failures still throw from the
 * suspend call. Paths span several route families (v4, v6, v7, rest/v2 and unversioned owner
 * routes). Some calls link through shared types: the ContactVerificationToken returned by the two
 * verification calls is the body updateContactInfo sends, and Pet is both the body and the result
 * of the pet calls.
 */
package com.galtara.owner.api

import com.galtara.owner.api.request.DeactivateAccountRequest
import com.galtara.owner.api.request.chat.UpdatedLastReadRequest
import com.galtara.owner.api.request.editprofile.EditNameRequest
import com.galtara.owner.api.request.endorsementv2.EndorsementV2Request
import com.galtara.owner.api.request.magiclogin.SignInCodeRequest
import com.galtara.owner.api.response.AddressUpdateRequest
import com.galtara.owner.api.response.AddressV6Response
import com.galtara.owner.api.response.BaseV6Response
import com.galtara.owner.api.response.GiveWalkGetWalkResponse
import com.galtara.owner.api.response.Owner
import com.galtara.owner.api.response.PaginationResponseWithGenericItemsList
import com.galtara.owner.api.response.PremiumBenefitResponse
import com.galtara.owner.api.response.PremiumSavingsForServiceResponse
import com.galtara.owner.api.response.PremiumSavingsResponse
import com.galtara.owner.api.response.PromoCodeRequest
import com.galtara.owner.api.response.PromoCodeResponse
import com.galtara.owner.api.response.ServiceInfoResponse
import com.galtara.owner.api.response.SmartModulesResponse
import com.galtara.owner.api.response.Success
import com.galtara.owner.api.response.SuggestedTips
import com.galtara.owner.api.response.WagPremiumAvailablePlan
import com.galtara.owner.api.response.WagPremiumSubscriptionRequest
import com.galtara.owner.api.response.WagPremiumSubscriptionResponse
import com.galtara.owner.api.response.WalkerRecommendationTypes
import com.galtara.owner.api.response.WellnessQuoteRequest
import com.galtara.owner.api.response.WellnessQuotesResponse
import com.galtara.owner.api.response.cancellation.policy.CancellationPolicyResponse
import com.galtara.owner.api.response.chat.ConversationBackendResponse
import com.galtara.owner.api.response.chat.ConversationsResponse
import com.galtara.owner.api.response.chat.UpdatedConversationTimeStampResponse
import com.galtara.owner.api.response.mivorix.MivoRixResponse
import com.galtara.owner.api.response.editProfile.ContactMethod
import com.galtara.owner.api.response.editProfile.ContactVerification
import com.galtara.owner.api.response.editProfile.ContactVerificationToken
import com.galtara.owner.api.response.editProfile.EditNameResponse
import com.galtara.owner.api.response.editProfile.QuickPriceEstimate
import com.galtara.owner.api.response.editProfile.VeterinarianInfo
import com.galtara.owner.api.response.endorsementv2.EndorsementV2Response
import com.galtara.owner.api.response.forceupgrade.ForceUpgradeResponse
import com.galtara.owner.api.response.magiclogin.SignInCodeResponse
import com.galtara.owner.api.response.mediaupload.MediaUploadUrlRequest
import com.galtara.owner.api.response.mediaupload.MediaUploadUrlResponse
import com.galtara.owner.api.response.mediaupload.PostPhotoDataRequest
import com.galtara.owner.api.response.mediaupload.UploadDogPhotoRequest
import com.galtara.owner.api.response.owners.DeleteOwnersResponse
import com.galtara.owner.api.response.serviceextension.ServiceExtensionOptOutStatus
import com.galtara.owner.api.response.serviceextension.ServiceExtensionResponse
import com.galtara.owner.api.response.serviceextension.ServiceExtensionUpdateRequest
import com.galtara.owner.api.response.services.BookedServicesResponse
import com.galtara.owner.api.response.services.Breed
import com.galtara.owner.api.response.services.DynamicCancellationReasonsResponse
import com.galtara.owner.api.response.services.Pet
import com.galtara.owner.api.response.services.PetParentMatchSelectionRequest
import com.galtara.owner.api.response.services.PetParentMatchWalkers
import com.galtara.owner.api.response.services.PetParentMatchesCountResponse
import com.galtara.owner.api.response.social.SocialLoginProviderResponse
import com.galtara.owner.api.response.social.SocialLoginUpdateRequest
import com.galtara.owner.api.response.specialtyservices.addons.SpecialtyServicesAllowedAddOnsResponse
import com.galtara.owner.api.response.specialtyservices.addons.SpecialtyServicesOfferedAddOnsResponse
import com.galtara.owner.api.response.specialtyservices.customservice.OfferedCustomServicesResponse
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServicesResponse
import com.galtara.owner.api.response.walkerprofile.ReviewsV6
import com.galtara.owner.api.response.walkerprofile.WalkerProfileAvailabilityResponse
import com.galtara.owner.api.response.walkerprofile.WalkerProfileResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Holds no state; an instance comes from a Retrofit builder whose base URL and converters decide
 * the host and how bodies are serialized. Kotlin fills in default arguments on the caller side, so
 * a call such as getPets(id) reaches Retrofit as page 1, perPage 10. A query argument whose value
 * is null makes Retrofit leave that parameter out of the URL entirely.
 */
interface RetrofitInterfaceKotlin {

    /**
     * Takes no arguments; the platform and app are fixed in the path, so the same URL is requested
     * on every call.
     */
    @GET("/api/v6/_operations/supported_app_versions/android/owner")
    suspend fun checkForceUpgrade(): Response<ForceUpgradeResponse>

    /**
     * Pet is both the request body and the parsed result, so the caller gets back the server's
     * view of the pet it just sent.
     */
    @POST("/api/v6/owners/{ownerIdentifier}/pets")
    suspend fun createPet(@Path(value = "ownerIdentifier") ownerId: String, @Body pet: Pet): Response<Pet>

    /**
     * The id is percent-encoded into the single {identifier} segment; the response body is parsed
     * as DeleteOwnersResponse.
     */
    @DELETE("/api/v6/owners/{identifier}")
    suspend fun deleteOwner(@Path(value = "identifier") userId: String): Response<DeleteOwnersResponse>

    /**
     * The _scope=owner query is written into the path, so no argument can change it; walkId fills
     * {identifier}.
     */
    @GET("/api/v6/services/{identifier}/extensions?_scope=owner")
    suspend fun fetchServiceExtensions(@Path(value = "identifier") walkId: String): Response<ServiceExtensionResponse>

    /**
     * The parameter order differs from the URL order: the first argument fills
     * {scheduleIdentifier} and the second fills {serviceOrSchedule}. For example,
     * cancelQuestions("abc", "services") requests
     * /api/v7/services/abc/cancellation-reasons?_scope=owner. Swapping the arguments puts the id
     * in the first segment instead.
     */
    @GET("/api/v7/{serviceOrSchedule}/{scheduleIdentifier}/cancellation-reasons?_scope=owner")
    suspend fun cancelQuestions(
        @Path("scheduleIdentifier") scheduleIdentifier: String,
        @Path("serviceOrSchedule") serviceDuration: String
    ): Response<DynamicCancellationReasonsResponse>

    /**
     * PUT replaces the status resource; the response body is parsed with the same
     * DeactivateAccountRequest type that was sent.
     */
    @PUT("/api/v6/owners/{identifier}/status")
    suspend fun deactivateUser(
        @Path("identifier") userId: String,
        @Body deactivateAccountRequest: DeactivateAccountRequest
    ): Response<DeactivateAccountRequest>

    /**
     * Shares the pet-parent-match base path with getWalkersWhoRequestedPetParentMatch and
     * selectWalkerForPetParentMatch; this call reads only the count resource.
     */
    @GET("/api/v6/services/{serviceId}/pet-parent-match")
    suspend fun getPetParentMatchesCount(
        @Path(value = "serviceId") serviceId: String
    ): Response<PetParentMatchesCountResponse>

    @GET("/api/v6/services/{identifier}/suggested-tips")
    suspend fun suggestedTips(@Path(value = "identifier") serviceId: String): Response<SuggestedTips>

    /**
     * Without a leading slash, Retrofit resolves this path relative to the base URL's path, while
     * slash-prefixed paths resolve from the host root. The two only match when the base URL has no
     * path of its own.
     */
    @GET("api/v6/owners/{identifier}/personalized-promo")
    suspend fun getMivoRixPromo(@Path(value = "identifier") ownerId: String): Response<MivoRixResponse>

    /**
     * Uses the same path as getSocialLoginProvider with DELETE; the provider name comes from the
     * caller, while the two link calls below fix it in the path. The raw ResponseBody is returned
     * without model parsing.
     */
    @DELETE("/api/v6/authentication/social/{value}")
    suspend fun deleteSocialLoginLinkedAccountProvider(@Path(value = "value") socialLoginProvider: String): Response<ResponseBody>

    @GET("/api/v6/authentication/social/{value}")
    suspend fun getSocialLoginProvider(@Path(value = "value") socialLoginProvider: String): Response<SocialLoginProviderResponse>

    /**
     * The provider is fixed as facebook in the path, so only the request body varies; the result
     * is left as a raw ResponseBody.
     */
    @PUT("/api/v6/authentication/social/facebook")
    suspend fun linkFacebookAccount(@Body socialLoginUpdateRequest: SocialLoginUpdateRequest): Response<ResponseBody>

    /**
     * Same shape as linkFacebookAccount, with google fixed in the path.
     */
    @PUT("/api/v6/authentication/social/google")
    suspend fun linkGoogleAccount(@Body socialLoginUpdateRequest: SocialLoginUpdateRequest): Response<ResponseBody>

    /**
     * ownerId is nullable although it fills a path segment; Retrofit rejects a null path value
     * with an exception before sending. Page and perPage are nullable, so passing null for either
     * omits that query. Omitting them entirely sends page=1&perPage=10. This path also has no
     * leading slash, so it resolves relative to the base URL's path.
     */
    @GET("api/v6/owners/{owner_id}/services")
    suspend fun getServices(
        @Path(value = "owner_id") ownerId: String?,
        @Query("page") pageNumber: Int? = 1,
        @Query("perPage") perPage: Int? = 10
    ): Response<BookedServicesResponse>

    /**
     * POST returns a bare WellnessQuotesResponse, while the GET on the same path wraps it in
     * BaseV6Response as a paged list.
     */
    @POST("/api/v6/owners/{identifier}/quotes")
    suspend fun setWellnessQuote(
        @Path("identifier") ownerId: String,
        @Body wellnessQuoteRequest: WellnessQuoteRequest
    ): Response<WellnessQuotesResponse>

    /**
     * provider is required and always sent; paging defaults to page 1 with 10 items, which callers
     * must raise or page through to see more.
     */
    @GET("/api/v6/owners/{identifier}/quotes")
    suspend fun getWellnessQuotes(
        @Path("identifier") ownerId: String,
        @Query("provider") provider: String,
        @Query("page") page: Int = 1,
        @Query("perPage") perPage: Int = 10
    ): Response<BaseV6Response<WellnessQuotesResponse>>

    /**
     * The owner is typed as Int here, unlike the String ids elsewhere, and is written into the
     * path as its decimal text. includeLink is always sent, as true or false.
     */
    @GET("api/v6/owners/{owner_id}/give-walk-get-walk")
    suspend fun giveWalkGetWalk(
        @Path(value = "owner_id") ownerId: Int,
        @Query("includeLink") link: Boolean
    ): Response<GiveWalkGetWalkResponse>

    /**
     * With encoded = false, Retrofit percent-encodes dogId, so a slash inside it becomes %2F
     * instead of starting another path segment.
     */
    @PUT("/api/v6/pets/{dog_id}/image")
    suspend fun uploadDogPhoto(
        @Path(
            value = "dog_id",
            encoded = false
        ) dogId: String, @Body uploadDogPhotoRequest: UploadDogPhotoRequest
    ): Response<ResponseBody>

    /**
     * The URL is fixed with no owner id or query, so which owner is returned depends on the
     * request as a whole, not on any argument.
     */
    @GET("/api/owner/full")
    suspend fun getUser(): Response<Owner>

    @GET("/api/v6/owners/{ownerIdentifier}/pets")
    suspend fun getPets(
        @Path(value = "ownerIdentifier") ownerId: String,
        @Query("page") page: Int = 1,
        @Query("perPage") perPage: Int = 10
    ): Response<BaseV6Response<Pet>>

    /**
     * Only searchMethod is required; type and name default to null and are then left out of the
     * query, so a call with just the search method lists breeds unfiltered by those fields, 10 per
     * page.
     */
    @GET("/api/v6/breeds")
    suspend fun getBreeds(
        @Query("nameSearchMethod") searchMethod: String,
        @Query("type") type: String? = null,
        @Query("name") name: String? = null,
        @Query("page") page: Int = 1,
        @Query("perPage") perPage: Int = 10,
    ): Response<BaseV6Response<Breed>>

    /**
     * Reads one pet by id; updatePet below uses the same path with PATCH.
     */
    @GET("/api/v6/pets/{petIdentifier}")
    suspend fun getPet(@Path(value = "petIdentifier") petId: String): Response<Pet>

    /**
     * PATCH sends the whole Pet object as the body; which fields the server treats as changes
     * depends on how the converter serializes null fields.
     */
    @PATCH("/api/v6/pets/{petIdentifier}")
    suspend fun updatePet(@Path(value = "petIdentifier") petId: String, @Body pet: Pet): Response<Pet>

    @GET("/api/v6/owners/{identifier}/veterinarian")
    suspend fun getVeterinarian(@Path(value = "identifier") ownerId: String): Response<VeterinarianInfo>

    /**
     * PUT with the same VeterinarianInfo type that getVeterinarian returns, so a fetched value can
     * be edited and sent back.
     */
    @PUT("/api/v6/owners/{identifier}/veterinarian")
    suspend fun updateVeterinarian(
        @Path(value = "identifier") ownerId: String,
        @Body veterinarianInfo: VeterinarianInfo
    ): Response<VeterinarianInfo>

    @GET("/api/v6/owners/{identifier}/address")
    suspend fun getAddress(@Path(value = "identifier") ownerId: String): Response<AddressV6Response>

    /**
     * The request body type AddressUpdateRequest differs from the AddressV6Response that both this
     * call and getAddress return.
     */
    @PUT("/api/v6/owners/{identifier}/address")
    suspend fun updateAddress(
        @Path(value = "identifier") ownerId: String,
        @Body addressUpdateRequest: AddressUpdateRequest
    ): Response<AddressV6Response>

    /**
     * The contact method type is a free string placed in the second path segment; both segments
     * are percent-encoded.
     */
    @GET("/api/v6/owners/{identifier}/contact-methods/{contactMethodType}")
    suspend fun getContactInfo(@Path(value = "identifier") ownerId: String, @Path(value = "contactMethodType") contactMethodType: String): Response<ContactMethod>

    /**
     * Sends a ContactVerificationToken, the type returned by verifyContactMethodCode and
     * startContactVerificationSession, so an update carries a token produced by one of those
     * calls.
     */
    @PUT("/api/v6/owners/{identifier}/contact-methods/{contactMethodType}")
    suspend fun updateContactInfo(
        @Path(value = "identifier") ownerId: String,
        @Path(value = "contactMethodType") contactMethodType: String,
        @Body contactVerificationToken: ContactVerificationToken
    ): Response<ContactMethod>

    /**
     * Exchanges a ContactVerification body for a token; the token type is the one
     * updateContactInfo takes as its body.
     */
    @POST("/api/v6/contact-method-verification/verify")
    suspend fun verifyContactMethodCode(@Body contactVerification: ContactVerification): Response<ContactVerificationToken>

    /**
     * Takes a ContactMethod, the same type getContactInfo and updateContactInfo return, and
     * answers with a ContactVerificationToken.
     */
    @POST("/api/v6/contact-method-verification/session")
    suspend fun startContactVerificationSession(@Body contactMethod: ContactMethod): Response<ContactVerificationToken>

    /**
     * PATCH on the owner resource itself, sending only EditNameRequest, so the rest of the owner
     * record is not in the body.
     */
    @PATCH("/api/v6/owners/{identifier}")
    suspend fun updateName(
        @Path("identifier") ownerId: String,
        @Body editNameRequest: EditNameRequest
    ): Response<EditNameResponse>

    //EndorsementV2
    @PUT("/api/v6/owners/{ownerIdentifier}/walker-recommendations/{walkerIdentifier}")
    suspend fun submitRecommendationOrEndorsement(
        @Path("ownerIdentifier") ownerId: Int,
        @Path("walkerIdentifier") walkerId: String,
        @Body endorsementV2Request: EndorsementV2Request
    ): Response<EndorsementV2Response>

    /**
     * Same services path as fetchServiceExtensions without the extensions segment; _scope=owner is
     * again fixed in the URL.
     */
    @GET("/api/v6/services/{identifier}?_scope=owner")
    suspend fun fetchServiceInfo(@Path(value = "identifier") walkId: String): Response<ServiceInfoResponse>

    /**
     * Unlike the fixed _scope strings elsewhere, scope is an ordinary query argument here,
     * defaulting to owner but replaceable by the caller.
     */
    @GET("/api/v6/walkers/{walkerIdentifier}/offered-custom-addons")
    suspend fun fetchSpecialtyServicesOfferedAddOns(
        @Path("walkerIdentifier") walkerId: String,
        @Query("_scope") scope: String = "owner"
    ): Response<SpecialtyServicesOfferedAddOnsResponse>

    /**
     * Both filters default to null and are omitted when null, so a call with no arguments requests
     * /api/v6/allowed-custom-addons with no query at all.
     */
    @GET("/api/v6/allowed-custom-addons")
    suspend fun fetchSpecialtyServicesAllowedAddOns(
        @Query("allowedCustomService") allowedCustomAddOns: String? = null,
        @Query("serviceType") serviceType: String? = null
    ): Response<SpecialtyServicesAllowedAddOnsResponse>

    /**
     * Paged with the usual defaults of page 1 and 10 per page; no walker or owner id is involved.
     */
    @GET("/api/v6/allowed-custom-services")
    suspend fun fetchAllowedCustomServices(
        @Query("page") page: Int = 1,
        @Query("perPage") perPage: Int = 10
    ): Response<SpecialtyCustomServicesResponse>

    /**
     * Same paging defaults as fetchAllowedCustomServices, but scoped to one walker through the
     * path.
     */
    @GET("/api/v6/walkers/{walkerIdentifier}/offered-custom-services")
    suspend fun fetchSpecialtyOfferedCustomServices(
        @Path("walkerIdentifier") walkerId: String,
        @Query("page") page: Int = 1,
        @Query("perPage") perPage: Int = 10
    ): Response<OfferedCustomServicesResponse>

    @GET("/api/v6/services/{serviceIdentifier}/cancellation-policy")
    suspend fun getCancellationPolicy(@Path("serviceIdentifier") serviceId: String): Response<CancellationPolicyResponse>

    /**
     * perPage comes before page in the signature, the reverse of the other paged calls, so
     * positional callers must pass them in that order. unread, active and lastMessageTime are
     * nullable and have no defaults; passing null omits each one.
     */
    @GET("/api/v6/owners/{userId}/conversations")
    suspend fun getConversations(
        @Path("userId") userId: String,
        @Query("perPage") perPage: Int,
        @Query("page") page: Int,
        @Query("unread") unread: Int?,
        @Query("active") active: Int?,
        @Query("lastMessageTime") lastMessageTime: String?
    ): Response<ConversationsResponse>

    @GET("/api/v6/owners/{userId}/conversations/{conversationId}")
    suspend fun getConversation(@Path("userId") userId: String, @Path("conversationId") conversationId: String): Response<ConversationBackendResponse>

    /**
     * PATCH with an UpdatedLastReadRequest body on the single-conversation path that
     * getConversation reads.
     */
    @PATCH("/api/v6/owners/{userId}/conversations/{conversationId}")
    suspend fun updateConversationTimestamp(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Body updatedLastReadyRequest: UpdatedLastReadRequest
    ): Response<UpdatedConversationTimeStampResponse>

    @GET("/api/v6/services/{identifier}/premium-savings")
    suspend fun premiumSavingsPerService(@Path("identifier") serviceId: String): Response<PremiumSavingsForServiceResponse>

    /**
     * Results come wrapped in PaginationResponseWithGenericItemsList rather than BaseV6Response,
     * and no paging arguments are sent.
     */
    @GET("/api/v7/owners/{identifier}/premium-subscription-plans")
    suspend fun getPremiumSubscriptionPlans(@Path("identifier") userId: String): Response<PaginationResponseWithGenericItemsList<WagPremiumAvailablePlan>>

    @GET("/api/v7/owners/{identifier}/premium-subscription")
    suspend fun getPremiumSubscription(@Path("identifier") userId: String): Response<WagPremiumSubscriptionResponse>

    /**
     * PUT, GET and both DELETE variants share this path and all parse the body as
     * WagPremiumSubscriptionResponse.
     */
    @PUT("/api/v7/owners/{identifier}/premium-subscription")
    suspend fun updatePremiumSubscription(
        @Path("identifier") userId: String,
        @Body wagPremiumSubscriptionRequest: WagPremiumSubscriptionRequest
    ): Response<WagPremiumSubscriptionResponse>

    /**
     * Sends no query; the overload below reaches the same URL with promoAccepted added.
     */
    @DELETE("/api/v7/owners/{identifier}/premium-subscription")
    suspend fun deletePremiumSubscription(@Path("identifier") userId: String): Response<WagPremiumSubscriptionResponse>

    /**
     * Kotlin overload of the previous call; the Boolean is always sent as promoAccepted=true or
     * promoAccepted=false.
     */
    @DELETE("/api/v7/owners/{identifier}/premium-subscription")
    suspend fun deletePremiumSubscription(@Path("identifier") userId: String, @Query("promoAccepted") promoDiscountApplied: Boolean): Response<WagPremiumSubscriptionResponse>

    /**
     * Sorting is fixed in the URL as ascending priority, and Retrofit appends the caller's _scope
     * after those static parameters.
     */
    @GET("/api/v6/premium-benefits?sortBy[0][column]=priority&sortBy[0][dir]=asc")
    suspend fun getPremiumBenefits(@Query("_scope") scope: String): Response<BaseV6Response<PremiumBenefitResponse>>

    @GET("/api/v6/owners/{identifier}/premium-savings")
    suspend fun premiumSavings(@Path("identifier") userId: String): Response<PremiumSavingsResponse>

    /**
     * No leading slash, so this resolves relative to the base URL's path; the request body carries
     * the sign-in details.
     */
    @POST("api/v6/authentication/code")
    suspend fun sendSignInCode(@Body signInCodeRequest: SignInCodeRequest): Response<SignInCodeResponse>

    /**
     * Takes no body or id, and the reply is kept as a raw ResponseBody; signOutEverywhere differs
     * only in the path.
     */
    @POST("/api/v6/authentication/logout")
    suspend fun signOut(): Response<ResponseBody>

    @POST("/api/v6/authentication/logout-everywhere")
    suspend fun signOutEverywhere(): Response<ResponseBody>

    @POST("/owner/addcredit")
    suspend fun addPromoCredit(@Body promoCodeRequest: PromoCodeRequest): Response<PromoCodeResponse>

    @POST("/owner/dog_manager_questionnaire")
    suspend fun postPetQuestionnaireAnswers(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<Success>

    /**
     * Needs two ids, filled into the service and edit segments in the order given; the reply is
     * not parsed.
     */
    @PUT("/api/v6/services/{serviceIdentifier}/edits/{serviceEditIdentifier}")
    suspend fun updateServiceExtensions(
        @Path("serviceIdentifier") serviceId: String,
        @Path("serviceEditIdentifier") serviceEditId: String,
        @Body serviceExtensionUpdateRequest: ServiceExtensionUpdateRequest
    ): Response<ResponseBody>

    @POST("/api/v6/_operations/create-media-upload-url")
    suspend fun getMediaUploadUrl(@Body mediaUploadUrlRequest: MediaUploadUrlRequest?): Response<MediaUploadUrlResponse>

    @PUT
    suspend fun uploadMedia(@Url uploadUrl: String, @Body file: RequestBody): Response<ResponseBody>

    /**
     * A v4 route with the owner in the path; the photo data goes in the body and the reply is left
     * unparsed.
     */
    @POST("/api/v4/owner/{owner_id}/home-access/lockbox-photo")
    suspend fun postLockBoxPhotoData(
        @Path("owner_id") ownerId: String,
        @Body postPhotoDataRequest: PostPhotoDataRequest
    ): Response<ResponseBody>

    /**
     * All six query values are required, including the two integer flags, and
     * _disable_v4_wrapper=true is fixed in the URL ahead of them.
     */
    @GET("/api/v4/owner/schedule/estimate_price?_disable_v4_wrapper=true")
    suspend fun getPriceEstimate(
        @Query("dog_count") dogCount: Int,
        @Query("walk_type_id") walkTypeId: Int,
        @Query("start_date") startDate: String,
        @Query("start_time") startTime: String,
        @Query("include_promo_codes") includePromoCodes: Int,
        @Query("fill_strategy") fillStrategy: Int
    ): Response<QuickPriceEstimate>

    /**
     * perPage defaults to 100 here, not 10, and no page argument exists, so only the first page is
     * ever requested.
     */
    @GET("/api/v6/walkers/{identifier}/reviews")
    suspend fun getReviews(@Path("identifier") profileId: String, @Query("perPage") perPage: Int = 100): Response<ReviewsV6>

    @GET("/owner/pet-care-provider/{walker_id}/profile")
    suspend fun getWalkerProfile(@Path(value = "walker_id") walkerId: String): Response<WalkerProfileResponse>

    @GET("/api/v6/walkers/{walkerIdentifier}/walker-recommendation-types")
    suspend fun getWalkerRecommendationTypes(@Path("walkerIdentifier") walkerId: String): Response<BaseV6Response<WalkerRecommendationTypes>>

    /**
     * Both dates are passed as plain strings; their format is not checked before sending.
     */
    @GET("/api/v6/walkers/{identifier}/availability")
    suspend fun getCalenderAvailability(
        @Path("identifier") profileId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Response<WalkerProfileAvailabilityResponse>

    @GET("/api/v6/services/{serviceId}/pet-parent-match/walkers")
    suspend fun getWalkersWhoRequestedPetParentMatch(@Path("serviceId") serviceId: String): Response<BaseV6Response<PetParentMatchWalkers>>

    /**
     * GET and PUT share this path; the PUT below sends the same ServiceExtensionOptOutStatus type
     * this call returns.
     */
    @GET("/api/v6/owners/{identifier}/settings/is-service-extension-offer-enabled")
    suspend fun getOptOutServiceExtensionStatus(@Path("identifier") ownerId: String): Response<ServiceExtensionOptOutStatus>

    /**
     * Response<Unit> means the reply is not parsed into a model, so callers can only check the
     * status.
     */
    @PUT("/api/v6/owners/{identifier}/settings/is-service-extension-offer-enabled")
    suspend fun setOptOutServiceExtensionStatus(
        @Path("identifier") ownerId: String,
        @Body serviceExtensionOptOutStatus: ServiceExtensionOptOutStatus
    ): Response<Unit>

    /**
     * The URL fixes ascending startTime order and perPage=1, so each response holds at most the
     * first matching service. It reuses BookedServicesResponse from getServices, filtered by the
     * fillStrategy and state strings.
     */
    @GET("/api/v6/owners/{ownerId}/services?sortBy[0][column]=startTime&sortBy[0][dir]=asc&perPage=1")
    suspend fun getPetParentMatchPendingRequests(
        @Path("ownerId") ownerId: String,
        @Query("fillStrategy") fillStrategy: String,
        @Query("state") state: String
    ): Response<BookedServicesResponse>

    /**
     * The chosen walker travels in the body, and only the status is checked because the reply type
     * is Unit.
     */
    @PUT("/api/v6/services/{serviceId}/pet-parent-match/walker")
    suspend fun selectWalkerForPetParentMatch(
        @Path("serviceId") serviceId: String,
        @Body petParentMatchSelectionRequest: PetParentMatchSelectionRequest
    ): Response<Unit>

    /**
     * Uses the rest/v2 route family, unlike the api routes above; the owner id fills the single
     * path parameter.
     */
    @GET("/rest/v2/owner/{ownerId}/modules")
    suspend fun getModules(@Path("ownerId") ownerId: String): Response<SmartModulesResponse>
}
