/*
 * Declares the suspending network calls the owner-side code makes: pets, the owner's account and
 * profile, sign-in and sign-out, media uploads, premium subscriptions, booked services,
 * conversations, walker profiles, contact verification and linked social logins. Every member is a
 * suspend function, so it must be called from a coroutine, and every result comes back wrapped in
 * a Retrofit Response that carries the HTTP status next to the parsed body. The interface holds no
 * state. Apart from the PUT annotation on uploadMedia, no member names an HTTP method or path
 * here.
 */
package com.galtara.owner.api

import com.galtara.owner.api.helper.PaginationManager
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
import com.galtara.owner.api.response.services.PetParentMatchWalkers
import com.galtara.owner.api.response.services.PetParentMatchesCountResponse
import com.galtara.owner.api.response.services.ServiceDuration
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
import retrofit2.http.PUT

/**
 * Because each return type is a retrofit2 Response, a non-2xx answer does not throw: callers must
 * check isSuccessful or code(), and body() is null on failure, with the server's payload in
 * errorBody() instead. A network failure, by contrast, surfaces as an exception from the suspend
 * call itself.
 */
interface ApiClientKotlin{
    /**
     * The same Pet type is the request body of createPet and updatePet and the response of all
     * three pet calls, so a fetched pet can be edited and sent back as it is.
     */
    suspend fun getPet(
        petId: String
    ): Response<Pet>

    suspend fun createPet(
        ownerId: String,
        petRequest: Pet
    ): Response<Pet>

    suspend fun updatePet(
        petId: String,
        petRequest: Pet
    ): Response<Pet>

    // Delete user data from backend
    suspend fun deleteOwner(
        ownerId: String
    ): Response<DeleteOwnersResponse>

    // get smart module info for the given owner
    suspend fun getModules(
        ownerId: String
    ): Response<SmartModulesResponse>

    /**
     * Takes no id, unlike getAddress or getModules, which name the owner explicitly.
     */
    suspend fun getUser(): Response<Owner>

    /**
     * signOut, signOutEverywhere and the other calls returning ResponseBody hand back the raw
     * OkHttp body unparsed; such a body should be closed once read so its connection is released,
     * and success is usually judged from the status code alone.
     */
    suspend fun signOut(): Response<ResponseBody>

    suspend fun signOutEverywhere(): Response<ResponseBody>

    suspend fun sendSignInCode(
        signInCodeRequest: SignInCodeRequest
    ): Response<SignInCodeResponse>

    // User Profile API
    suspend fun getAddress(
        ownerId: String
    ): Response<AddressV6Response>

    suspend fun updateAddress(
        ownerId: String,
        addressUpdateResponse: AddressUpdateRequest
    ): Response<AddressV6Response>

    suspend fun updateName(
        ownerId: String,
        editNameRequest : EditNameRequest
    ): Response<EditNameResponse>

    /**
     * Dates and times travel as strings, and includePromoCodes and fillStrategy as Ints, so the
     * caller must supply them already in the server's format; nothing here checks them.
     */
    suspend fun getPriceEstimate(
        dogCount: Int,
        walkTypeId: Int,
        startDate: String,
        startTime: String,
        includePromoCodes: Int,
        fillStrategy: Int
    ): Response<QuickPriceEstimate>

    /**
     * coupon is nullable, so the call compiles without a code; what a null sends depends on the
     * implementation.
     */
    suspend fun addPromoCredit(
        coupon: String?
    ): Response<PromoCodeResponse>

    // User Profile API -- end
    // Media Upload API
    suspend fun getMediaUploadUrl(
            mediaUploadUrlRequest: MediaUploadUrlRequest?
            ):
            Response<MediaUploadUrlResponse>

    /**
     * The only member here that carries a Retrofit HTTP annotation. The destination arrives as the
     * uploadUrl string, and the file as a prebuilt OkHttp RequestBody, so the caller sets the
     * content type when it builds that body.
     */
    @PUT
    suspend fun uploadMedia(
            uploadUrl: String,
            file: RequestBody,
            ):
            Response<ResponseBody>

    // to upload Lockbox picture
    suspend fun postLockBoxPhotoData(
        ownerId: String,
        postPhotoDataRequest: PostPhotoDataRequest
    ): Response<ResponseBody>

    /**
     * Keyed by the dog's id rather than the owner's, unlike postLockBoxPhotoData; both return an
     * unparsed body.
     */
    suspend fun uploadDogPhoto(
        dogId: String,
        uploadDogPhotoRequest: UploadDogPhotoRequest
    ): Response<ResponseBody>
    // Media Upload API -- end

    // WagPremium API
    suspend fun getPremiumSubscription(ownerId: String): Response<WagPremiumSubscriptionResponse>

