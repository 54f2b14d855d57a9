/*
 * Holds survey answers as a map from Integer keys to String values, serialized under "answers";
 * the no-argument constructor leaves the map null, so getAnswers may return null.
 */
package co.lorbemex.android;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class SurveyAnswers {

    @SerializedKey("answers")
    @Nullable
    private Map<Integer, String> answers;

    @Nullable
    public final Map<Integer, String> getAnswers() {
        return this.answers;
    }

    public SurveyAnswers() {
    }

    public SurveyAnswers(@Nullable HashMap<Integer, String> answers) {
        this.answers = answers;
    }
}
