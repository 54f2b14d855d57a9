/*
 * Android ViewModel that calls the API's addPastWalkersRebookCohort endpoint and exposes the
 * response through a LiveData. The constructor injects apiClient through the application component
 * and then creates the inner LiveData, which reads apiClient from this outer instance. Callers
 * fetch the LiveData with getLiveData, observe it, and then call addPastWalkersRebookCohort. The
 * request runs on the io scheduler, and its result is set on the main thread.
 */
package com.lanvaria.wagandroid554504.model.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lanvaria.wagandroid554504.Injector;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.AddPastWalkRebookCohortResponse;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class CustomerSupportViewModel extends ViewModel {

    CustomerSupportLiveData customerSupportLiveData;

    @Inject
    ApiClient apiClient;

    public CustomerSupportViewModel() {
        // Injection must come first, because the inner LiveData reads apiClient from this object
        // when a request starts.
        Injector.obtain().applicationComponent().inject(this);
        customerSupportLiveData = new CustomerSupportLiveData();
    }

    public CustomerSupportLiveData getLiveData() {
        return customerSupportLiveData;
    }

    /**
     * A non-static inner class, so each instance is bound to the view model that created it and
     * shares its apiClient.
     */
    public class CustomerSupportLiveData extends LiveData<AddPastWalkRebookCohortResponse> {

        /**
         * Each call starts a new request. If several finish, the observers see each response in
         * the order the calls complete.
         */
        public void addPastWalkersRebookCohort() {
            apiClient.addPastWalkersRebookCohort()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<AddPastWalkRebookCohortResponse>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(AddPastWalkRebookCohortResponse response) {
                            // setValue requires the main thread, and observeOn guarantees that.
                            // The value goes to the outer field, which is this same LiveData.
                            customerSupportLiveData.setValue(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are only logged. Observers get no update, and any earlier
                            // value stays in place.
                            Timber.e(e);
                        }
                    });
        }
    }
}
