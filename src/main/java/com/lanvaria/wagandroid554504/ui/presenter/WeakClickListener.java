package com.lanvaria.wagandroid554504.ui.presenter;

import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * A click listener that holds its target only weakly, so that it does not
 * keep the target from being garbage collected.
 */
public abstract class WeakClickListener<T> implements View.OnClickListener {
    /**
     * Weak so a pending click does not keep the screen alive.
     */
    private final WeakReference<T> weakRef;

    public WeakClickListener(final WeakReference<T> screen) {
        weakRef = screen;
    }

    public abstract void onClick(View v, @NonNull T screen);

    /**
     * Drops the click silently once the target has been collected.
     */
    @Override
    public final void onClick(final View v) {
        T screen = weakRef.get();
        if (screen != null) {
            onClick(v, screen);
        }
    }

}
