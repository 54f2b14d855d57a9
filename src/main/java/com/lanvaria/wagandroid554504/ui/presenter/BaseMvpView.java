/*
 * A Mosby MVP view that renders a model of type T.
 */
package com.lanvaria.wagandroid554504.ui.presenter;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface BaseMvpView<T> extends MvpView {

    void render(T model);
}
