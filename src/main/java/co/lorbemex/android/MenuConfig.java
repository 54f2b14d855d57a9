/*
 * Holds menu settings mapped from serialized keys; getters expose the chat and voice call values,
 * but not the menu id.
 */
package co.lorbemex.android;

public final class MenuConfig {

    @SerializedKey("menu_id")
    private int menuId;

    @SerializedKey("voice_call")
    private int voiceCall;

    @SerializedKey("chat")
    private int chat;

    public final int getChat() {
        return chat;
    }

    public final int getVoiceCall() {
        return voiceCall;
    }
}
