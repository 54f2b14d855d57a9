/*
 * Read access to chat messages by index and count, with a single observer that can be set or
 * cleared with null.
 */
package co.lorbemex.android;

import co.lorbemex.android.data.chat.message.base.ChatMessage;

import org.jetbrains.annotations.Nullable;

public interface MessageList {
	int getCount();

	@Nullable
	ChatMessage getMessage(int index);

	boolean hasMessages();

	void setObserver(@Nullable ChatListRefreshable chatListRefreshable);
}
