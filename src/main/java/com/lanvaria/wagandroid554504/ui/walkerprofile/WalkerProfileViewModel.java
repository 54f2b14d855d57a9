/*
 * Fetches a walker's profile and badges through the injected ApiClient and publishes each result
 * through its own LiveData, held by the view model. Each request runs on the io scheduler and
 * delivers on the main thread, where onNext stores the response with setValue. Subscription, error
 * and completion events go instead to the one Listener shared by both requests. setListener must
 * be called before either fetch starts, because onSubscribe, onError and onComplete all call it.
 * The Disposable from each request is handed to that listener and not kept here.
 */
package com.lanvaria.wagandroid554504.ui.walkerprofile;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lanvaria.wagandroid554504.Injector;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.WalkerProfileBadgesResponse;
import com.galtara.owner.api.response.walkerprofile.WalkerProfileResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class WalkerProfileViewModel extends ViewModel {
    /**
     * Filled by the injector in the constructor, and both fetch methods call through it.
     */
    @Inject
    ApiClient apiClient;

    @NonNull
    public WalkerBadgesLiveData getWalkerBadgesLiveData() {
        return walkerBadgesLiveData;
    }

    WalkerBadgesLiveData walkerBadgesLiveData;

    @NonNull
    public WalkerProfileLiveData getWalkerProfileLiveData() {
        return walkerProfileLiveData;
    }

    WalkerProfileLiveData walkerProfileLiveData;
    WalkerProfileViewModel.Listener listener;



    public WalkerProfileViewModel() {
        // Injection runs first so that apiClient is in place before any LiveData can start a
        // request.
        Injector.obtain().applicationComponent().inject(this);
        walkerProfileLiveData = new WalkerProfileLiveData();
        walkerBadgesLiveData = new WalkerBadgesLiveData();
    }

    public void setListener(@NonNull WalkerProfileViewModel.Listener listener) {
        this.listener = listener;
    }

    public class WalkerProfileLiveData extends LiveData<WalkerProfileResponse>{

        /**
         * Each call starts a new request and does not cancel an earlier one, so whichever response
         * arrives last becomes the value that observers see.
         */
        public void getWalkerProfile(@NonNull String walkerId){
            apiClient.getWalkerProfile(walkerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<WalkerProfileResponse>() {
                        @Override
                        public void onNext(WalkerProfileResponse walkerProfileResponse) {
                            // observeOn moves delivery to the main thread, which is what lets
                            // setValue be used here.
                            walkerProfileLiveData.setValue(walkerProfileResponse);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            listener.onSubscribe(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            listener.onError(e);

                        }

                        @Override
                        public void onComplete() {
                            listener.onComplete();
                        }
                    });
        }
    }

    public class WalkerBadgesLiveData extends LiveData<WalkerProfileBadgesResponse>{

        /**
         * Works like getWalkerProfile but for badges; both report to the same listener, so its
         * onComplete fires once for each request and nothing tells them apart.
         */
        public void getWalkerBadges(@NonNull String walkerId){
            apiClient.getWalkerBadges(walkerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<WalkerProfileBadgesResponse>() {
                        @Override
                        public void onNext(WalkerProfileBadgesResponse badgesResponse) {
                            walkerBadgesLiveData.setValue(badgesResponse);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            listener.onSubscribe(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            listener.onError(e);

                        }

                        @Override
                        public void onComplete() {
                            listener.onComplete();
                        }
                    });
        }
    }

    /**
     * Receives the lifecycle events of both requests; no argument says which request sent an
     * event.
     */
    public interface Listener {
        void onSubscribe(Disposable d);
        void onError(Throwable e);
        void onComplete();

    }
}
