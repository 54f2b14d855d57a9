package co.lorbemex.android.clean.entity.menu;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.ChannelSettings;
import co.lorbemex.android.ChannelType;
import co.lorbemex.android.DeflectionInfo;
import co.lorbemex.android.SerializedKey;
import co.lorbemex.android.clean.entity.menu.setting.AfterHoursMenuSetting;
import co.lorbemex.android.clean.entity.menu.setting.SdkMenuSetting;

public class Menu {

    @SerializedKey("id")
    private int id;

    @SerializedKey("key")
    private String key;

    @SerializedKey("name")
    private String name;

    @SerializedKey("children")
    private Menu[] children;

    @SerializedKey("settings")
    private MenuSetting[] settings;

    @SerializedKey("hidden")
    private boolean hidden;

    @SerializedKey("channels")
    private Channels channels;

    @SerializedKey("redirection_extra")
    private MenuContactOption redirect;

    @SerializedKey("parent_id")
    private int parentId;

    @SerializedKey("deflection_from")
    private DeflectionInfo[] deflectionToQueueSettings;

    @SerializedKey("position")
    private int position;

    private transient AfterHoursMenuSetting afterHoursMenuSetting;
    private transient SdkMenuSetting sdkMenuSetting;

    @Keep
    public Menu() {
    }

    /**
     * Lazily creates an empty Channels on first access, so this never returns null. Later calls
     * share that instance.
     */
    public final Channels getChannels() {
        if (channels == null) {
            channels = new Channels();
        }
        return channels;
    }

    @NonNull
    public final Menu[] getChildren() {
        if (children == null) {
            // Returns a fresh empty array when there are no children; the field itself stays null.
            return new Menu[]{};
        }
        return children;
    }

    public final int getId() {
        return id;
    }

    public final int getParentId() {
        return parentId;
    }

    public final String getName() {
        return name;
    }

    @Nullable
    public final DeflectionInfo[] getDeflectionToQueueSettings() {
        return deflectionToQueueSettings == null ? null : deflectionToQueueSettings;
    }

    public final String getChannelValue() {
        String value = null;
        // Goes through getChannels, so a menu deserialized without channels gets an empty one.
        ChannelSettings channelSettings = getChannels().getVoiceCallChannel();
        if (channelSettings != null) {
            value = channelSettings.getRecordingOption();
        }
        return value;
    }

    public final MenuContactOption getRedirect() {
        return redirect;
    }

    /**
     * Scans every setting and keeps the last after-hours entry found; a null settings array counts
     * as empty. The result is cached in the transient field, with an empty default when none is found.
     */
    @NonNull
    public final AfterHoursMenuSetting getAfterHoursMenuSetting() {
        if (afterHoursMenuSetting == null) {
            for (MenuSetting setting : settings != null ? settings : new MenuSetting[0]) {
                if (setting.getAfterHoursMenuSetting() != null) {
                    afterHoursMenuSetting = setting.getAfterHoursMenuSetting();
                }
            }

            // If no valid menu after hours setting found, construct one with all fields null.
            if (afterHoursMenuSetting == null) {
                afterHoursMenuSetting = new AfterHoursMenuSetting();
            }
        }
        return afterHoursMenuSetting;
    }

    @NonNull
    public final SdkMenuSetting getSdkMenuSetting() {
        // Takes the first sdk entry and caches it, falling back to a default. As above, a null
        // settings array counts as empty.
        if (sdkMenuSetting == null) {
            for (MenuSetting setting : settings != null ? settings : new MenuSetting[0]) {
                if (setting.getSdkMenuSetting() != null) {
                    sdkMenuSetting = setting.getSdkMenuSetting();
                    break;
                }
            }

            // If no valid menu setting found, fall back to a default one.
            if (sdkMenuSetting == null) {
                sdkMenuSetting = new SdkMenuSetting();
            }
        }

        return sdkMenuSetting;
    }

    /** The menu's settings as the channel screen reads them. */
    @NonNull
    public final Settings getSettings() {
        return new Settings(ChannelType.of(getChannels().getEnabledChannels()));
    }

    public final boolean isHidden() {
        return hidden;
    }

    /**
     * Null and empty children both count as a leaf.
     */
    public final boolean isLeaf() {
        return children == null || children.length == 0;
    }

    public final void setChildren(Menu[] childMenus) {
        children = childMenus;

        // A null childMenus throws here, after the field has already been assigned.
        for (Menu child : childMenus) {
            if (child.getDeflectionToQueueSettings() != null) {
                child.deflectionToQueueSettings = child.getDeflectionToQueueSettings();
            }
        }
    }

    /** The channel type of a menu: that of its one enabled channel, or none when it offers several. */
    public static final class Settings {
        public final ChannelType channelType;

        Settings(ChannelType channelType) {
            this.channelType = channelType;
        }
    }
}
