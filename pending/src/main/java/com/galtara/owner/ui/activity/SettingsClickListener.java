/*
 * Click listener bound to the settings activity that forwards each click to one of ten static
 * setting handlers, with the selector given at construction deciding which one. Each instance
 * serves exactly one handler, so each clickable setting needs its own instance.
 */
package com.galtara.owner.ui.activity;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
	// Picks which click handler of the activity is called.
	public final int selector;
	/**
	 * Passed as the first argument to every handler, along with the clicked view.
	 */
	public final SettingsActivity data;

	public SettingsClickListener(SettingsActivity data, int selector) {
		this.selector = selector;
		this.data = data;
	}

	@Override
	public final void onClick(View view) {
		switch (this.selector) {
			case 0:
				SettingsActivity.onFirstSettingClick(this.data, view);
				return;
			case 1:
				SettingsActivity.onSecondSettingClick(this.data, view);
				return;
			case 2:
				SettingsActivity.onThirdSettingClick(this.data, view);
				return;
			case 3:
				SettingsActivity.onFourthSettingClick(this.data, view);
				return;
			case 4:
				SettingsActivity.onFifthSettingClick(this.data, view);
				return;
			case 5:
				SettingsActivity.onSixthSettingClick(this.data, view);
				return;
			case 6:
				SettingsActivity.onSeventhSettingClick(this.data, view);
				return;
			case 7:
				SettingsActivity.onEighthSettingClick(this.data, view);
				return;
			case 8:
				SettingsActivity.onNinthSettingClick(this.data, view);
				return;
			// Selectors 0 to 8 call the first to ninth handlers in order; 9, negatives and
			// anything above 9 call the tenth.
			default:
				SettingsActivity.onTenthSettingClick(this.data, view);
				return;
		}
	}
}
