/*
 * Mutable holder for the details gathered while booking an overnight stay: dates and times, chosen
 * dogs, notes, service type, fill strategy, questionnaire data and an optional walker to rebook.
 * Dagger builds it through the injected no-argument constructor under BookingScope, so the classes
 * of one booking scope can share one object, each writing fields through setters and reading them
 * back through getters. clearData resets most of this state for a new booking. No method validates
 * values, and fields start at Java defaults or as empty collections.
 */
package com.lanvaria.wagandroid554504.ui.overnight;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.lanvaria.wagandroid554504.model.Walker;
import com.lanvaria.wagandroid554504.ui.booking.BookingScope;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.overnight.Question;
import com.galtara.owner.htgi.NewHtgiObject;
import com.galtara.owner.util.FillStrategy;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@BookingScope
public class OvernightInfo {
    /**
     * These two strings are the only values the Source annotation allows for source; lint checks
     * this, not the running code.
     */
    public static final String SOURCE_BOARDING = "boarding";
    public static final String SOURCE_SITTING = "sitting";

    @StringDef({SOURCE_BOARDING, SOURCE_SITTING})
    public @interface Source {
    }

    @Nullable
    private FillStrategy fillStrategy = null;

    @Source
    public String source;
    /**
     * Holds the int value of a WagServiceType; it is the int default 0 until set and
     * WagServiceType.UNKNOWN's value after clearData.
     */
    private int wagServiceType;

    private String overnightNotesIntroDirectBooking;

    private String homeNotes;
    private NewHtgiObject newHtgiObject;
    private int minutesUnpreferred;

    private String postDogNotes;
    private int hasPickupDropoff;
    private int overnightStayRequired;

    private String overnightNotes;

    private String sittingQuestionnaireSlug;

    private Map<Question, Boolean> yesNoAnswers = new HashMap<>();
    private Date startDate;
    private Date endDate;
    /**
     * Holds ids in the order addSelectedDog received them; the list is only cleared, never
     * replaced.
     */
    private ArrayList<Integer> selectedDogs = new ArrayList<>();

    private List<Question> overnightQuestionList;
    private Walker rebookWalker;
    private boolean rebookEnableScheduleBackup;
    private String startTime;
    private String endTime;

    private Map<Integer, Boolean> serverQuestionnaireAnswers = new HashMap<>();

    @Inject
    public OvernightInfo() {
    }

    /**
     * Duplicates are not filtered: adding 7 twice leaves [7, 7] in the list.
     */
    public void addSelectedDog(@NonNull Integer integer) {
        this.selectedDogs.add(integer);
    }

    /**
     * startTime goes back to null but endTime to an empty string, so a null check treats the two
     * differently. The intro notes, htgi object, rebooking notes, question list and
     * rebookEnableScheduleBackup keep their values and carry over into the next booking.
     */
    public void clearData() {
        this.startDate = null;
        this.endDate = null;
        this.startTime = null;
        this.endTime = "";
        this.hasPickupDropoff = 0;
        this.fillStrategy = null;
        this.homeNotes = null;
        this.minutesUnpreferred = 0;
        this.wagServiceType = WagServiceType.UNKNOWN.getValue();
        this.postDogNotes = null;
        this.source = null;
        this.serverQuestionnaireAnswers.clear();
        this.yesNoAnswers.clear();
        this.selectedDogs.clear();
        this.rebookWalker = null;
        this.sittingQuestionnaireSlug = null;
        this.overnightStayRequired = 0;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    @Nullable
    public FillStrategy getFillStrategy() {
        return fillStrategy;
    }

    public int getHasPickupDropoff() {
        return hasPickupDropoff;
    }

    public String getHomeNotes() {
        return homeNotes;
    }

    public int getMinutesUnpreferred() {
        return minutesUnpreferred;
    }

    /**
     * The field is only assigned in setNewHtgiObject, so this returns null until that has been
     * called.
     */
    @NonNull
    public NewHtgiObject getNewHtgiObject() {
        return newHtgiObject;
    }

    public String getOvernightNotesIntroDirectBooking() {
        return overnightNotesIntroDirectBooking;
    }

    public List<Question> getOvernightQuestionList() {
        return overnightQuestionList;
    }

    public int getOvernightStayRequired() {
        return overnightStayRequired;
    }

    public String getPostDogNotes() {
        return postDogNotes;
    }

    @Nullable
    public Walker getRebookWalker() {
        return rebookWalker;
    }

    /**
     * Reads the overnightNotes field that setRebookingOvernightNotes fills; it is separate from
     * postDogNotes and the direct-booking intro notes.
     */
    public String getRebookingOvernightNotes() {
        return overnightNotes;
    }

    /**
     * Returns the live list, so changes a caller makes to it change this holder's state.
     */
    @NonNull
    public ArrayList<Integer> getSelectedDogs() {
        return selectedDogs;
    }

    @Nullable
    public String getSittingQuestionnaireSlug() {
        return sittingQuestionnaireSlug;
    }

    @Source
    public String getSource() {
        return source;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getWagServiceType() {
        return wagServiceType;
    }

    public boolean isRebookEnableScheduleBackup() {
        return rebookEnableScheduleBackup;
    }

    /**
     * Stores into postDogNotes, the value that getPostDogNotes returns.
     */
    public void setDogNotes(String postDogNotes) {
        this.postDogNotes = postDogNotes;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFillStrategy(@Nullable FillStrategy fillStrategy) {
        this.fillStrategy = fillStrategy;
    }

    public void setHasPickupDropoff(int hasPickupDropoff) {
        this.hasPickupDropoff = hasPickupDropoff;
    }

    public void setNewHtgiObject(@NonNull NewHtgiObject newHtgiObject) {
        this.newHtgiObject = newHtgiObject;
    }

    public void setOvernightNotesIntroDirectBooking(String overnightNotesIntroDirectBooking) {
        this.overnightNotesIntroDirectBooking = overnightNotesIntroDirectBooking;
    }

    public void setOvernightQuestionList(List<Question> overnightQuestionList) {
        this.overnightQuestionList = overnightQuestionList;
    }

    public void setOvernightStayRequired(int overnightStayRequired) {
        this.overnightStayRequired = overnightStayRequired;
    }

    public void setRebookEnableScheduleBackup(boolean rebookEnableScheduleBackup) {
        this.rebookEnableScheduleBackup = rebookEnableScheduleBackup;
    }

    public void setRebookWalker(@Nullable Walker rebookWalker) {
        this.rebookWalker = rebookWalker;
    }

    public void setRebookingOvernightNotes(String overnightNotes) {
        this.overnightNotes = overnightNotes;
    }

    public void setSittingQuestionnaireSlug(String sittingQuestionnaireSlug) {
        this.sittingQuestionnaireSlug = sittingQuestionnaireSlug;
    }

    /**
     * The parameter is marked non-null, but clearData still sets source to null, so getSource can
     * return null.
     */
    public void setSource(@NonNull @Source String source) {
        this.source = source;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setWagServiceType(int wagServiceType) {
        this.wagServiceType = wagServiceType;
    }
}
