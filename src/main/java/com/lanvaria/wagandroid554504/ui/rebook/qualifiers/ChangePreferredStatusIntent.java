/*
 * Qualifier annotation, kept at runtime, that separates injected bindings which share a type.
 */
package com.lanvaria.wagandroid554504.ui.rebook.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ChangePreferredStatusIntent {
}
