/*
 * Qualifier annotation kept at runtime that picks one binding among several of the same type.
 */
package com.lanvaria.wagandroid554504.ui.rebook.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface WalkerChatSubject {
}