    /**
     * Returns the same response type as getPremiumSubscription, so the reply can be read exactly
     * like a fresh fetch.
     */
    suspend fun updatePremiumSubscription(
        ownerId: String,
        wagPremiumSubscriptionRequest: WagPremiumSubscriptionRequest
    ): Response<WagPremiumSubscriptionResponse>

    /**
     * promoDiscountApplied defaults to false. In Kotlin an overriding function cannot restate a
     * default, so every implementation inherits this false, and callers that omit the argument
     * always pass false.
     */
    suspend fun deletePremiumSubscription(ownerId: String, promoDiscountApplied: Boolean = false): Response<WagPremiumSubscriptionResponse>

    /**
     * Savings here are per owner; premiumSavingsPerService further down is keyed by a service id
     * and returns a separate type.
     */
    suspend fun premiumSavings(ownerId: String): Response<PremiumSavingsResponse>
    // WagPremium API -- end


    suspend fun submitRecommendationOrEndorsement(
        ownerId: Int,
        walkerId: String,
        endorsementV2Request: EndorsementV2Request
    ): Response<EndorsementV2Response>

    suspend fun getCancellationPolicy(
        serviceId: String
    ) : Response<CancellationPolicyResponse>

    /**
     * Keyed by a schedule identifier rather than a service id, and also needs the ServiceDuration
     * object.
     */
    suspend fun cancelQuestions(
        scheduleIdentifier: String,
        serviceDuration: ServiceDuration
    ): Response<DynamicCancellationReasonsResponse>

    /**
     * The list result is wrapped in BaseV6Response, while setWellnessQuote returns a bare
     * WellnessQuotesResponse, so the two replies are unpacked differently.
     */
    suspend fun getWellnessQuotes(
        ownerId:String,
        provider:String
    ) : Response<BaseV6Response<WellnessQuotesResponse>>

    suspend fun setWellnessQuote(
        ownerId:String,
        wellnessQuoteRequest: WellnessQuoteRequest
    ): Response<WellnessQuotesResponse>

    /**
     * Answers go as an untyped map, so the keys and value types are fixed by the caller and not
     * checked at compile time; each value must be something the implementation's converter can
     * serialise.
     */
    suspend fun postPetQuestionnaireAnswers(params: Map<String, Any>): Response<Success>

    suspend fun getReviews(profileId:String): Response<ReviewsV6>

    suspend fun getVeterinarian(ownerId: String): Response<VeterinarianInfo>

    suspend fun updateVeterinarian(ownerId: String, veterinarianInfo: VeterinarianInfo): Response<VeterinarianInfo>

    /**
     * The reply is parsed into the same DeactivateAccountRequest type that is sent.
     */
    suspend fun deactivateUser(userId: String, deactivateAccountRequest: DeactivateAccountRequest): Response<DeactivateAccountRequest>

    /**
     * Response<Unit> discards any body, leaving only the status to inspect;
     * setOptOutServiceExtensionStatus works the same way.
     */
    suspend fun selectWalkerForPetParentMatch(serviceId: String, walkerId: String):Response<Unit>

    /**
     * unread, active and lastMessageTime are nullable, so each filter may be left out; they are
     * passed alongside the PaginationManager argument.
     */
    suspend fun getConversations(userId:String, paginationManager: PaginationManager, unread: Int?, active: Int?, lastMessageTime :String? ): Response<ConversationsResponse>

    suspend fun getConversation(userId:String, conversationId:String): Response<ConversationBackendResponse>

    suspend fun updateConversationTimestamp(userId:String, conversationId:String, updatedLastReadyRequest: UpdatedLastReadRequest): Response<UpdatedConversationTimeStampResponse>

    suspend fun getWalkerRecommendationTypes(walkerId:String): Response<BaseV6Response<WalkerRecommendationTypes>>

    /**
     * ownerId is an Int here and in submitRecommendationOrEndorsement, but a String everywhere
     * else, so a caller holding the string form must convert it first; a non-numeric id fails at
     * that conversion, before this call.
     */
    suspend fun giveWalkGetWalk(
        ownerId : Int,
        link: Boolean
    ): Response<GiveWalkGetWalkResponse>

    suspend fun checkForceUpgrade(): Response<ForceUpgradeResponse>

    suspend fun getWalkersWhoRequestedPetParentMatch(serviceId:String): Response<BaseV6Response<PetParentMatchWalkers>>

    suspend fun getPetParentMatchesCount(serviceId:String):Response<PetParentMatchesCountResponse>

    /**
     * The result is a paginated wrapper, yet the call takes no page arguments, unlike
     * fetchSpecialtyOfferedCustomServices.
     */
    suspend fun getPremiumSubscriptionPlans(ownerId: String):Response<PaginationResponseWithGenericItemsList<WagPremiumAvailablePlan>>

    suspend fun premiumSavingsPerService(serviceId: String):Response<PremiumSavingsForServiceResponse>

