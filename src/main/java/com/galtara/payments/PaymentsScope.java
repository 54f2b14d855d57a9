/*
 * Runtime-retained javax.inject scope annotation for payments bindings.
 */
package com.galtara.payments;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PaymentsScope {
}
