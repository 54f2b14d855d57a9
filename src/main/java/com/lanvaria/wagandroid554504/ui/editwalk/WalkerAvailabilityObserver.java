/*
 * Abstract RxJava Observer of WalkerAvailabilityResponse values; subclasses supply every callback.
 */
package com.lanvaria.wagandroid554504.ui.editwalk;

import io.reactivex.Observer;

import com.galtara.owner.api.response.WalkerAvailabilityResponse;

public abstract class WalkerAvailabilityObserver implements Observer<WalkerAvailabilityResponse> {
}
