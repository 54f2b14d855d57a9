/*
 * Contract for view models that hold a single Throwable error, which callers can read back and
 * overwrite.
 */
package com.lanvaria.wagandroid554504.model.viewmodel;

public interface ViewModelInterface
{
    Throwable getError();
    void setError(Throwable t);
}
