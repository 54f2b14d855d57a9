package co.lorbemex.android

/** The channel the end user picked from a menu. */
enum class ChannelType {
    ChannelNone, ChannelEmail, ChannelChat, ChannelCall, ChannelPstnCall, ChannelScheduleCall, ChannelVoiceMail,
    ChannelExternalDeflectionLinks, ChannelRedirectionWebsite
}
