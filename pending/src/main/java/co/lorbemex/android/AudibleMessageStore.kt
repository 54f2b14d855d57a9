package co.lorbemex.android

import android.content.Context
import android.content.SharedPreferences
import java.lang.ref.WeakReference

/** Local store of the audible (waiting) messages, in a private preferences file. */
class AudibleMessageStore(context: Context, @JvmField val serializer: JsonConverter) {
    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences("co.lorbemex.android.data.audible_messages", Context.MODE_PRIVATE)

    companion object {
        private var instance: WeakReference<AudibleMessageStore>? = null

        @JvmStatic
        fun getInstance(context: Context, serializer: JsonConverter): AudibleMessageStore =
            instance?.get() ?: AudibleMessageStore(context.applicationContext, serializer).also { instance = WeakReference(it) }
    }
}
