package co.lorbemex.android;

import android.util.Log;

/** Options the host application passes to Ujet.init; the Builder gives the defaults. */
public final class UjetOption {
    /**
     * All fields are final, so an option object never changes after build().
     */
    public final int logLevel;
    public final String defaultLanguage;
    public final String fallbackPhoneNumber;
    public final boolean isUncaughtExceptionHandlerEnabled;
    /**
     * A double; defaults to 0.0.
     */
    public final double pstnFallbackSensitivity;
    public final boolean isDarkModeEnabled;
    public final boolean isShowSingleChannelEnabled;
    public final boolean autoMinimizeCallView;
    public final boolean isRemoveAgentIconBorderEnabled;
    public final boolean staticFontSizeInPickerView;
    public final boolean hideMediaAttachmentInChat;
    public final boolean ignoreReadPhoneStatePermission;
    public final String cobrowseLicenseKey;

    private UjetOption(Builder b) {
        logLevel = b.logLevel;
        defaultLanguage = null;
        fallbackPhoneNumber = null;
        isUncaughtExceptionHandlerEnabled = false;
        pstnFallbackSensitivity = 0.0;
        isDarkModeEnabled = false;
        isShowSingleChannelEnabled = false;
        autoMinimizeCallView = false;
        isRemoveAgentIconBorderEnabled = false;
        staticFontSizeInPickerView = false;
        hideMediaAttachmentInChat = false;
        ignoreReadPhoneStatePermission = false;
        cobrowseLicenseKey = null;
    }

    public static final class Builder {
        /**
         * An android.util.Log priority; the Builder has no setter, so every option built from it
         * gets Log.WARN.
         */
        private final int logLevel = Log.WARN;

        public UjetOption build() {
            return new UjetOption(this);
        }
    }
}
