/*
 * MVI presenter that loads the owner's walks when the date picker view is created and turns them
 * into a DatePickerState. Each viewCreatedIntent emission starts an API call on the io scheduler.
 * buildWalkState reduces the response to calendar dots and a date-to-walks map for walks from
 * today onward that are not cancelled. The state then reaches DatePickerView.render on the main
 * thread.
 */
package com.lanvaria.wagandroid554504.ui.booking;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.view.calendar.EventDay;
import com.lanvaria.wagandroid554504.util.DateUtil;
import com.galtara.commons.mvi.Intents;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.CurrentWalk;
import com.galtara.owner.api.response.WalksResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import timber.log.Timber;

public class DatePickerPresenter extends MviBasePresenter<DatePickerView, DatePickerState> {

  public final ApiClient apiClient;

  public DatePickerPresenter(final ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  @Override
  public void bindIntents() {
    // flatMap lets each creation event start its own fetch. onErrorReturn turns a failure into a
    // single error state, after which this chain completes and later intents start no new fetch.
    Observable<DatePickerState> loadWalksListIntent = intent(DatePickerView::viewCreatedIntent)
        .compose(Intents.log("Submit get walks"))
        .flatMap(reactToIntent -> fetchWalks(this, reactToIntent))
        .map(DatePickerPresenter::toWalkState)
        .onErrorReturn(DatePickerState::error)
        .observeOn(AndroidSchedulers.mainThread());

    subscribeViewState(loadWalksListIntent, DatePickerView::render);
  }

  /**
   * Static entry point that SwitchingFunction case 0 calls with this presenter as its target. The
   * Boolean from the intent is passed along but loadWalks does not use it.
   */
  public static ObservableSource<WalksResponse> fetchWalks(DatePickerPresenter presenter, Boolean iDontCare) {
    return presenter.loadWalks(iDontCare);
  }

  private ObservableSource<WalksResponse> loadWalks(Boolean iDontCare) {
    return apiClient
        .getWalks(false, true)
        .subscribeOn(Schedulers.io()).toObservable();
  }

  public static DatePickerState toWalkState(WalksResponse walksResponse) {
    return buildWalkState(walksResponse);
  }

  private static DatePickerState buildWalkState(WalksResponse walksResponse) {
    List<EventDay> upcomingEventDates = new ArrayList<>();
    // LinkedHashMap keeps dates in the order they first appear in the response. Keys are full Date
    // values, so two walks on the same day at different times get separate entries.
    HashMap<Date, List<CurrentWalk>> upcomingWalkMapByDate = new LinkedHashMap<>();
    Date todayDate = new Date();
    if (walksResponse.walks != null) {
      for (CurrentWalk walk : walksResponse.walks) {
        // The response includes past walks as well, so they are filtered out.
        if (walk == null
            || walk.date == null
            || !(DateUtil.isFutureDate(walk.date) || DateUtil.isSameDay(new Date(), walk.date))
            || walk.is_cancelled != 0) {
          Timber.d("DatePickerPresenter date is null");
        } else {
          // One EventDay is added per kept walk, so two walks on one date give two dots for that
          // date.
          Calendar calendar = Calendar.getInstance();
          calendar.setTime(walk.date);
          EventDay eventDay = new EventDay(calendar, R.drawable.dot_green);
          upcomingEventDates.add(eventDay);
          if (upcomingWalkMapByDate.get(walk.date) == null) {
            ArrayList<CurrentWalk> walkArrayList = new ArrayList<>(1);
            walkArrayList.add(walk);
            upcomingWalkMapByDate.put(walk.date, walkArrayList);
          } else {
            // Later walks with an identical Date go to the front: walks A then B at the same Date
            // give [B, A].
            upcomingWalkMapByDate.get(walk.date).add(0, walk);
          }
        }
      }
    }
    // The walk list in the state is the full response list, including past and cancelled walks;
    // only the event days and the map are filtered. A null response list becomes an empty list.
    return DatePickerState.createWalkList(
        walksResponse.walks == null ? Collections.emptyList() : walksResponse.walks,
        upcomingEventDates,
        upcomingWalkMapByDate);
  }
}
