package co.lorbemex.android;

/**
 * Menu settings read from JSON; the menu id is stored but has no getter.
 */
public final class MenuConfig {

    @JsonKey("menu_id")
    private int menuId;

    @JsonKey("voice_call")
    private int voiceCall;

    @JsonKey("chat")
    private int chat;

    public final int getChat() {
        return chat;
    }

    public final int getVoiceCall() {
        return voiceCall;
    }
}
