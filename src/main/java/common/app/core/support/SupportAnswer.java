package common.app.core.support;

/**
 * The help screen's answer rows, listed in declaration order: the text, an image (0 for none) and the type (1 shows the
 * row in green). This version of the app defines no answers, so the list stays empty.
 */
public enum SupportAnswer {
    /**
     * The lone semicolon closes an empty constant list, so the fields and constructor still
     * compile.
     */
    ;

    public final int textRes;
    public final int imageRes;
    public final int type;

    SupportAnswer(int textRes, int imageRes, int type) {
        this.textRes = textRes;
        this.imageRes = imageRes;
        this.type = type;
    }
}
