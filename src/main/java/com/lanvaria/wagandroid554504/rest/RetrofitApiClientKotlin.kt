/*
 * Implements ApiClientKotlin by handing each call to an injected RetrofitInterfaceKotlin and
 * returning its Retrofit Response unchanged. Most methods pass their arguments straight through. A
 * few reshape them first: they wrap values in request objects, unpack fields from a
 * ServiceDuration or PaginationManager, or choose between interface overloads. No method here
 * catches exceptions or looks at the Response. With Retrofit suspend functions that return
 * Response, an HTTP error status comes back as a Response whose isSuccessful is false, while
 * network failures are thrown to the caller. The class keeps no state beyond the interface
 * reference, so it adds no caching, retries or ordering of its own.
 */
package com.lanvaria.wagandroid554504.rest

import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.RetrofitInterfaceKotlin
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

import javax.inject.Inject

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * [ApiClientKotlin] implementation that forwards each call to the Retrofit interface.
 */
class RetrofitApiClientKotlin @Inject constructor(
    private var retrofitInterface: RetrofitInterfaceKotlin
) : ApiClientKotlin {

    /**
     * The nullable coupon is not checked here. It goes to the PromoCodeRequest constructor as it
     * is, and that object becomes the body, so a null or blank coupon still reaches the interface.
     */
    override suspend fun addPromoCredit(coupon: String?): Response<PromoCodeResponse> {
        val promoCodeRequest = PromoCodeRequest(coupon)
        return retrofitInterface.addPromoCredit(promoCodeRequest)
    }

    override suspend fun cancelQuestions(
        scheduleIdentifier: String,
        serviceDuration: ServiceDuration
    ): Response<DynamicCancellationReasonsResponse> {
        // Only the duration field of serviceDuration is passed, together with the schedule
        // identifier. No other field of ServiceDuration reaches the endpoint, so sending more of
        // it means changing this call.
        return retrofitInterface.cancelQuestions(scheduleIdentifier, serviceDuration.duration)
    }

    override suspend fun checkForceUpgrade(): Response<ForceUpgradeResponse> {
        return retrofitInterface.checkForceUpgrade()
    }

    /**
     * Pet is both the request body and the response type, as in updatePet and getPet. Callers
     * build a Pet for the request and read a Pet back.
     */
    override suspend fun createPet(ownerId: String, petRequest: Pet): Response<Pet> {
        return retrofitInterface.createPet(ownerId, petRequest)
    }

    override suspend fun deactivateUser(
        userId: String,
        deactivateAccountRequest: DeactivateAccountRequest
    ): Response<DeactivateAccountRequest> {
        // The response is typed as DeactivateAccountRequest, the same type as the body sent, so
        // the caller reads the server's reply through the request model.
        return retrofitInterface.deactivateUser(userId, deactivateAccountRequest)
    }

    override suspend fun deleteOwner(ownerId: String): Response<DeleteOwnersResponse> {
        return retrofitInterface.deleteOwner(ownerId)
    }

    override suspend fun deletePremiumSubscription(ownerId: String, promoDiscountApplied: Boolean): Response<WagPremiumSubscriptionResponse> {
        // Chooses between two overloads of the interface method. When promoDiscountApplied is
        // true, the flag is passed along, and it is always true at that point. When it is false,
        // the one-argument overload is called and no flag is passed at all. For example,
        // deletePremiumSubscription("42", false) ends up as
        // retrofitInterface.deletePremiumSubscription("42"). Merging the branches into one call
        // that always passes the flag would send false explicitly, which the interface may encode
        // differently from leaving it out.
        return if (promoDiscountApplied) {
            retrofitInterface.deletePremiumSubscription(ownerId, promoDiscountApplied)
        } else {
            retrofitInterface.deletePremiumSubscription(ownerId)
        }
    }

    /**
     * Returns a raw OkHttp ResponseBody, not a parsed model. As with any OkHttp ResponseBody,
     * whoever receives a body must close it after reading. The same applies to every other method
     * here that returns Response<ResponseBody>.
     */
    override suspend fun deleteSocialLoginLinkedAccountProvider(socialLoginProvider: String): Response<ResponseBody> {
        return retrofitInterface.deleteSocialLoginLinkedAccountProvider(socialLoginProvider)
    }

    override suspend fun fetchAllowedCustomServices(): Response<SpecialtyCustomServicesResponse> {
        return retrofitInterface.fetchAllowedCustomServices()
    }

    override suspend fun fetchServiceExtensions(walkId: String): Response<ServiceExtensionResponse> {
        return retrofitInterface.fetchServiceExtensions(walkId)
    }

    override suspend fun fetchServiceInfo(walkId: String): Response<ServiceInfoResponse> {
        return retrofitInterface.fetchServiceInfo(walkId)
    }

    override suspend fun fetchSpecialtyOfferedCustomServices(
        walkerId: String,
        page: Int,
        perPage: Int
    ): Response<OfferedCustomServicesResponse> {
        // page and perPage go to the endpoint, so each call gets the page the caller asks for.
        return retrofitInterface.fetchSpecialtyOfferedCustomServices(walkerId, page, perPage)
    }

    override suspend fun fetchSpecialtyServicesAllowedAddOns(
        allowedCustomAddOns: String?,
        serviceType: String?
    ): Response<SpecialtyServicesAllowedAddOnsResponse> {
        // Both filters are nullable and go through untouched. No defaults are filled in here, so
        // whatever the interface does with a null value decides the request.
        return retrofitInterface.fetchSpecialtyServicesAllowedAddOns(allowedCustomAddOns, serviceType)
    }

    override suspend fun fetchSpecialtyServicesOfferedAddOns(walkerId: String): Response<SpecialtyServicesOfferedAddOnsResponse> {
        return retrofitInterface.fetchSpecialtyServicesOfferedAddOns(walkerId)
    }

    override suspend fun getAddress(ownerId: String): Response<AddressV6Response> {
        return retrofitInterface.getAddress(ownerId)
    }

    override suspend fun getBreeds(
        nameSearchMethod: String,
        type: String?,
        name: String?
    ): Response<BaseV6Response<Breed>> {
        // nameSearchMethod is required, while type and name may each be null. All three reach the
        // interface in the same order they are received.
        return retrofitInterface.getBreeds(nameSearchMethod, type, name)
    }

    override suspend fun getCalenderAvailability(
        profileId: String,
        startDate: String,
        endDate: String
    ): Response<WalkerProfileAvailabilityResponse> {
        // startDate and endDate are plain strings. Nothing here parses or compares them, so they
        // must already be in the form the endpoint expects.
        return retrofitInterface.getCalenderAvailability(profileId, startDate, endDate)
    }

    override suspend fun getCancellationPolicy(serviceId: String): Response<CancellationPolicyResponse> {
        return retrofitInterface.getCancellationPolicy(serviceId)
    }

    override suspend fun getMivoRixPromo(ownerId: String): Response<MivoRixResponse> {
        return retrofitInterface.getMivoRixPromo(ownerId)
    }

    override suspend fun getContactInfo(
        walkerId: String,
        contactMethodType: String
    ): Response<ContactMethod> {
        return retrofitInterface.getContactInfo(walkerId, contactMethodType)
    }

    override suspend fun getConversation(
        userId: String,
        conversationId: String
    ): Response<ConversationBackendResponse> {
        return retrofitInterface.getConversation(userId, conversationId)
    }

    override suspend fun getConversations(
        userId: String,
        paginationManager: PaginationManager,
        unread: Int?,
        active: Int?,
        lastMessageTime: String?
    ): Response<ConversationsResponse> {
        // Reads the PaginationManager at call time and passes perPage before page. With page 3 and
        // perPage 20, the call becomes getConversations(userId, 20, 3, unread, active,
        // lastMessageTime). Swapping the two would still compile if they share a type, yet it
        // would ask for the wrong slice. Only these two properties are read, and nothing here
        // advances the manager, so moving to the next page is left to the caller. The unread,
        // active and lastMessageTime filters are nullable and forwarded as given.
        return retrofitInterface.getConversations(
            userId,
            paginationManager.perPage,
            paginationManager.page,
            unread,
            active,
            lastMessageTime
        )
    }

    override suspend fun getMediaUploadUrl(mediaUploadUrlRequest: MediaUploadUrlRequest?): Response<MediaUploadUrlResponse> {
        // The request may be null and is forwarded unchanged. The separate uploadMedia method
        // takes an upload URL string and a RequestBody for the actual transfer.
        return retrofitInterface.getMediaUploadUrl(mediaUploadUrlRequest)
    }

    override suspend fun getModules(ownerId: String): Response<SmartModulesResponse> {
        return retrofitInterface.getModules(ownerId)
    }

    override suspend fun getOptOutServiceExtensionStatus(ownerId: String): Response<ServiceExtensionOptOutStatus> {
        return retrofitInterface.getOptOutServiceExtensionStatus(ownerId)
    }

    override suspend fun getPet(petId: String): Response<Pet> {
        return retrofitInterface.getPet(petId)
    }

    override suspend fun getPetParentMatchPendingRequest(
        ownerId: String,
        fillStrategy: String,
        state: String
    ): Response<BookedServicesResponse> {
        // Calls the interface method named getPetParentMatchPendingRequests. Here fillStrategy and
        // state are strings, while getPriceEstimate takes fillStrategy as an Int.
        return retrofitInterface.getPetParentMatchPendingRequests(ownerId, fillStrategy, state)
    }

    override suspend fun getPetParentMatchesCount(serviceId: String): Response<PetParentMatchesCountResponse> {
        return retrofitInterface.getPetParentMatchesCount(serviceId)
    }

    override suspend fun getPets(ownerId: String): Response<BaseV6Response<Pet>> {
        return retrofitInterface.getPets(ownerId)
    }

    override suspend fun getPremiumBenefits(scope: String): Response<BaseV6Response<PremiumBenefitResponse>> {
        return retrofitInterface.getPremiumBenefits(scope)
    }

    override suspend fun getPremiumSubscription(ownerId: String): Response<WagPremiumSubscriptionResponse> {
        return retrofitInterface.getPremiumSubscription(ownerId)
    }

    override suspend fun getPremiumSubscriptionPlans(ownerId: String): Response<PaginationResponseWithGenericItemsList<WagPremiumAvailablePlan>> {
        return retrofitInterface.getPremiumSubscriptionPlans(ownerId)
    }

    override suspend fun getPriceEstimate(
        dogCount: Int,
        walkTypeId: Int,
        startDate: String,
        startTime: String,
        includePromoCodes: Int,
        fillStrategy: Int
    ): Response<QuickPriceEstimate> {
        // All six values go to the interface by position, in the order received, and four of them
        // are Int. A reordering in either signature that keeps the Ints lined up would still
        // compile but would send values to the wrong parameters. No range checks happen here, so a
        // dogCount of 0 reaches the endpoint as 0.
        return retrofitInterface.getPriceEstimate(
            dogCount,
            walkTypeId,
            startDate,
            startTime,
            includePromoCodes,
            fillStrategy
        )
    }

    override suspend fun getReviews(profileId: String): Response<ReviewsV6> {
        return retrofitInterface.getReviews(profileId)
    }

    override suspend fun getServices(ownerId: String?): Response<BookedServicesResponse> {
        // ownerId is nullable here, unlike most owner-scoped calls in this class, and a null is
        // forwarded without substitution.
        return retrofitInterface.getServices(ownerId)
    }

    override suspend fun getSocialLoginProvider(socialLoginProvider: String): Response<SocialLoginProviderResponse> {
        return retrofitInterface.getSocialLoginProvider(socialLoginProvider)
    }

    override suspend fun getUser(): Response<Owner> {
        return retrofitInterface.getUser()
    }

    override suspend fun getVeterinarian(ownerId: String): Response<VeterinarianInfo> {
        return retrofitInterface.getVeterinarian(ownerId)
    }

    override suspend fun getWalkerProfile(walkerId: String): Response<WalkerProfileResponse> {
        return retrofitInterface.getWalkerProfile(walkerId)
    }

    override suspend fun getWalkerRecommendationTypes(walkerId: String): Response<BaseV6Response<WalkerRecommendationTypes>> {
        return retrofitInterface.getWalkerRecommendationTypes(walkerId)
    }

    override suspend fun getWalkersWhoRequestedPetParentMatch(serviceId: String): Response<BaseV6Response<PetParentMatchWalkers>> {
        return retrofitInterface.getWalkersWhoRequestedPetParentMatch(serviceId)
    }

    override suspend fun getWellnessQuotes(
        ownerId: String,
        provider: String
    ): Response<BaseV6Response<WellnessQuotesResponse>> {
        return retrofitInterface.getWellnessQuotes(ownerId, provider)
    }

    override suspend fun giveWalkGetWalk(
        ownerId: Int,
        link: Boolean
    ): Response<GiveWalkGetWalkResponse> {
        // ownerId is an Int here and in submitRecommendationOrEndorsement, while other owner calls
        // take a String. Callers holding a String id must convert it first.
        return retrofitInterface.giveWalkGetWalk(ownerId, link)
    }

    override suspend fun linkFacebookAccount(socialLoginUpdateRequest: SocialLoginUpdateRequest): Response<ResponseBody> {
        // Facebook and Google linking take the same SocialLoginUpdateRequest and differ only in
        // which interface method is called. Unlinking uses deleteSocialLoginLinkedAccountProvider
        // with the provider passed as a string.
        return retrofitInterface.linkFacebookAccount(socialLoginUpdateRequest)
    }

    override suspend fun linkGoogleAccount(socialLoginUpdateRequest: SocialLoginUpdateRequest): Response<ResponseBody> {
        return retrofitInterface.linkGoogleAccount(socialLoginUpdateRequest)
    }

    override suspend fun postLockBoxPhotoData(
        ownerId: String,
        postPhotoDataRequest: PostPhotoDataRequest
    ): Response<ResponseBody> {
        return retrofitInterface.postLockBoxPhotoData(ownerId, postPhotoDataRequest)
    }

    override suspend fun postPetQuestionnaireAnswers(params: Map<String, Any>): Response<Success> {
        // The map is typed Map<String, Any> and forwarded as is. How each value is written into
        // the request depends on the interface declaration and its converter, not on this class.
        return retrofitInterface.postPetQuestionnaireAnswers(params)
    }

    override suspend fun premiumSavings(ownerId: String): Response<PremiumSavingsResponse> {
        return retrofitInterface.premiumSavings(ownerId)
    }

    override suspend fun premiumSavingsPerService(serviceId: String): Response<PremiumSavingsForServiceResponse> {
        return retrofitInterface.premiumSavingsPerService(serviceId)
    }

    override suspend fun selectWalkerForPetParentMatch(
        serviceId: String,
        walkerId: String
    ): Response<Unit> {
        // walkerId is wrapped in a PetParentMatchSelectionRequest body, and serviceId is passed as
        // its own argument. The Response<Unit> carries no model to read, so callers judge the
        // outcome from the status alone.
        return retrofitInterface.selectWalkerForPetParentMatch(
            serviceId,
            PetParentMatchSelectionRequest(walkerId)
        )
    }

    override suspend fun sendSignInCode(signInCodeRequest: SignInCodeRequest): Response<SignInCodeResponse> {
        return retrofitInterface.sendSignInCode(signInCodeRequest)
    }

    override suspend fun setOptOutServiceExtensionStatus(
        ownerId: String,
        serviceExtensionOptOutStatus: ServiceExtensionOptOutStatus
    ): Response<Unit> {
        // Takes the same ServiceExtensionOptOutStatus type that getOptOutServiceExtensionStatus
        // returns, so a fetched status can be changed and sent back. The reply is Unit.
        return retrofitInterface.setOptOutServiceExtensionStatus(ownerId, serviceExtensionOptOutStatus)
    }

    override suspend fun setWellnessQuote(
        ownerId: String,
        wellnessQuoteRequest: WellnessQuoteRequest
    ): Response<WellnessQuotesResponse> {
        // Returns a single WellnessQuotesResponse, while getWellnessQuotes returns its results
        // wrapped in BaseV6Response.
        return retrofitInterface.setWellnessQuote(ownerId, wellnessQuoteRequest)
    }

    override suspend fun signOut(): Response<ResponseBody> {
        // Neither sign-out call takes arguments, and this class clears no local state. Any cleanup
        // after signing out happens outside it.
        return retrofitInterface.signOut()
    }

    override suspend fun signOutEverywhere(): Response<ResponseBody> {
        return retrofitInterface.signOutEverywhere()
    }

    override suspend fun startContactVerificationSession(contactMethod: ContactMethod): Response<ContactVerificationToken> {
        // Returns a ContactVerificationToken, the same type that verifyContactMethodCode returns
        // and that updateContactInfo takes as its last argument.
        return retrofitInterface.startContactVerificationSession(contactMethod)
    }

    override suspend fun submitRecommendationOrEndorsement(
        ownerId: Int,
        walkerId: String,
        endorsementV2Request: EndorsementV2Request
    ): Response<EndorsementV2Response> {
        return retrofitInterface.submitRecommendationOrEndorsement(ownerId, walkerId, endorsementV2Request)
    }

    override suspend fun suggestedTips(serviceId: String): Response<SuggestedTips> {
        return retrofitInterface.suggestedTips(serviceId)
    }

    override suspend fun updateAddress(
        ownerId: String,
        addressUpdateRequest: AddressUpdateRequest
    ): Response<AddressV6Response> {
        // Sends the AddressUpdateRequest for the owner and gets back an AddressV6Response, the
        // same type getAddress returns.
        return retrofitInterface.updateAddress(
            ownerId,
            addressUpdateRequest
        )
    }

    override suspend fun updateContactInfo(
        walkerId: String,
        contactMethodType: String,
        contactVerificationToken: ContactVerificationToken
    ): Response<ContactMethod> {
        // The token argument is of the type that startContactVerificationSession and
        // verifyContactMethodCode produce. It is forwarded together with walkerId and
        // contactMethodType without being inspected.
        return retrofitInterface.updateContactInfo(walkerId, contactMethodType, contactVerificationToken)
    }

    override suspend fun updateConversationTimestamp(
        userId: String,
        conversationId: String,
        updatedLastReadyRequest: UpdatedLastReadRequest
    ): Response<UpdatedConversationTimeStampResponse> {
        // The parameter keeps the name updatedLastReadyRequest. It is passed third, after userId
        // and conversationId, matching getConversation's first two arguments.
        return retrofitInterface.updateConversationTimestamp(userId, conversationId, updatedLastReadyRequest)
    }

    override suspend fun updateName(
        ownerId: String,
        editNameRequest: EditNameRequest
    ): Response<EditNameResponse> {
        return retrofitInterface.updateName(ownerId, editNameRequest)
    }

    override suspend fun updatePet(petId: String, petRequest: Pet): Response<Pet> {
        return retrofitInterface.updatePet(petId, petRequest)
    }

    override suspend fun updatePremiumSubscription(
        ownerId: String,
        wagPremiumSubscriptionRequest: WagPremiumSubscriptionRequest
    ): Response<WagPremiumSubscriptionResponse> {
        return retrofitInterface.updatePremiumSubscription(ownerId, wagPremiumSubscriptionRequest)
    }

    override suspend fun updateServiceExtensions(
        serviceId: String,
        serviceEditId: String,
        serviceExtensionUpdateRequest: ServiceExtensionUpdateRequest
    ): Response<ResponseBody> {
        // Takes two ids, serviceId and serviceEditId, and passes them in that order before the
        // update body. The reply is a raw body that must be closed once read.
        return retrofitInterface.updateServiceExtensions(serviceId, serviceEditId, serviceExtensionUpdateRequest)
    }

    override suspend fun updateVeterinarian(
        ownerId: String,
        veterinarianInfo: VeterinarianInfo
    ): Response<VeterinarianInfo> {
        return retrofitInterface.updateVeterinarian(ownerId, veterinarianInfo)
    }

    override suspend fun uploadDogPhoto(
        dogId: String,
        uploadDogPhotoRequest: UploadDogPhotoRequest
    ): Response<ResponseBody> {
        // dogId and the UploadDogPhotoRequest go through unchanged. The reply is a raw
        // ResponseBody, so the receiver closes it.
        return retrofitInterface.uploadDogPhoto(dogId, uploadDogPhotoRequest)
    }

    override suspend fun uploadMedia(
        uploadUrl: String,
        file: RequestBody
    ): Response<ResponseBody> {
        // uploadUrl is forwarded as a whole string, and this class does no encoding or checking of
        // it. file is an OkHttp RequestBody that the caller builds, including its media type.
        return retrofitInterface.uploadMedia(uploadUrl, file)
    }

    override suspend fun verifyContactMethodCode(contactVerification: ContactVerification): Response<ContactVerificationToken> {
        // Returns a ContactVerificationToken of the same type startContactVerificationSession
        // returns. That token is what updateContactInfo takes.
        return retrofitInterface.verifyContactMethodCode(contactVerification)
    }

}
