/*
 * Dagger scope that ties a binding's single instance to one ReportsComponent; runtime retention
 * keeps it visible to reflection.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ReportsScope {
}
