/*
 * Public name for the filter contract; it adds no methods of its own.
 */
package io.split.android.client;

public interface FlagSetsFilter extends FeatureFlagFilter {
}
