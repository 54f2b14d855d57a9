/*
 * Stateless RxJava Action whose run calls the endorsement success activity's static completion
 * handler.
 */
package com.galtara.owner.ui.activity;

import io.reactivex.functions.Action;

public final class EndorsementSuccessAction implements Action {
	@Override
	public final void run() {
		EndorsementSuccessActivity.onCompleteAction();
	}
}
