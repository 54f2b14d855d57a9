/*
 * Runtime-retained Dagger scope for bindings kept once per BookingComponent instance.
 */
package com.lanvaria.wagandroid554504.ui.booking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BookingScope {
}
