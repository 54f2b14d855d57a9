/*
 * View contract for the date picker: it renders DatePickerState and emits a Boolean event when
 * created.
 */
package com.lanvaria.wagandroid554504.ui.booking;

import com.lanvaria.wagandroid554504.ui.presenter.BaseMvpView;

import io.reactivex.Observable;

public interface DatePickerView extends BaseMvpView<DatePickerState> {

  Observable<Boolean> viewCreatedIntent();
}
