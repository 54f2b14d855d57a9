/*
 * Holds one schedule record decoded from JSON. Moshi binds each snake_case key to a camelCase
 * field through @Json, and fields without the annotation, such as gateCode, status, tip_amount and
 * tip_type, are matched by their Java names as written. Every field from id through
 * estimated_price_range_id is set once by the positional constructor. Of those, only recurringDays
 * stays assignable afterwards, along with code and error, which the constructor never touches.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ScheduleResponse {
    // The numeric fields are boxed Integers, so an absent or null key leaves them null. Assigning
    // one to an int, or comparing it with == against an int literal, unboxes it and throws
    // NullPointerException on null.
    public final Integer id;
    @Json(name = "dog_id")
    public final Integer dogId;
    @Json(name = "lockbox_info")
    public final String lockboxInfo;
    public final String notes;
    @Json(name = "dispatcher_notes")
    public final String dispatcherNotes;
    // Flags here use mixed types: isRecurring, isConfirmed, isCompleted and the use-fields are
    // Integer, isMeetAndGreet, useFastestAvailable and isUnclaimed are String, and isCancelled and
    // success are Boolean. A test written for one flag cannot be copied to another without
    // changing it.
    @Json(name = "is_recurring")
    public final Integer isRecurring;
    @Json(name = "start_time")
    public final String startTime;
    @Json(name = "end_time")
    public final String endTime;
    @Json(name = "created_at")
    public final String createdAt;
    @Json(name = "updated_at")
    public final String updatedAt;
    @Json(name = "walker_id")
    public final Integer walkerId;
    // Declared as Object, so Moshi fills it with whatever JSON shape arrives: a Map for an object,
    // a List for an array, a Double for any number, a String, a Boolean or null. Check the runtime
    // type before casting. The same holds for operator, scheduleSource and timeWindow.
    @Json(name = "walker_eta")
    public final Object walkerEta;
    @Json(name = "is_confirmed")
    public final Integer isConfirmed;
    @Json(name = "is_completed")
    public final Integer isCompleted;
    @Json(name = "walker_find_status")
    public final Integer walkerFindStatus;
    @Json(name = "first_walk")
    public final String firstWalk;
    @Json(name = "meet_and_greet_schedule")
    public final Integer meetAndGreetSchedule;
    @Json(name = "meet_and_greet_schedule_status")
    public final Integer meetAndGreetScheduleStatus;
    @Json(name = "on_demand")
    public final String onDemand;
    public final Integer facetime;
    @Json(name = "free_walk")
    public final Integer freeWalk;
    @Json(name = "use_preferred")
    public final Integer usePreferred;
    @Json(name = "service_type")
    public final Integer serviceType;
    @Json(name = "request_submitted")
    public final String requestSubmitted;
    // Bound from its own key and typed Integer, while requestSubmitted is a String. No code here
    // links the two or keeps them in step, and the same goes for requestApproved and
    // requestApproved4realz.
    @Json(name = "request_submitted_4realz")
    public final Integer requestSubmitted4realz;
    @Json(name = "request_approved")
    public final String requestApproved;
    @Json(name = "request_approved_4realz")
    public final Integer requestApproved4realz;
    @Json(name = "time_to_approve")
    public final Integer timeToApprove;
    @Json(name = "request_type")
    public final Integer requestType;
    @Json(name = "recurring_days_count")
    public final Integer recurringDaysCount;
    public final String status;
    public final Object operator;
    @Json(name = "cancellation_reason")
    public final String cancellationReason;
    @Json(name = "use_best_available")
    public final Integer useBestAvailable;
    @Json(name = "key_mode")
    public final String keyMode;
    // Unlike its neighbours this has no @Json, so Moshi reads the camelCase key gateCode rather
    // than a snake_case one. Renaming the field changes the key it binds to.
    public final String gateCode;
    @Json(name = "dog_notes")
    public final String dogNotes;
    @Json(name = "apt_info")
    public final String aptInfo;
    @Json(name = "dog_count")
    public final Integer dogCount;
    @Json(name = "walk_type_id")
    public final Integer walkTypeId;
    @Json(name = "owner_id")
    public final Integer ownerId;
    @Json(name = "assigned_walker_id")
    public final Integer assignedWalkerId;
    @Json(name = "is_meet_and_greet")
    public final String isMeetAndGreet;
    @Json(name = "use_fastest_available")
    public final String useFastestAvailable;
    @Json(name = "is_accepting_requests")
    public final String isAcceptingRequests;
    @Json(name = "schedule_source")
    public final Object scheduleSource;
    @Json(name = "is_unclaimed")
    public final String isUnclaimed;
    public final Walker walker;
    @Json(name = "time_window")
    public final Object timeWindow;
    @Json(name = "is_cancelled")
    public final Boolean isCancelled;
    // The constructor stores the caller's list reference as it is, so later changes to that list
    // show through here. Being non-final, the whole list can also be replaced after construction.
    @Json(name = "recurring_days")
    public List<Integer> recurringDays;
    @Json(name = "schedule_recurring_type_id")
    public final String scheduleRecurringTypeId;
    public final Boolean success;
    // These three fields are named in snake_case with no @Json, so the field name itself is the
    // JSON key and a rename silently unbinds it. They arrive as Strings, so parse them before any
    // arithmetic.
    public final String tip_amount;
    public final String tip_type;
    public final String estimated_price_range_id;

    // code and error are outside the constructor, so an instance built through it has code 0 and
    // error null until they are assigned.
    public int code;
    public String error;


    // Copies each argument into the field of the same name, in declaration order, with no checks
    // or copying. Many neighbouring parameters share a type, in long runs of Integer and String,
    // so swapping two arguments still compiles and only shows up as wrong data.
    public ScheduleResponse(Integer id, Integer dogId, String lockboxInfo, String notes, String dispatcherNotes, Integer isRecurring, String startTime, String endTime, String createdAt, String updatedAt, Integer walkerId, Object walkerEta, Integer isConfirmed, Integer isCompleted, Integer walkerFindStatus, String firstWalk, Integer meetAndGreetSchedule, Integer meetAndGreetScheduleStatus, String onDemand, Integer facetime, Integer freeWalk, Integer usePreferred, Integer serviceType, String requestSubmitted, Integer requestSubmitted4realz, String requestApproved, Integer requestApproved4realz, Integer timeToApprove, Integer requestType, Integer recurringDaysCount, String status, Object operator, String cancellationReason, Integer useBestAvailable, String keyMode, String gateCode, String dogNotes, String aptInfo, Integer dogCount, Integer walkTypeId, Integer ownerId, Integer assignedWalkerId, String isMeetAndGreet, String useFastestAvailable, String isAcceptingRequests, Object scheduleSource, String isUnclaimed, Walker walker, Object timeWindow, Boolean isCancelled, List<Integer> recurringDays, String scheduleRecurringTypeId, Boolean success, String tip_amount, String tip_type, String estimated_price_range_id) {
        this.id = id;
        this.dogId = dogId;
        this.lockboxInfo = lockboxInfo;
        this.notes = notes;
        this.dispatcherNotes = dispatcherNotes;
        this.isRecurring = isRecurring;
        this.startTime = startTime;
        this.endTime = endTime;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.walkerId = walkerId;
        this.walkerEta = walkerEta;
        this.isConfirmed = isConfirmed;
        this.isCompleted = isCompleted;
        this.walkerFindStatus = walkerFindStatus;
        this.firstWalk = firstWalk;
        this.meetAndGreetSchedule = meetAndGreetSchedule;
        this.meetAndGreetScheduleStatus = meetAndGreetScheduleStatus;
        this.onDemand = onDemand;
        this.facetime = facetime;
        this.freeWalk = freeWalk;
        this.usePreferred = usePreferred;
        this.serviceType = serviceType;
        this.requestSubmitted = requestSubmitted;
        this.requestSubmitted4realz = requestSubmitted4realz;
        this.requestApproved = requestApproved;
        this.requestApproved4realz = requestApproved4realz;
        this.timeToApprove = timeToApprove;
        this.requestType = requestType;
        this.recurringDaysCount = recurringDaysCount;
        this.status = status;
        this.operator = operator;
        this.cancellationReason = cancellationReason;
        this.useBestAvailable = useBestAvailable;
        this.keyMode = keyMode;
        this.gateCode = gateCode;
        this.dogNotes = dogNotes;
        this.aptInfo = aptInfo;
        this.dogCount = dogCount;
        this.walkTypeId = walkTypeId;
        this.ownerId = ownerId;
        this.assignedWalkerId = assignedWalkerId;
        this.isMeetAndGreet = isMeetAndGreet;
        this.useFastestAvailable = useFastestAvailable;
        this.isAcceptingRequests = isAcceptingRequests;
        this.scheduleSource = scheduleSource;
        this.isUnclaimed = isUnclaimed;
        this.walker = walker;
        this.timeWindow = timeWindow;
        this.isCancelled = isCancelled;
        this.recurringDays = recurringDays;
        this.scheduleRecurringTypeId = scheduleRecurringTypeId;
        this.success = success;
        this.tip_amount = tip_amount;
        this.tip_type = tip_type;
        this.estimated_price_range_id = estimated_price_range_id;
    }
}
