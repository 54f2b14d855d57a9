package co.lorbemex.android

import android.content.Context
import android.content.SharedPreferences
import java.lang.ref.WeakReference

/** Local store of menu ids by key (menu key, selected menu); 0 means none is stored. */
class CallMarkerStore(context: Context, private val serializer: JsonConverter) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("co.lorbemex.android.data.menu", Context.MODE_PRIVATE)

    fun lookup(key: String?): Int = if (key == null) 0 else preferences.getInt(key, 0)

    fun save(key: String, menuId: Int) = preferences.edit().putInt(key, menuId).apply()

    fun saveString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    companion object {
        private var instance: WeakReference<CallMarkerStore>? = null

        @JvmStatic
        fun getInstance(context: Context, serializer: JsonConverter): CallMarkerStore =
            instance?.get() ?: CallMarkerStore(context.applicationContext, serializer).also { instance = WeakReference(it) }
    }
}
