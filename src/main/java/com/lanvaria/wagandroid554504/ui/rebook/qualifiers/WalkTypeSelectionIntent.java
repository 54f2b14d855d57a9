/*
 * Runtime qualifier annotation that lets two bindings of one type be requested separately.
 */
package com.lanvaria.wagandroid554504.ui.rebook.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface WalkTypeSelectionIntent {
}
