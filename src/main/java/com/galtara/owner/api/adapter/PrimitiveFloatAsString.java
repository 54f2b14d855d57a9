package com.galtara.owner.api.adapter;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a primitive float field whose JSON form is a string, handled by
 * StringToPrimitiveFloatAdapter.
 */
@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PrimitiveFloatAsString {}
