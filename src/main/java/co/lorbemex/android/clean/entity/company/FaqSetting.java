/*
 * Holds a FAQ link and an enabled flag, and normalizes the link each time it is read.
 */
package co.lorbemex.android.clean.entity.company;

import android.text.TextUtils;

import androidx.annotation.Keep;

import co.lorbemex.android.SerializedKey;
import co.lorbemex.android.StringBuilders;

public class FaqSetting {

    @SerializedKey("enabled")
    private boolean isEnabled;

    @SerializedKey("url")
    private String url;

    @Keep
    public FaqSetting() {
    }

    public final String getUrl() {
        if (url != null) {
            url = url.trim();

            if (!url.startsWith("http")) {
                url = StringBuilders.createBuilder("http://").append(url).toString();
            }
        }

        return url;
    }

    /**
     * Tests the stored field as is, so a url of only spaces counts as present.
     */
    public final boolean isEnabled() {
        return isEnabled && !TextUtils.isEmpty(url);
    }
}
