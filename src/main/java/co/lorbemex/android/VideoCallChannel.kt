package co.lorbemex.android

import androidx.annotation.Keep
import co.lorbemex.android.clean.entity.menu.channel.Channel

/** The video call channel of a menu; only the shared channel fields are sent for it. */
internal class VideoCallChannel @Keep constructor() : Channel()
