package co.lorbemex.android

import androidx.annotation.Keep
import co.lorbemex.android.clean.entity.menu.channel.Channel

/** The chat channel of a menu; it carries only the common channel fields. */
internal class ChatChannel @Keep constructor() : Channel()
