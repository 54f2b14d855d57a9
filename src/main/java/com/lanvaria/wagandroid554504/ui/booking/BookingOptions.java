/*
 * Mutable record of what the user is choosing while building a booking: service type, source
 * screen, selected days, dates and times, dogs, walker lists, tip, edit and rebook requests, and
 * related flags. It is bound with BookingScope, so every screen injected by the same
 * BookingComponent reads and writes one shared instance, and a value set on one screen is seen on
 * the next. clearValues resets most fields for a new booking. The getters hand out the live
 * collections rather than copies.
 */
package com.lanvaria.wagandroid554504.ui.booking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.lanvaria.wagandroid554504.model.Walker;
import com.galtara.owner.api.request.BookTrainingRequest;
import com.galtara.owner.api.request.RebookV2Request;
import com.galtara.owner.api.response.BookRequestDataResponse;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.Walk;
import com.galtara.owner.api.response.browsebook.WalkersItem;
import com.galtara.owner.api.response.services.PetImageInterface;
import com.galtara.owner.htgi.NewHtgiObject;
import com.galtara.owner.util.FillStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@BookingScope
public final class BookingOptions {
  /**
   * Values for source. SOURCE_ASAP is both the initial value and the value restored by
   * clearValues.
   */
  public static final String SOURCE_ASAP = "asap";
  public static final String SOURCE_BOOK_SCHEDULED = "book_scheduled";
  public static final String SOURCE_RECURRING_TILE = "Recurring_Tile";

  /**
   * Day values flipped by toggleDay. As a set it holds each value at most once; the initial
   * capacity is seven.
   */
  private final Set<Integer> selectedDays = new ArraySet<>(7);
  private @Source String source = SOURCE_ASAP;
  private WagServiceType wagServiceType = WagServiceType.WALK;
  private boolean isNewUser;
  private boolean isRebooking;
  private boolean isRecurring = false;
  private boolean usePreferred;
  private boolean useFastest;
  private boolean rebookEnableScheduleBackup;
  private Float walkDistance;

  /**
   * Starts at 0 on construction, while clearValues sets it to -1.
   */
  private int scheduleId;
  private String meetAndGreetTime;
  /**
   * Order matters in times and dates: setTime and setDate insert at the front, while addDate
   * appends.
   */
  private List<String> times = new ArrayList<>();
  private List<String> dates = new ArrayList<>();
  private List<Integer> preferredWalkers = new ArrayList<>();
  private List<Integer> dePriorititazedWalkers = new ArrayList<>();
  private List<Integer> blockedWalkers = new ArrayList<>();
  private ArrayList<Integer> selectedDogs = new ArrayList<>();
  private List<RebookV2Request.TimeWindow> timeWindowList;
  private boolean isEditWalkFlowV2 = false;
  private Walk editWalk;
  private BookRequestDataResponse.RebookRequestV2 editRebookRequest;
  private BookTrainingRequest bookTrainingRequest;
  private WalkersItem specialtyServiceWalker;
  @Nullable
  private NewHtgiObject tempHtgiObject;
  @Nullable
  private NewHtgiObject newHtgiObject;
  /**
   * Starts as an empty string rather than null, and clearValues does not touch it, so it survives
   * a reset.
   */
  private String address = "";
  @Nullable
  private RebookV2Request rebookV2Request;
  @Nullable
  private Integer tipType;
  @Nullable
  private Float tipAmountOrPercentage;

  private boolean is3HoursDiffTimeSelected;
  private Walker changeRequestWalker;
  @Nullable
  private FillStrategy fillStrategy = null;

  @Inject
  public BookingOptions() {
  }

  private boolean validPet(PetImageInterface pet) {
    return pet != null && selectedDogs != null && pet.getId() != null;
  }

  public void addDate(@NonNull String date) {
    dates.add(date);
  }

  public void addSelectedDog(Integer id) {
    selectedDogs.add(id);
  }

  public void clearDate() {
    dates.clear();
  }

