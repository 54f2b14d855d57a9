/*
 * Moshi qualifier marking an Integer that is sent as a JSON string.
 */
package com.galtara.owner.api.adapter;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface IntegerAsString {}
