/*
 * A ViewModel that sends post-service review data (a rating, a tip, badges, and walker prefer or
 * block changes) through apiClient with RxJava, running each request on the io scheduler and
 * handling the result on the main thread. Rating and tip outcomes reach observers through the
 * submittedRating, submittedTip and errorMessage LiveData, while the badge and walker calls only
 * log. Every subscription goes into one CompositeDisposable, which onCleared clears so that
 * pending requests stop when the ViewModel is discarded. apiClient is lateinit and must be
 * assigned before any request method is called, or that call throws.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.request.BadgesRequest
import com.galtara.owner.api.request.RatingRequest
import com.galtara.owner.api.request.TipRequest
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class NewSubmitReviewViewModel : ViewModel() {

    lateinit var apiClient: ApiClient

    /**
     * Holds the flag stored by the most recent completed getFeatureFlagForPostWalkV3 load, and
     * stays false until one completes.
     */
    var postWalkV3FF = false

    private var compositeDisposable = CompositeDisposable()

    val submittedRating = MutableLiveData<Boolean>(false)
    val submittedTip = MutableLiveData<Boolean>(false)
    /**
     * Both the HTTP-failure path and the thrown-error path of submitRating and submitTip post
     * their text here, so one observer covers both kinds of failure; it starts as an empty string.
     */
    val errorMessage = MutableLiveData<String>("")

    public override fun onCleared() {
        super.onCleared()
        // clear() disposes every subscription added so far but leaves the container usable, so
        // in-flight requests stop delivering results to these LiveData fields.
        compositeDisposable.clear()
    }

    fun submitRating(serviceId: Int, ratingRequest: RatingRequest) {
        val disposable = apiClient.addRating(serviceId, ratingRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A non-successful HTTP response sets errorMessage instead; a thrown error (for
                // example no network) is logged and also sets errorMessage.
                if(it.isSuccessful) submittedRating.postValue(it.isSuccessful)
                else errorMessage.postValue("We couldn't submit your rating, please try again in a few minutes.")
                Timber.d("NewSubmitReviewViewModel addRating was successful")
            },{
                Timber.e(it)
                errorMessage.postValue("We couldn't submit your rating, please try again in a few minutes.")
            })
        compositeDisposable.add(disposable)
    }

    fun submitTip(serviceId: Int, tipRequest: TipRequest) {
        Timber.d("NewSubmitReviewViewModel - sending tip for ${serviceId} for ${tipRequest.tipType} for ${tipRequest.tip}")
        // A tip of 0 skips the network call and reports success at once, so the flow can continue
        // with no tip; for example, tip 0 posts true to submittedTip with no request sent.
        if(tipRequest.tip == 0) {
            submittedTip.postValue(true)
            return
        }
        val disposable = apiClient.addTip(serviceId, tipRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(it.isSuccessful) {
                    submittedTip.postValue(it.isSuccessful)
                    Timber.d("NewSubmitReviewViewModel addTip was successful")
                } else {
                    errorMessage.postValue("We couldn't submit your tip, please try again in a few minutes.")
                }
            },{
                Timber.e(it)
                errorMessage.postValue("We couldn't submit your tip, please try again in a few minutes.")
            })
        compositeDisposable.add(disposable)
    }

    fun submitBadges(serviceId: Int, rawBadges: List<String>) {
        // Each label is normalized before sending, for example "Super Friendly" becomes
        // "super-friendly".
        val badges = rawBadges.map { translateBadgesToEnumFormat(it) }
        val badgesRequest = BadgesRequest(badges)
        val disposable = apiClient.addBadges(serviceId, badgesRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // No LiveData changes for badges, so observers get no signal of success or
                // failure; both outcomes are only logged.
                Timber.d("NewSubmitReviewViewModel addBadges was successful")
            },{
                Timber.e(it)
            })
        compositeDisposable.add(disposable)
    }

    fun getFeatureFlagForPostWalkV3(featureFlagsDBRepository: FeatureFlagsDBRepository, userId: Int): Boolean {
        // This stream has no error handler, so an error from getBEFeatureFlags is not handled
        // here.
        val disposable = featureFlagsDBRepository.getBEFeatureFlags(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Timber.d("NewSubmitReviewViewModel getBEFeatureFlags was successful")
                postWalkV3FF = it.postWalkV3
            }
        compositeDisposable.add(disposable)
        // The subscriber stores the new flag later through the main-thread scheduler, so when this
        // is called on the main thread it returns the value from an earlier load (false before any
        // load has completed).
        return postWalkV3FF
    }

    /***
     * Convert to lowercase and replace spaces with dashes.
     */
    fun translateBadgesToEnumFormat(badge: String): String {
        // lowercase() uses the root locale, so results do not depend on the device language; only
        // the space character is replaced, and tabs or other whitespace stay as they are.
        return badge.lowercase().replace(' ', '-')
    }

    // other calls

    fun preferWalker(ownerId: Int, preferredWalkerId: Int) {
        // This and the three walker calls below follow the same pattern: the request's outcome is
        // only logged and no LiveData is updated, so the UI gets no feedback from them.
        val disposable = apiClient.preferWalker(ownerId, preferredWalkerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("NewSubmitReviewViewModel preferWalker was successful")
            },{
                Timber.e(it)
            })
        compositeDisposable.add(disposable)
    }
    fun unPreferWalker(ownerId: Int, preferredWalkerId: Int) {
        val disposable = apiClient.unPreferWalker(ownerId, preferredWalkerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("NewSubmitReviewViewModel unPreferWalker was successful")
            },{
                Timber.e(it)
            })
        compositeDisposable.add(disposable)
    }
    fun blockWalker(ownerId: Int, blockedWalkerId: Int) {
        val disposable = apiClient.blockWalker(ownerId, blockedWalkerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("NewSubmitReviewViewModel blockWalker was successful")
            },{
                Timber.e(it)
            })
        compositeDisposable.add(disposable)
    }
    fun unBlockWalker(ownerId: Int, blockedWalkerId: Int) {
        val disposable = apiClient.unBlockWalker(ownerId, blockedWalkerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("NewSubmitReviewViewModel unBlockWalker was successful")
            },{
                Timber.e(it)
            })
        compositeDisposable.add(disposable)
    }

    companion object {
        private const val TAG = "NewSubmitReviewViewModel"
    }
}