  /**
   * Resets the booking choices for a fresh flow. It leaves address, isNewUser, isRebooking,
   * rebookEnableScheduleBackup, editRebookRequest and specialtyServiceWalker untouched, so those
   * keep their values across a reset.
   */
  public void clearValues() {
    selectedDays.clear();
    walkDistance = null;
    scheduleId = -1;
    isRecurring = false;
    useFastest = false;
    usePreferred = false;
    // Lists are cleared in place rather than replaced, so a caller still holding one from a getter
    // sees it empty.
    preferredWalkers.clear();
    dePriorititazedWalkers.clear();
    blockedWalkers.clear();
    dates.clear();
    times.clear();
    // The time window list is emptied before the reference is dropped. setTimeWindowList keeps the
    // caller's own list, so this also empties that list for whoever passed it in.
    if (timeWindowList != null) {
      timeWindowList.clear();
      timeWindowList = null;
    }
    meetAndGreetTime = null;
    wagServiceType = WagServiceType.WALK;
    source = SOURCE_ASAP;
    selectedDogs.clear();
    isEditWalkFlowV2 = false;
    editWalk = null;
    tipType = null;
    tipAmountOrPercentage = null;
    bookTrainingRequest = null;
    rebookV2Request = null;
    newHtgiObject = null;
    is3HoursDiffTimeSelected = false;
    changeRequestWalker = null;
    fillStrategy = null;
    tempHtgiObject = null;
  }

  public String getAddress() {
    return address;
  }

  @Nullable
  public BookTrainingRequest getBookTrainingRequest() {
    return bookTrainingRequest;
  }

  @Nullable
  public Walker getChangeRequestWalker() {
    return this.changeRequestWalker;
  }

  /**
   * Returns the live list, not a copy, so edits by the caller change the stored dates.
   */
  @NonNull
  public List<String> getDates() {
    return dates;
  }

  /**
   * Copies the set into a new array of the same size, in the set's iteration order. An empty set
   * gives an empty array, never null.
   */
  @NonNull
  public int[] getDaysSelected() {
    final int[] array = new int[selectedDays.size()];
    int i = 0;
    for (int item : selectedDays) {
      array[i] = item;
      i++;
    }
    return array;
  }

  @Nullable
  public FillStrategy getFillStrategy() {
    return fillStrategy;
  }

  public String getMeetAndGreetDateTime() {
    return meetAndGreetTime;
  }

  @Nullable
  public NewHtgiObject getNewHtgiObject() {
    return newHtgiObject;
  }

  @Nullable
  public BookRequestDataResponse.RebookRequestV2 getOriginalBookingRequest() {
    return editRebookRequest;
  }

  public Walk getOriginalEditWalk() {
    return editWalk;
  }

  @Nullable
  public RebookV2Request getRebookV2Request() {
    return rebookV2Request;
  }

  public int getScheduleId() {
    return scheduleId;
  }

  public ArrayList<Integer> getSelectedDogs() {
    return selectedDogs;
  }

  @Source
  public String getSource() {
    return source;
  }

  public WalkersItem getSpecialtyServiceWalker() {
    return specialtyServiceWalker;
  }

  @Nullable
  public NewHtgiObject getTempHtgiObject() {
    return tempHtgiObject;
  }

  @Nullable
  public List<RebookV2Request.TimeWindow> getTimeWindowList() {
    return timeWindowList;
  }

  @NonNull
  public List<String> getTimes() {
    return times;
  }

  @Nullable
  public Float getTipAmountOrPercentage() {
    return tipAmountOrPercentage;
  }

  @Nullable
  public Integer getTipType() {
    return tipType;
  }

  public boolean getUseFastest() {
    return useFastest;
  }

  public WagServiceType getWagServiceType() {
    return wagServiceType;
  }

  @Nullable
  public Float getWalkDistance() {
    return walkDistance;
  }

  public boolean is3HoursDiffTimeSelected() {
    return is3HoursDiffTimeSelected;
  }

  public boolean isEditWalkFlowV2() {
    return isEditWalkFlowV2;
  }

  public boolean isNewUser() {
    return isNewUser;
  }

  public boolean isRebookEnableScheduleBackup() {
    return rebookEnableScheduleBackup;
  }

  public boolean isRebooking() {
    return isRebooking;
  }

  public boolean isRecurring() {
    return isRecurring;
  }

  /**
   * The argument is an Integer, so List.remove(Object) runs and removes the first element equal to
   * the id, not the element at that index. For example, with [5, 0], removeSelectedDog(0) leaves
   * [5]. An absent id changes nothing.
   */
  public void removeSelectedDog(Integer id) {
    selectedDogs.remove(id);
  }

