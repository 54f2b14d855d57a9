/*
 * Qualifier annotation, visible at runtime, that distinguishes a binding from same-typed bindings.
 */
package com.lanvaria.wagandroid554504.ui.rebook.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface TimeRangeToggleSubject {
}
