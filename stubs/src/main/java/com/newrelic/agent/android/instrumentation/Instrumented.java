// Stand-in for the New Relic Android agent (not served here): only the members the app calls.
package com.newrelic.agent.android.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks classes the agent has rewritten. */
@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
