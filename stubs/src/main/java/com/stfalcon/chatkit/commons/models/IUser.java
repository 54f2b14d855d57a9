// Stand-in for the ChatKit library (com.stfalcon.chatkit), not served here: only the members the app calls.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
