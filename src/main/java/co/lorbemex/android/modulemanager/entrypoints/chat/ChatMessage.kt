/*
 * Message serialization contract: toJson must be implemented, while toMap defaults to an empty
 * map.
 */
package co.lorbemex.android.modulemanager.entrypoints.chat

import org.json.JSONObject

interface ChatMessage {
    fun toMap(): HashMap<String, Any>
    {
        return hashMapOf()
    }

    fun toJson(): JSONObject
}
