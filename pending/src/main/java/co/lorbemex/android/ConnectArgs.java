/*
 * Holds the arguments for one connect call: the config, account and channel IDs, an optional
 * token, mode and flags, the user's optional contact details and a preferred channel. Every field
 * is public and mutable, so callers can change the arguments after construction.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConnectArgs {
    public String accountId;
    public String channelId;
    public String token;
    public int mode;
    public int flags;
    public String userName;
    public String email;
    public String phoneNumber;
    public UjetPreferredChannel preferredChannel;
    public ConnectConfig config;

    /**
     * Copies each parameter into the field of the same name. Nullable parameters may be stored as
     * null. The config is the first parameter but is assigned last.
     */
    public ConnectArgs(@NonNull ConnectConfig config,
                @NonNull String accountId,
                @NonNull String channelId,
                @Nullable String token,
                int mode,
                int flags,
                @Nullable String userName,
                @Nullable String email,
                @Nullable String phoneNumber,
                @Nullable UjetPreferredChannel preferredChannel) {
        this.accountId = accountId;
        this.channelId = channelId;
        this.token = token;
        this.mode = mode;
        this.flags = flags;
        this.userName = userName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.preferredChannel = preferredChannel;
        this.config = config;
    }
}