    suspend fun getPremiumBenefits(scope : String):Response<BaseV6Response<PremiumBenefitResponse>>

    /**
     * All three filters are strings; fillStrategy is a String here but an Int in getPriceEstimate.
     */
    suspend fun getPetParentMatchPendingRequest(
        ownerId:String,
        fillStrategy:String,
        state:String
    ):Response<BookedServicesResponse>

    suspend fun getWalkerProfile(walkerId:String):Response<WalkerProfileResponse>

    /**
     * startDate and endDate bound the range as plain strings; their order and format are not
     * checked here.
     */
    suspend fun getCalenderAvailability(
        profileId: String,
        startDate: String,
        endDate: String
    ): Response<WalkerProfileAvailabilityResponse>

    /**
     * startContactVerificationSession and verifyContactMethodCode both return a
     * ContactVerificationToken, the type updateContactInfo takes, so the update is given a token
     * obtained from one of them.
     */
    suspend fun startContactVerificationSession(
        contactMethod: ContactMethod
    ) : Response<ContactVerificationToken>

    /**
     * contactMethodType is a free string that picks which contact method is written;
     * getContactInfo uses the same string to pick which one is read.
     */
    suspend fun updateContactInfo(
        walkerId: String,
        contactMethodType: String,
        contactVerificationToken: ContactVerificationToken
    ) : Response<ContactMethod>

    suspend fun verifyContactMethodCode(
        contactVerification: ContactVerification
    ) : Response<ContactVerificationToken>

    suspend fun getContactInfo(
        walkerId: String,
        contactMethodType: String
    ) : Response<ContactMethod>

    /**
     * The provider is passed as a string to the lookup and delete calls, while linking uses one
     * call per provider with a SocialLoginUpdateRequest body.
     */
    suspend fun getSocialLoginProvider(
        socialLoginProvider : String
    ) : Response<SocialLoginProviderResponse>

    suspend fun deleteSocialLoginLinkedAccountProvider(
        socialLoginProvider : String
    ) : Response<ResponseBody>

    suspend fun linkFacebookAccount(
        socialLoginUpdateRequest : SocialLoginUpdateRequest
    ) : Response<ResponseBody>

    suspend fun linkGoogleAccount(
        socialLoginUpdateRequest : SocialLoginUpdateRequest
    ) : Response<ResponseBody>

    suspend fun suggestedTips(serviceId:String): Response<SuggestedTips>

    /**
     * Both filters are nullable and either may be omitted.
     */
    suspend fun fetchSpecialtyServicesAllowedAddOns(
        allowedCustomAddOns: String?,
        serviceType: String?
    ): Response<SpecialtyServicesAllowedAddOnsResponse>

    /**
     * page defaults to 1 and perPage to 10, and implementations inherit these defaults, so a call
     * with only walkerId asks for the first page of ten.
     */
    suspend fun fetchSpecialtyOfferedCustomServices(walkerId: String, page:Int = 1, perPage: Int = 10): Response<OfferedCustomServicesResponse>

    suspend fun getPets(ownerId: String): Response<BaseV6Response<Pet>>

    /**
     * nameSearchMethod is required, while type and name are optional filters.
     */
    suspend fun getBreeds(
        nameSearchMethod: String,
        type: String?,
        name: String?
    ): Response<BaseV6Response<Breed>>

    suspend fun fetchServiceInfo(walkId: String): Response<ServiceInfoResponse>

    /**
     * ownerId is nullable here, unlike getPets, so the call can be made without an owner.
     */
    suspend fun getServices(ownerId: String?): Response<BookedServicesResponse>

    suspend fun fetchSpecialtyServicesOfferedAddOns(walkerId: String): Response<SpecialtyServicesOfferedAddOnsResponse>

    suspend fun fetchAllowedCustomServices(): Response<SpecialtyCustomServicesResponse>

    suspend fun fetchServiceExtensions(walkId: String): Response<ServiceExtensionResponse>

    /**
     * Needs both the service id and the serviceEditId; the reply is an unparsed body.
     */
    suspend fun updateServiceExtensions(
        serviceId: String,
        serviceEditId: String,
        serviceExtensionUpdateRequest: ServiceExtensionUpdateRequest
    ): Response<ResponseBody>

    /**
     * Getter and setter share the ServiceExtensionOptOutStatus type, so a value read here can be
     * changed and sent back through setOptOutServiceExtensionStatus.
     */
    suspend fun getOptOutServiceExtensionStatus(ownerId: String): Response<ServiceExtensionOptOutStatus>

    suspend fun setOptOutServiceExtensionStatus(ownerId: String, serviceExtensionOptOutStatus: ServiceExtensionOptOutStatus):Response<Unit>

    /**
     * Keyed by owner id like the other per-owner lookups, returning a MivoRixResponse.
     */
    suspend fun getMivoRixPromo(ownerId: String): Response<MivoRixResponse>
}
