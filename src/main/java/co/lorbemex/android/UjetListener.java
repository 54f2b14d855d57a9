package co.lorbemex.android;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Sends the survey answers of a finished communication.
 */
public interface UjetListener {
    void sendSurvey(@NonNull String communicationType, int communicationId, @NonNull HashMap<Integer, String> answers, @NonNull UseCase.Callback<String> callback);
}
