/*
 * Stores waiting-message info as JSON in private preferences under "messages_<token>" and returns
 * it through createChat. One instance is shared through a weakly held reference.
 */
package co.lorbemex.android

import android.content.Context
import android.content.SharedPreferences
import java.lang.ref.WeakReference

/** Local store of the audible (waiting) messages, in a private preferences file. */
class AudibleMessageStore(context: Context, @JvmField val serializer: JsonConverter) : ChatApi {
    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences("co.lorbemex.android.data.audible_messages", Context.MODE_PRIVATE)

    /** Answers with the messages stored for [token] (a language), or an error when there are none. */
    override fun createChat(token: String, callback: UseCase.Callback<ChatMessageInfo>) {
        // A key that was never saved gives null from getString, which skips deserializing and goes
        // to onError.
        val stored = preferences.getString("messages_$token", null)?.let { serializer.fromJsonAs(it, ChatMessageInfo::class.java) }
        if (stored != null) callback.onSuccess(stored) else callback.onError()
    }

    fun save(token: String, info: ChatMessageInfo) =
        preferences.edit().putString("messages_$token", serializer.toJsonAs(info, ChatMessageInfo::class.java)).apply()

    companion object {
        private var instance: WeakReference<AudibleMessageStore>? = null

        // Once nothing else holds the store the weak reference can clear, and the next call builds
        // a new one; the application context keeps no activity alive.
        @JvmStatic
        fun getInstance(context: Context, serializer: JsonConverter): AudibleMessageStore =
            instance?.get() ?: AudibleMessageStore(context.applicationContext, serializer).also { instance = WeakReference(it) }
    }
}
