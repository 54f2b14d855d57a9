/*
 * Listens for airplane-mode broadcasts and copies the intent's boolean "state" extra into the
 * checkDisabled field of the shared NetworkMonitor, then logs it. A null intent or a missing extra
 * counts as false.
 */
package co.lorbemex.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

public final class AirplaneModeReceiver extends BroadcastReceiver {
	public final NetworkMonitor presenter;

	public AirplaneModeReceiver(NetworkMonitor networkMonitor) {
		this.presenter = networkMonitor;
	}

	@Override
	public final void onReceive(@Nullable Context context, @Nullable Intent intent) {
		boolean booleanExtra;
		if (intent != null) {
			booleanExtra = intent.getBooleanExtra("state", false);
		} else {
			booleanExtra = false;
		}
		this.presenter.checkDisabled = booleanExtra;
		SdkLogger.logDebug(StringBuilders.createBuilder("Airplane mode enabled - ").append(this.presenter.checkDisabled).toString());
	}
}
