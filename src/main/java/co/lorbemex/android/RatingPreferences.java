/*
 * Keeps post-session rating and survey state in SharedPreferences. That state is the pending call
 * or chat as JSON, flags for whether a rating is possible or already given, the rating value,
 * feedback, survey answers, and sign-off text. The call and chat save methods each remove the
 * other kind, and the pending setters also reset both flags. shouldShowRating combines the flags
 * with the pending item's settings, and clearRatingState drops the session state.
 */
package co.lorbemex.android;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import co.lorbemex.android.data.model.Chat;

public final class RatingPreferences {

    public final SharedPreferences prefs;
    public final JsonConverter serializer;

    public final void markSurveyUnanswered() {
        this.prefs.edit().putBoolean("co.lorbemex.android.survey.unanswered", true).apply();
    }

    public RatingPreferences(SharedPreferences prefs, JsonConverter serializer) {
        this.prefs = prefs;
        this.serializer = serializer;
    }

    @Nullable
    public final Communication getPendingRating() {
        // The call is checked first, so a stored call always wins over a stored chat.
        String callJson = prefs.getString("co.lorbemex.android.rate.call", null);
        Call callModel = serializer.fromJsonAs(callJson, Call.class);
        if (callModel != null) {
            return callModel;
        }

        String chatJson = this.prefs.getString("co.lorbemex.android.rate.chat", null);
        Chat chat = serializer.fromJsonAs(chatJson, Chat.class);
        // Returns null when neither a call nor a chat is stored.
        return chat != null ? chat : null;
    }

    /**
     * The rating is stored independently of the pending item and is not removed by
     * clearRatingState.
     */
    public final void saveRating(int rating) {
        this.prefs.edit().putInt("co.lorbemex.android.rate.rating", rating).apply();
    }

    public final void saveSignOffText(String text) {
        this.prefs.edit().putString("co.lorbemex.android.survey.sign_off_text", text).apply();
    }

    public final void saveChatRating(Chat chat) {
        // The remove and put share one editor, so the swap from call to chat is applied as a
        // single edit.
        prefs.edit().remove("co.lorbemex.android.rate.call")
                .putString("co.lorbemex.android.rate.chat",
                        serializer.toJsonAs(chat, Chat.class))
                .apply();
    }

    public final void saveCallRating(Call call) {
        prefs.edit()
                .remove("co.lorbemex.android.rate.chat")
                .putString("co.lorbemex.android.rate.call",
                        serializer.toJsonAs(call, Call.class))
                .apply();
    }

    public final void saveFeedback(String feedback) {
        this.prefs.edit().putString("co.lorbemex.android.rate.feedback", feedback).apply();
    }

    public final void clearRatingState() {
        // rate.rating and rate.feedback are left in place. Everything tied to the pending item,
        // the flags and the survey is removed.
        this.prefs.edit()
                .remove("co.lorbemex.android.rate.call")
                .remove("co.lorbemex.android.rate.chat")
                .remove("co.lorbemex.android.rate.possible")
                .remove("co.lorbemex.android.rate.already_rate")
                .remove("co.lorbemex.android.survey.unanswered")
                .remove("co.lorbemex.android.survey.answers")
                .remove("co.lorbemex.android.survey.sign_off_text")
                .apply();
    }

    public final boolean isRated() {
        return this.prefs.getBoolean("co.lorbemex.android.rate.already_rate", false);
    }

    public final void setRated(boolean rated) {
        prefs.edit().putBoolean("co.lorbemex.android.rate.already_rate", rated).apply();
    }

    public final boolean isRatingPossible() {
        return this.prefs.getBoolean("co.lorbemex.android.rate.possible", false);
    }

    public final void setRatingPossible(boolean possible) {
        prefs.edit().putBoolean("co.lorbemex.android.rate.possible", possible).apply();
    }

    public final void setCallRatingPending(Call call) {
        // Within one edit, the later put for possible replaces its earlier remove. The net effect
        // is possible true, already_rate cleared so isRated reads false, the chat entry gone, and
        // the call stored.
        this.prefs.edit().remove("co.lorbemex.android.rate.chat").remove("co.lorbemex.android.rate.possible").remove("co.lorbemex.android.rate.already_rate").putBoolean("co.lorbemex.android.rate.possible", true).putString("co.lorbemex.android.rate.call", this.serializer.toJsonAs(call, Call.class)).apply();
    }

    public final void setChatRatingPending(Chat chat) {
        // Mirror of setCallRatingPending: possible ends true, already_rate is cleared, the call is
        // removed, and the chat is stored.
        prefs.edit().remove("co.lorbemex.android.rate.call")
                .remove("co.lorbemex.android.rate.possible")
                .remove("co.lorbemex.android.rate.already_rate")
                .putBoolean("co.lorbemex.android.rate.possible", true)
                .putString("co.lorbemex.android.rate.chat", this.serializer.toJsonAs(chat, Chat.class))
                .apply();
    }

    public final boolean shouldShowRating() {
        // Example: possible true, not rated, and a stored call whose CSAT settings are enabled
        // returns true. If already_rate is true, or the settings are missing or disabled, it
        // returns false. getPendingRating is parsed again for each later check.
        return this.isRatingPossible()
                && !this.prefs.getBoolean("co.lorbemex.android.rate.already_rate", false)
                && this.getPendingRating() != null
                && this.getPendingRating().getCsatSettings() != null
                && this.getPendingRating().getCsatSettings().isEnabled();
    }

    public final void saveSurveyAnswers(SurveyAnswers answers) {
        prefs.edit().putString("co.lorbemex.android.survey.answers", this.serializer.toJsonAs(answers, SurveyAnswers.class)).apply();
    }
}
