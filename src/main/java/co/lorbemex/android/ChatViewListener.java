/*
 * Operations a chat screen offers its controller: loading and status display, readiness and
 * enabled checks, message handling, removal of items by id, opening links, logging, and starting
 * or finishing the chat flow.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatViewListener {
    void showLoading();
    boolean isReady();
    void setStatus(int status);
    @Nullable
    String getLastError();
    void openUrl(@NotNull String url);
    void refresh();
    void finishFlow();
    boolean canHandle(@NotNull BaseMessage message);
    boolean containsItem(@NotNull String id);
    void removeItem(@NotNull String id);
    boolean isEnabled();
    void logMessage(@NotNull String message);
    void startChat();
}
