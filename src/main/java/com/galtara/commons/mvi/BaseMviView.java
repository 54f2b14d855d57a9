package com.galtara.commons.mvi;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/** MVI view that renders the view states its presenter emits. */
public interface BaseMviView<VS> extends MvpView {
    /**
     * Each call gets a whole state to draw from.
     */
    void render(VS viewState);
}
