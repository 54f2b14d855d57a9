/*
 * A package-private qualifier, kept at runtime, that marks one binding apart from others of its
 * type.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@interface CardUnderEdit {
}
