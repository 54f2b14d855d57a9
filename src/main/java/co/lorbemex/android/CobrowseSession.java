package co.lorbemex.android;

import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Cobrowse lifecycle: commands such as start, pause, resume, clear and stop, paired with callbacks
 * for each call state.
 */
public interface CobrowseSession {
    void start();

    void startWith(@NotNull Call2 call);

    void startWithOptions(@NotNull Call2 call, @NotNull Agent agent);

    void setState(@NotNull Cobrowse.State state);

     void handleResult(@Nullable VirtualAgentSettings result, @NotNull Call2 call);

    void setToken(@Nullable String token);

    void reportError(@NotNull String errorType, int statusCode, @Nullable String url);

    void setEnabled(boolean value);

    /**
     * @return true if request is handled; false otherwise
     */
    boolean canHandle(@NotNull RequestType request);

    void stop();

    void onStarted(@NotNull Call2 call);

    void onStartedWithOptions(@NotNull Call2 call, @NotNull Agent agent);

    void setVisible(boolean visible);

    void pause();

    void onPaused(@NotNull Call2 call);

    void resume();

    void onResumed(@NotNull Call2 call);

    void clear();

    void onCleared(@NotNull Call2 call);

    void onConnected(@NotNull Call2 call);

    void onDisconnected(@NotNull Call2 call);

    void onAccepted(@NotNull Call2 call);

    void onRejected(@NotNull Call2 call);

    void onExpired(@NotNull Call2 call);

    void onFailed(@NotNull Call2 call);

    void onCompleted(@NotNull Call2 call);
}
