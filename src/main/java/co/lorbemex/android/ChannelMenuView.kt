package co.lorbemex.android

/** The screen listing the channels a deflected call can go to (email, phone, voicemail, scheduled call). */
interface ChannelMenuView {
    fun isFragmentActive(): Boolean
    fun clearChannels()
    fun addChannel(id: Int, title: String, subtitle: String?, type: ContactChannelType)
    /**
     * A channel is selected by id and type together; value may be null.
     */
    fun selectChannel(id: Int, type: ContactChannelType, value: String?)
}
