/*
 * View contract for a text input that can be cleared, filled, enabled or disabled, and given the
 * keyboard.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.Nullable;

public interface InputView extends UjetView {
	void clearInput();

	void setEnabled(boolean enabled);

	void setText(@Nullable String text);

	void showKeyboard();
}
