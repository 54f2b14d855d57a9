/*
 * Combines the current user from WagUserManager with the schedule and payment repositories. A
 * fetched LastSchedule becomes SchedulingInfo by joining it with the owner's lockbox code and
 * apartment. A failed fetch is replaced by a fallback SchedulingInfo, so the stream emits a value
 * instead of an error. Payment calls are delegated unchanged to the injected PaymentsRepository,
 * and getDogs builds EditWalkDog entries from a walk's dogs or the user's own.
 */
package com.lanvaria.wagandroid554504.repository;

import androidx.annotation.NonNull;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.EditWalkDog;
import com.lanvaria.wagandroid554504.ui.getin.SchedulingInfo;
import com.galtara.owner.api.response.CheckCredit;
import com.galtara.owner.api.response.CurrentWalk;
import com.galtara.owner.api.response.Dog;
import com.galtara.owner.api.response.GetCardsResponse;
import com.galtara.owner.api.response.LastSchedule;
import com.galtara.owner.api.response.Owner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class UserRepository implements PaymentsRepository {

    private final WagUserManager wagUserManager;
    private final ScheduleRepository scheduleRepository;
    private final PaymentsRepository paymentsRepository;

    @Inject
    public UserRepository(PaymentsRepository paymentsRepository,
                          ScheduleRepository scheduleRepository,
                          WagUserManager userManager) {
        this.paymentsRepository = paymentsRepository;
        this.scheduleRepository = scheduleRepository;
        this.wagUserManager = userManager;
    }

    /**
     * These static entry points let ScheduleResultMapper and SwitchTransformer reach the private
     * builders below.
     */
    public static SchedulingInfo mapScheduleError(UserRepository repository, Throwable throwable) {
        return repository.buildFallbackSchedulingInfo(throwable);
    }

    public static SchedulingInfo mapSchedule(UserRepository repository, LastSchedule schedule) {
        return repository.buildSchedulingInfo(schedule);
    }

    public static ObservableSource applyScheduleTransform(UserRepository repository, Observable observable) {
        return repository.buildScheduleSource(observable);
    }

    /**
     * Falls back to the user's dogs when currentWalk.dogs is null or empty. Order is kept, and
     * only name, age and breed are passed to each EditWalkDog.
     */
    @NonNull
    public ArrayList<EditWalkDog> getDogs(@NonNull CurrentWalk currentWalk) {
        final ArrayList<EditWalkDog> editWalkDogs = new ArrayList<>();

        final boolean hasDogs = !(currentWalk.dogs == null || currentWalk.dogs.isEmpty());
        // For example, a walk with two dogs yields two entries, while a walk whose dogs list is
        // empty yields one entry per dog of the user.
        final List<Dog> dogs = hasDogs ? currentWalk.dogs : wagUserManager.getUser().dogs;

        for (Dog dog : dogs) {
            final EditWalkDog dogEdit = EditWalkDog.create(dog.name, dog.age, dog.breed);
            editWalkDogs.add(dogEdit);
        }

        return editWalkDogs;
    }

    /**
     * Calls fetchLastSchedule on the injected ScheduleRepository rather than getLastSchedule, so
     * each call issues a new request instead of reading the held subject.
     */
    public Observable<SchedulingInfo> fetchLastSchedule() {
        return scheduleRepository.fetchLastSchedule()
                .compose(transformSchedule());
    }

    private ObservableTransformer<LastSchedule, SchedulingInfo> transformSchedule() {
        // Kind 0 makes SwitchTransformer.apply call back into buildScheduleSource on this
        // instance.
        return new SwitchTransformer(this, 0);
    }

    @Override
    public Observable<GetCardsResponse> getCreditCards() {
        return paymentsRepository.getCreditCards();
    }

    @Override
    public Observable<GetCardsResponse> fetchCreditCards() {
        return paymentsRepository.fetchCreditCards();
    }

    @Override
    public Observable<CheckCredit> runCreditCheck() {
        return paymentsRepository.runCreditCheck();
    }

    public Owner getUser() {
        return wagUserManager.getUser();
    }

    /**
     * Picks the code that matches the lockbox type: types 0 and 2 use lockbox_code, type 1 uses
     * lockbox_compartment_code. A missing owner, a null type or any other type returns an empty
     * string, as does a null code.
     */
    public String getLockboxCode() {
        Owner owner = getUser();
        if (owner == null) return "";
        // The type is checked for null before it is unboxed into an int, which would otherwise
        // throw a NullPointerException.
        if (owner.lockbox_type == null) return "";

        int lbxType = owner.lockbox_type;

        if (lbxType == 0 || lbxType == 2) {
            return owner.lockbox_code != null ? owner.lockbox_code : "";
        } else if (lbxType == 1) {
            return owner.lockbox_compartment_code != null ? owner.lockbox_compartment_code : "";
        }
        return "";
    }

    /**
     * Returns an empty string rather than null when there is no owner or apartment.
     */
    private String getApartmentNumber() {
        Owner owner = getUser();
        if (owner != null && owner.apt != null) {
            return owner.apt;
        } else {
            return "";
        }
    }

    private SchedulingInfo buildSchedulingInfo(LastSchedule schedule) {
        // Lockbox code and apartment come from the current user and the rest from the fetched
        // schedule; the two null slots and the trailing empty string are always filled this way.
        return SchedulingInfo.create(
                getLockboxCode(),
                schedule.keyMode,
                schedule.gateCode,
                getApartmentNumber(),
                schedule.notes,
                schedule.lockboxInfo,
                null,
                null,
                "");
    }

    private SchedulingInfo buildFallbackSchedulingInfo(Throwable throwable) {
        // Used when the schedule stream fails; it keeps the user-derived lockbox code and
        // apartment, sets keyMode to -1 and leaves the text fields empty.
        return SchedulingInfo.create(getLockboxCode(), -1, "", getApartmentNumber(), "", "", null, null, "");
    }

    private ObservableSource buildScheduleSource(Observable observable) {
        // Because onErrorReturn comes after map, it also catches errors thrown while mapping; it
        // emits one fallback item and then completes.
        return observable.map(new ScheduleResultMapper(this, 0))
                .onErrorReturn(new ScheduleResultMapper(this, 1));
    }
}
