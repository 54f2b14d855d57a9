/*
 * Fetches the walker badge list from the API on an IO thread and publishes only the badges of one
 * type to observers on the main thread. The constructor first has apiClient injected, then creates
 * a WalkerBadgesLiveData. That object's loadData subscribes to the request, keeps the full
 * response list in walkerBadge, and sets the filtered list, or null, as the live value.
 */
package com.lanvaria.wagandroid554504.model.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lanvaria.wagandroid554504.Injector;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.WalkerBadge;
import com.galtara.owner.api.response.WalkerBadgesResponse;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WalkerBadgesModel extends ViewModel {
    private WalkerBadgesLiveData walkerBadgesLiveData;
    /**
     * Type value that filterComplimentBadges matches exactly, using equals.
     */
    public static final String COMPLIMENT_BADGES_TYPE = "2";

    @NonNull
    private List<WalkerBadge> walkerBadge = new ArrayList<>();

    @Inject
    ApiClient apiClient;

    public WalkerBadgesModel() {
        // Must happen before loadData runs, because loadData reads apiClient. The live data
        // created next does not touch the client until loadData is called.
        Injector.obtain().applicationComponent().inject(this);
        walkerBadgesLiveData = new WalkerBadgesLiveData();
    }

    @NonNull
    public List<WalkerBadge> filterComplimentBadges(@NonNull List<WalkerBadge> walkerBadges) {
        List<WalkerBadge> complimentBadgesList = new ArrayList<>();
        for (WalkerBadge walkerBadge : walkerBadges) {
            if (walkerBadge.getType().equals(COMPLIMENT_BADGES_TYPE)) {
                complimentBadgesList.add(walkerBadge);
            }
        }
        return complimentBadgesList;
    }

    @NonNull
    public List<WalkerBadge> getWalkerBadge() {
        return walkerBadge;
    }

    @NonNull
    public WalkerBadgesLiveData getWalkerBadgesLiveData() {
        return walkerBadgesLiveData;
    }

    @NonNull
    public void setWalkerBadge(@NonNull List<WalkerBadge> walkerBadge) {
        this.walkerBadge = walkerBadge;
    }

    @NonNull
    public void setWalkerBadgesLiveData(@NonNull WalkerBadgesLiveData walkerBadgesLiveData) {
        this.walkerBadgesLiveData = walkerBadgesLiveData;
    }

    public class WalkerBadgesLiveData extends LiveData<List<WalkerBadge>> implements ViewModelInterface {
        private Disposable disposable;
        private Throwable error;

        public Disposable getDisposable() {
            return disposable;
        }

        @Override
        public Throwable getError() {
            return error;
        }

        @Override
        public void setError(Throwable error) {
            this.error = error;
        }

        /**
         * Each call starts a new request and overwrites the stored disposable, so getDisposable
         * returns only the latest subscription.
         */
        public void loadData() {
            // observeOn the main thread is needed because LiveData.setValue must be called on the
            // main thread.
            apiClient.getWalkerBadgesList().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<WalkerBadgesResponse>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            setDisposable(disposable);
                        }

                        @Override
                        public void onSuccess(WalkerBadgesResponse walkerBadgesResponse) {
                            // The unfiltered list goes to the outer field, so getWalkerBadge
                            // exposes every type while observers see only the filtered one.
                            walkerBadge = walkerBadgesResponse.getWalkerBadgesList();
                            if (walkerBadge != null && !walkerBadge.isEmpty()) {
                                // Posts through the outer field, so after setWalkerBadgesLiveData
                                // the result reaches the replacement instance. A non-empty list
                                // with no matching type posts an empty list, not null.
                                walkerBadgesLiveData.setValue(filterComplimentBadges(walkerBadge));
                            } else {
                                walkerBadgesLiveData.setValue(null);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // The error is stored before the value is posted, so an observer
                            // reading getError during this notification sees this one.
                            walkerBadgesLiveData.setError(throwable);
                            walkerBadgesLiveData.setValue(null);
                        }
                    });
        }

        public void setDisposable(Disposable disposable) {
            this.disposable = disposable;
        }
    }
}
