package co.lorbemex.android

import android.content.Context
import android.content.SharedPreferences
import java.lang.ref.WeakReference

/** Local store of the menu the user selected (its id and language); 0 means none is stored. */
class CallMarkerStore(context: Context, private val serializer: JsonConverter) {
    /**
     * One private preferences file that every instance of this store shares.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("co.lorbemex.android.data.menu", Context.MODE_PRIVATE)

    /** The menu selected last (CallMarkerImpl.saveSelectedMenu), which the SDK looks up under its menu key. */
    fun lookup(key: String?): Int = preferences.getInt(CallMarkerImpl.SELECTED_MENU_ID, 0)

    /**
     * apply() writes to disk in the background, but a read right after it already sees the new
     * value.
     */
    fun save(key: String, menuId: Int) = preferences.edit().putInt(key, menuId).apply()

    fun saveString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    companion object {
        private var instance: WeakReference<CallMarkerStore>? = null

        // Held weakly, so the store can be collected once nothing uses it; the next call builds a
        // new one. It is built on the application context so it never keeps an activity alive.
        @JvmStatic
        fun getInstance(context: Context, serializer: JsonConverter): CallMarkerStore =
            instance?.get() ?: CallMarkerStore(context.applicationContext, serializer).also { instance = WeakReference(it) }
    }
}
