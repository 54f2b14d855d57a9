/*
 * Loads and edits a profile's contact methods, name, address, vet and pets by calling the owner
 * API, and publishes each outcome through LiveData fields that the UI observes. Newer calls run as
 * coroutines on Dispatchers.IO through apiClientKotlin and report with postValue, often as a Pair
 * of a success flag and an optional payload. Older calls live in inner MutableLiveData subclasses
 * that subscribe to RxJava streams from apiClient on the io scheduler and hand results to closure
 * objects on the main thread. Several methods write to the same LiveData, so an observer sees
 * whichever result was posted last.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.request.editprofile.EditNameRequest
import com.galtara.owner.api.response.AddressUpdateRequest
import com.galtara.owner.api.response.AddressV6Response
import com.galtara.owner.api.response.DogResponse
import com.galtara.owner.api.response.Owner
import com.galtara.owner.api.response.VeterinarianResponse
import com.galtara.owner.api.response.VeterinariansResponse
import com.galtara.owner.api.response.editProfile.ContactMethod
import com.galtara.owner.api.response.editProfile.ContactVerification
import com.galtara.owner.api.response.editProfile.ContactVerificationToken
import com.galtara.owner.api.response.editProfile.EditNameResponse
import com.galtara.owner.api.response.editProfile.VeterinarianInfo
import com.galtara.owner.api.response.services.Pet
import com.galtara.owner.persistence.repository.PetRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

class ProfileViewModel : ViewModel() {

    /**
     * These strings are matched against the contactMethodType arguments below; any other type
     * makes the contact methods post nothing.
     */
    companion object {
        const val CONTACT_TYPE_PHONE = "phone"
        const val CONTACT_TYPE_EMAIL = "email"
    }

    /**
     * Dependency fields are lateinit and filled only by the init block; reading one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var petRepository: PetRepository

    @Inject
    lateinit var mWagUserManager: WagUserManager

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var apiClientKotlin: ApiClientKotlin

    /**
     * The inner LiveData instances are built in property initializers, which run before init, so
     * their constructors must not touch the injected fields; they only read them when a load
     * method is called.
     */
    val singleDogLiveData: SingleDogLiveData = SingleDogLiveData()
    val vetLiveData: VetLiveData = VetLiveData()
    val newVetLiveData: NewVetLiveData = NewVetLiveData()
    val deleteDogLiveData: DeleteDogLiveData = DeleteDogLiveData()
    val userLiveData: UserLiveData = UserLiveData()

    val addressLiveData = MutableLiveData<AddressV6Response>()
    /**
     * Pair fields carry a success flag first and an optional payload second, so an observer must
     * check the flag before trusting a null payload.
     */
    val nameLiveData = MutableLiveData<Pair<Boolean, EditNameResponse?>>()
    /**
     * Starts as false; nothing in this class sets it back to false once an address call has
     * failed.
     */
    val errorLiveData = MutableLiveData(false)
    val phoneNumberLiveData = MutableLiveData<Pair<Boolean, String?>>()
    val emailLiveData = MutableLiveData<Pair<Boolean, String?>>()
    val invalidPhoneNumberLiveData = MutableLiveData<String>()
    val contactMethodSessionStartLiveData = MutableLiveData<Pair<Boolean, ContactVerificationToken?>>()
    val vetV6LiveData = MutableLiveData<Pair<Boolean, VeterinarianInfo?>>()
    val successDogDeletion = MutableLiveData(false)
    val petsResponseLiveData = MutableLiveData<Pair<Boolean, List<Pet>?>>()

    /**
     * Injection happens here rather than through a constructor, so a plain no-argument ViewModel
     * factory can create the class.
     */
    init {
        Injector.obtain().applicationComponent().inject(this)
    }

    /**
     * Posts the token on success; on failure it splits phone numbers the server rejected from all
     * other errors.
     */
    fun startContactMethodVerificationSession(contactMethod: ContactMethod) {
        viewModelScope.launch(Dispatchers.IO) {
            apiClientKotlin.startContactVerificationSession(contactMethod).apply {
                if (isSuccessful) {
                    contactMethodSessionStartLiveData.postValue(Pair(true, body()))
                } else {
                    // A 400 "Request Invalid" for a phone number means the number itself was rejected
                    val errorBody = if (contactMethod.contactMethodType == CONTACT_TYPE_PHONE && code() == 400) errorBody() else null
                    // string() consumes the body stream, so the text is kept in a local and read
                    // just once.
                    val errorString = errorBody?.string()
                    if (errorBody != null && errorString != null && errorString.contains("Request Invalid")) {
                        // Posts the number the user submitted, so the UI can point at that value
                        // instead of showing a generic failure.
                        invalidPhoneNumberLiveData.postValue(contactMethod.contactMethodData)
                    } else {
                        contactMethodSessionStartLiveData.postValue(Pair(false, null))
                    }
                }
            }
        }
    }

    /**
     * On success the verified token is passed on to update the stored contact method, and the
     * final result arrives from sendContactMethodUpdate. On failure the HTTP code is posted as
     * text, for example 401 becomes "401", to the LiveData matching the type.
     */
    fun verifyContactCode(ownerId: String, contactMethodType: String, contactVerification: ContactVerification) {
        viewModelScope.launch(Dispatchers.IO) {
            apiClientKotlin.verifyContactMethodCode(contactVerification).apply {
                if (isSuccessful) {
                    Timber.i("Verify token is successful!")
                    sendContactMethodUpdate(this, ownerId, contactMethodType)
                } else {
                    when (contactMethodType) {
                        CONTACT_TYPE_PHONE -> phoneNumberLiveData.postValue(Pair(false, code().toString()))
                        CONTACT_TYPE_EMAIL -> emailLiveData.postValue(Pair(false, code().toString()))
                    }
                }
            }
        }
    }

    /**
     * For phone, a failure still posts the owner's locally known number, but with the flag false.
     * Email always posts true: on failure Retrofit's body() is null, so the elvis operator falls
     * back to owner.email.
     */
    fun getContactMethod(owner: Owner, contactMethodType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            apiClientKotlin.getContactInfo(owner.id.toString(), contactMethodType).apply {
                when (contactMethodType) {
                    CONTACT_TYPE_PHONE -> {
                        if (isSuccessful) {
                            phoneNumberLiveData.postValue(Pair(true, body()?.contactMethodData ?: owner.phone))
                        } else {
                            phoneNumberLiveData.postValue(Pair(false, owner.phone))
                        }
                    }
                    CONTACT_TYPE_EMAIL -> emailLiveData.postValue(Pair(true, body()?.contactMethodData ?: owner.email))
                }
            }
        }
    }

    /**
     * Runs inside the caller's IO coroutine. A successful verify response with an empty body
     * returns early, and then no LiveData is posted at all.
     */
    private suspend fun sendContactMethodUpdate(results: Response<ContactVerificationToken>, ownerId: String, contactMethodType: String) {
        val token = results.body() ?: return
        val updateResults = apiClientKotlin.updateContactInfo(ownerId, contactMethodType, token)
        when (contactMethodType) {
            CONTACT_TYPE_PHONE -> updatePhoneLiveData(updateResults)
            CONTACT_TYPE_EMAIL -> updateEmailLiveData(updateResults)
        }
    }

    /**
     * Success posts the server's stored value, which may itself be null if the body is empty;
     * failure posts Pair(false, null).
     */
    private fun updateEmailLiveData(updateResults: Response<ContactMethod>) {
        if (updateResults.isSuccessful) {
            Timber.i("Verify Update email is successful!")
            emailLiveData.postValue(Pair(true, updateResults.body()?.contactMethodData))
        } else {
            emailLiveData.postValue(Pair(false, null))
        }
    }

    private fun updatePhoneLiveData(updateResults: Response<ContactMethod>) {
        if (updateResults.isSuccessful) {
            Timber.i("Verify Update phone is successful!")
            phoneNumberLiveData.postValue(Pair(true, updateResults.body()?.contactMethodData))
        } else {
            phoneNumberLiveData.postValue(Pair(false, null))
        }
    }

    /**
     * The request object is built on the calling thread, and only the network call runs on IO.
     */
    fun updateName(ownerId: String, firstName: String, lastName: String) {
        val editNameRequest = EditNameRequest(firstName, lastName)
        viewModelScope.launch(Dispatchers.IO) {
            apiClientKotlin.updateName(ownerId, editNameRequest).apply {
                if (isSuccessful) {
                    // Mirrors the new names into the user held by WagUserManager before the UI is
                    // notified. A successful response with no body sets both names to null.
                    mWagUserManager?.user?.apply {
                        first_name = body()?.firstName
                    }
                    mWagUserManager?.user?.apply {
                        last_name = body()?.lastName
                    }
                    nameLiveData.postValue(Pair(isSuccessful, body()))
                } else {
                    nameLiveData.postValue(Pair(isSuccessful, null))
                }
            }
        }
    }

    /**
     * Shares addressLiveData and errorLiveData with getAddress, so observers cannot tell which of
     * the two calls produced a value.
     */
    fun updateAddress(ownerId: String, addressUpdateRequest: AddressUpdateRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            apiClientKotlin.updateAddress(ownerId, addressUpdateRequest).apply {
                if (isSuccessful) {
                    addressLiveData.postValue(body())
                } else {
                    errorLiveData.postValue(true)
                }
            }
        }
    }

    fun getAddress(ownerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            apiClientKotlin.getAddress(ownerId).apply {
                if (isSuccessful) {
                    addressLiveData.postValue(body())
                } else {
                    errorLiveData.postValue(true)
                }
            }
        }
    }

    /**
     * getVetInfo and updateVetInfo both post to vetV6LiveData using the same success or failure
     * shape.
     */
    fun getVetInfo(ownerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            apiClientKotlin.getVeterinarian(ownerId).apply {
                if (isSuccessful) {
                    vetV6LiveData.postValue(Pair(true, body()))
                } else {
                    vetV6LiveData.postValue(Pair(false, null))
                }
            }
        }
    }

    fun updateVetInfo(ownerId: String, vetInfo: VeterinarianInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            apiClientKotlin.updateVeterinarian(ownerId, vetInfo).apply {
                if (isSuccessful) {
                    vetV6LiveData.postValue(Pair(true, body()))
                } else {
                    vetV6LiveData.postValue(Pair(false, null))
                }
            }
        }
    }

    /**
     * An empty pet list is reported the same way as a failure, as Pair(false, null), so the UI
     * cannot tell "no pets" apart from an error.
     */
    fun getPets(ownerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val pets = petRepository.getPetsFromApiAndInsertIntoDb(ownerId)
            if (pets.isNotEmpty()) {
                petsResponseLiveData.postValue(Pair(true, pets))
            } else {
                petsResponseLiveData.postValue(Pair(false, null))
            }
        }
    }

    fun fetchUser() {
        // The load runs on a newly built UserLiveData, not on the userLiveData field; its success
        // handler is given this view model.
        UserLiveData().loadUser()
    }

    /**
     * Returns the shared singleDogLiveData field, while the request itself runs on a separately
     * built instance whose closures receive this view model.
     */
    fun fetchSingleDog(dogId: Int): SingleDogLiveData {
        SingleDogLiveData().getSingleDog(dogId)
        return singleDogLiveData
    }

    fun deleteDog(dogId: Int) {
        // The server delete and the local clear run at the same time; the local row is removed
        // even if the server call later fails.
        DeleteDogLiveData().deleteDog(dogId)
        // Also drop the pet from the local store
        viewModelScope.launch {
            petRepository.clearPet(dogId)
        }
    }

    /**
     * Success is reported through the outer successDogDeletion field rather than through this
     * LiveData. The error closure receives both the view model and this instance.
     */
    inner class DeleteDogLiveData : MutableLiveData<HttpException>(), ViewModelInterface {

        /**
         * getError and setError keep the most recent error in a plain field; the field is not
         * thread-safe or observable, so callers must read it after being notified.
         */
        private var err: Throwable? = null
        override fun getError(): Throwable? = err
        override fun setError(t: Throwable?) { err = t }

        fun deleteDog(dogId: Int) {
            apiClient.deleteDog(dogId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { successDogDeletion.postValue(true) },
                    ProfileViewModelDeleteDogLiveDataDeleteDogClosure2(this@ProfileViewModel, this)
                )
        }
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread, so both closures run on the
     * UI thread.
     */
    inner class SingleDogLiveData : MutableLiveData<DogResponse>(), ViewModelInterface {

        private var err: Throwable? = null
        override fun getError(): Throwable? = err
        override fun setError(t: Throwable?) { err = t }

        fun getSingleDog(dogId: Int) {
            apiClient.getDog(dogId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ProfileViewModelSingleDogLiveDataGetSingleDogClosure(this@ProfileViewModel),
                    ProfileViewModelSingleDogLiveDataGetSingleDogClosure2(this@ProfileViewModel, this)
                )
        }
    }

    inner class UserLiveData : MutableLiveData<Owner>(), ViewModelInterface {

        private var err: Throwable? = null
        override fun getError(): Throwable? = err
        override fun setError(t: Throwable?) { err = t }

        fun loadUser() {
            // apiClient.user is the Kotlin property form of a getUser() accessor.
            apiClient.user
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ProfileViewModelUserLiveDataLoadUserClosure(this@ProfileViewModel),
                    ProfileViewModelUserLiveDataLoadUserClosure2
                )
        }

    }

    /**
     * Each of the three calls hands its error closure this instance together with the view model,
     * except postVetWithOwner, whose error closure receives only this instance.
     */
    inner class VetLiveData : MutableLiveData<VeterinariansResponse>(), ViewModelInterface {

        private var err: Throwable? = null
        override fun getError(): Throwable? = err
        override fun setError(t: Throwable?) { err = t }

        fun deleteVet(ownerId: Int, vetId: Int) {
            apiClient.deleteVet(ownerId, vetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ProfileViewModelVetLiveDataDeleteVetClosure(this@ProfileViewModel),
                    ProfileViewModelVetLiveDataDeleteVetClosure2(this, this@ProfileViewModel)
                )
        }

        fun loadVets(ownerId: Int) {
            apiClient.getVeterinarian(ownerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ProfileViewModelVetLiveDataLoadVetsClosure(this@ProfileViewModel),
                    ProfileViewModelVetLiveDataLoadVetsClosure2(this, this@ProfileViewModel)
                )
        }

        fun postVetWithOwner(ownerId: Int, vetId: Int, vetName: String, vetNumber: String) {
            apiClient.postVetWithOwner(ownerId, vetId, vetName, vetNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ProfileViewModelVetLiveDataPostVetWithOwnerClosure(this@ProfileViewModel),
                    ProfileViewModelVetLiveDataPostVetWithOwnerClosure2(this)
                )
        }
    }

    /**
     * Unlike its sibling classes, this class does not implement ViewModelInterface, so it keeps no
     * error field, and its error handler is a singleton object.
     */
    inner class NewVetLiveData : MutableLiveData<VeterinarianResponse>() {

        fun postVetDetails(name: String, phone: String, ownerId: String) {
            apiClient
                .postVetDetails(name, phone, ownerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ProfileViewModelNewVetLiveDataPostVetDetailsClosure(this@ProfileViewModel),
                    ProfileViewModelNewVetLiveDataPostVetDetailsClosure2
                )
        }

    }
}
