package com.lanvaria.wagandroid554504.ui.presenter;

/**
 * A presenter that can be attached to and detached from a screen.
 *
 * @param <T> the screen that this presenter communicates with
 */
@Deprecated
public interface WagPresenter<T> {

    /**
     * Attaches the presenter to the given screen.
     */
    void attach(T screen);

    /**
     * Detaches the presenter from its screen.
     */
    void detach();

    /**
     * True while a screen is attached.
     */
    boolean isAttached();

    /**
     * The attached screen, used by presenters to report results.
     */
    T getScreen();

}
