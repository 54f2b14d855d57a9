/*
 * Holder whose state field starts as a new DetailsClickListener and is marked not null.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a state that is never null, starting from a new DetailsClickListener.
 */
public final class LogConfig {

    @NotNull
    public DetailsClickListener state = new DetailsClickListener();

}