  public void setAddress(final String address) {
    this.address = address;
  }

  public void setBookTrainingRequest(@NonNull final BookTrainingRequest request) {
    bookTrainingRequest = request;
  }

  public void setChangeRequestWalker(@Nullable final Walker walker) {
    this.changeRequestWalker = walker;
  }

  /**
   * Inserts at index 0, so the latest date set comes first: addDate("a") then setDate("b") gives
   * ["b", "a"].
   */
  public void setDate(final String date) {
    dates.add(0, date);
  }

  public void setEditWalkFlowV2(final boolean isEditWalkFlowV2) {
    this.isEditWalkFlowV2 = isEditWalkFlowV2;
  }

  public void setFillStrategy(@Nullable final FillStrategy fillStrategy) {
    this.fillStrategy = fillStrategy;
  }

  public void setIs3HoursDiffTimeSelected(final boolean is3HoursDiffTimeSelected) {
    this.is3HoursDiffTimeSelected = is3HoursDiffTimeSelected;
  }

  public void setMeetAndGreetDateTime(@NonNull final String dateTime) {
    this.meetAndGreetTime = dateTime;
  }

  public void setNewHtgiObject(@Nullable final NewHtgiObject newHtgiObject) {
    this.newHtgiObject = newHtgiObject;
  }

  public void setNewUser(final boolean isNewUser) {
    this.isNewUser = isNewUser;
  }

  public void setOriginalBookingRequest(
      @Nullable final BookRequestDataResponse.RebookRequestV2 originalRebookRequest) {
    this.editRebookRequest = originalRebookRequest;
  }

  public void setOriginalEditWalk(final Walk originalEditWalk) {
    this.editWalk = originalEditWalk;
  }

  public void setRebookEnableScheduleBackup(final boolean rebookEnableScheduleBackup) {
    this.rebookEnableScheduleBackup = rebookEnableScheduleBackup;
  }

  public void setRebookV2Request(@NonNull final RebookV2Request rebookV2Request) {
    this.rebookV2Request = rebookV2Request;
  }

  public void setRebooking(final boolean rebooking) {
    isRebooking = rebooking;
  }

  public void setRecurring(final boolean isRecurring) {
    this.isRecurring = isRecurring;
  }

  public void setScheduleId(final int scheduleId) {
    this.scheduleId = scheduleId;
  }

  public void setSource(@Source String source) {
    this.source = source;
  }

  public void setSpecialtyServiceWalker(WalkersItem walker) {
    this.specialtyServiceWalker = walker;
  }

  public void setTempHtgiObject(@Nullable final NewHtgiObject newHtgiObject) {
    this.tempHtgiObject = newHtgiObject;
  }

  /**
   * Like setDate, inserts at the front, so the newest time is first.
   */
  public void setTime(final String time) {
    times.add(0, time);
  }

  /**
   * Keeps the caller's list itself, which clearValues later clears in place.
   */
  public void setTimeWindowList(@NonNull final List<RebookV2Request.TimeWindow> timeWindowList) {
    this.timeWindowList = timeWindowList;
  }

  public void setTipAmountOrPercentage(@Nullable final Float tip) {
    this.tipAmountOrPercentage = tip;
  }

  public void setTipType(@Nullable final Integer tipType) {
    this.tipType = tipType;
  }

  public void setUseFastest(boolean useFastest) {
    this.useFastest = useFastest;
  }

  public void setUsePreferred(final boolean usePreferred) {
    this.usePreferred = usePreferred;
  }

  public void setWagServiceType(final WagServiceType wagServiceType) {
    this.wagServiceType = wagServiceType;
  }

  /**
   * Adds the day if absent and removes it if present, so two calls with the same value restore the
   * previous selection.
   */
  public void toggleDay(final int day) {
    if (selectedDays.contains(day)) {
      selectedDays.remove(day);
    } else {
      selectedDays.add(day);
    }
  }

  public boolean usePreferred() {
    return usePreferred;
  }

  /**
   * Marker for source strings. It declares no members and no retention, so it only labels the
   * parameter and return type and does not restrict which strings setSource accepts.
   */
  public @interface Source {}
}
