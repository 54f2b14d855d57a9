/*
 * Contract for a cobrowse session, split into commands the caller issues (start, stop, pause,
 * resume, clear, visibility, enablement, token) and on-prefixed notifications that each receive
 * the affected Call, one also the Agent. Errors are reported with a type, a status code and an
 * optional URL.
 */
package co.lorbemex.android;

import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CobrowseSession {
    void start();

    void startWith(@NotNull Call call);

    void startWithOptions(@NotNull Call call, @NotNull Agent agent);

    void setState(@NotNull Cobrowse.State state);

     /**
      * The settings result may be null, but the Call must not be.
      */
     void handleResult(@Nullable VirtualAgentSettings result, @NotNull Call call);

    void setToken(@Nullable String token);

    /**
     * url may be null, so errors without an address can still be reported.
     */
    void reportError(@NotNull String errorType, int statusCode, @Nullable String url);

    void setEnabled(boolean value);

    /**
     * @return true if request is handled; false otherwise
     */
    boolean canHandle(@NotNull RequestType request);

    void stop();

    void onStarted(@NotNull Call call);

    void onStartedWithOptions(@NotNull Call call, @NotNull Agent agent);

    void setVisible(boolean visible);

    void pause();

    void onPaused(@NotNull Call call);

    void resume();

    void onResumed(@NotNull Call call);

    void clear();

    void onCleared(@NotNull Call call);

    void onConnected(@NotNull Call call);

    void onDisconnected(@NotNull Call call);

    void onAccepted(@NotNull Call call);

    void onRejected(@NotNull Call call);

    void onExpired(@NotNull Call call);

    void onFailed(@NotNull Call call);

    void onCompleted(@NotNull Call call);
}
