/*
 * Loads and changes the owner's lock-box access data and photo through ApiClient, and exposes each
 * result as a LiveData field for the UI. Each public method builds a new inner LiveData instance.
 * That instance's request runs on the io scheduler, switches to the main thread, and writes its
 * result into the matching ViewModel field, so observers must watch those fields rather than the
 * new instance. Failures are logged and posted as null. All subscriptions share one
 * CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package com.galtara.owner.htgi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.model.viewmodel.ViewModelInterface
import com.lanvaria.wagandroid554504.repository.UserRepository
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.request.AccessDetails
import com.galtara.owner.api.response.HtgiLockBoxImageResponse
import com.galtara.owner.api.response.LockBoxPhotoResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class NewHtgiViewModel: ViewModel() {

    /**
     * Also implements ViewModelInterface, so the last load failure can be read through getError; a
     * later success does not reset it.
     */
    inner class LastScheduleLiveData : LiveData<AccessDetails>(), ViewModelInterface {
        private var err: Throwable? = null
        override fun getError(): Throwable? = err
        override fun setError(t: Throwable?) { err = t }


        fun loadHTGIData() {
            // If there is no user, the id is null and toString turns it into the text "null" sent
            // with the request.
            val disposable = apiClient.getHTGIData(repository.user?.id.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { htgiData: AccessDetails? -> //on success
                        lastScheduleLiveData.value = htgiData
                    },
                    { // on fail
                        Timber.e("Error loading walk info")
                        // The error is stored on the field instance, not on this one, so callers
                        // reading the field's getError see it; setting it before posting null
                        // means observers can already read the error when the null arrives.
                        lastScheduleLiveData.setError(it)
                        lastScheduleLiveData.value = null
                    }
                )
            // Tracked so that onCleared can dispose the request and a pending result no longer
            // reaches the fields.
            compositeDisposable.add(disposable)
        }
    }

    inner class UploadHtgiPhotoLiveData : LiveData<LockBoxPhotoResponse>() {
        fun postUploadLockBoxPhoto(path: String, fileName: String, ownerId: String) {
            val disposable = apiClient.postLockBoxPhoto(path, fileName, ownerId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { lockBoxPhoto: LockBoxPhotoResponse -> //on success
                        lockBoxPhotoResponseLiveData.value = lockBoxPhoto
                    },
                    { // on fail
                        Timber.e("Error uploading Photo")
                        // Unlike the schedule load, no error is kept here, so a null value is the
                        // only failure signal.
                        lockBoxPhotoResponseLiveData.value = null
                    }
                )
            compositeDisposable.add(disposable)
        }

    }

    /**
     * Unlike the other three, this extends MutableLiveData, so outside code can also set its
     * value.
     */
    inner class GetHtgiPhotoLiveData : MutableLiveData<HtgiLockBoxImageResponse>() {
        fun getLockBoxPhoto(ownerId: String) {
            val disposable = apiClient.getLockBoxPhoto(ownerId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: HtgiLockBoxImageResponse -> //on success
                        htgiLockBoxImageLiveData.value = response
                    },
                    { // on fail
                        Timber.e("Error loading photo")
                        htgiLockBoxImageLiveData.value = null
                    }
                )
            compositeDisposable.add(disposable)
        }

    }

    inner class DeleteHtgiPhotoLiveData : LiveData<LockBoxPhotoResponse>() {
        fun deleteLockBoxPhoto(ownerId: String) {
            val disposable = apiClient.deleteLockBoxPhoto(ownerId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { photoResponse: LockBoxPhotoResponse -> //on success
                        deleteHtgiPhotoLiveData.value = photoResponse
                    },
                    { // on fail
                        Timber.e("Error deleting photo")
                        deleteHtgiPhotoLiveData.value = null
                    }
                )
            compositeDisposable.add(disposable)
        }

    }

    var lastScheduleLiveData = LastScheduleLiveData()
    var lockBoxPhotoResponseLiveData = UploadHtgiPhotoLiveData()
    var htgiLockBoxImageLiveData = GetHtgiPhotoLiveData()
    var deleteHtgiPhotoLiveData = DeleteHtgiPhotoLiveData()

    @Inject
    lateinit var apiClient : ApiClient

    @Inject
    lateinit var repository: UserRepository

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        // Fills apiClient and repository. The property initializers above have already run, which
        // works because none of them touches the injected fields; request methods rely on this
        // step having happened.
        Injector.obtain().applicationComponent().inject(this)
    }

    override fun onCleared() {
        // clear disposes pending requests but leaves the container usable, unlike dispose.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun fetchLastSchedule() {
        // The new instance only carries the request; its result arrives in lastScheduleLiveData.
        LastScheduleLiveData().loadHTGIData()
    }

    fun postPhoto(path: String, fileName: String, ownerId : String) {
        UploadHtgiPhotoLiveData().postUploadLockBoxPhoto(path, fileName, ownerId)
    }

    fun getPhoto(ownerId: String) {
        GetHtgiPhotoLiveData().getLockBoxPhoto(ownerId)
    }

    fun deletePhoto(ownerId: String) {
        DeleteHtgiPhotoLiveData().deleteLockBoxPhoto(ownerId)
    }

}
