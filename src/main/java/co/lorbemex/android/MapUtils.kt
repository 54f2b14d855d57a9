package co.lorbemex.android

/** Map helpers. */
object MapUtils {
    /** One element per entry, made by transform; empty for a null map. */
    inline fun <reified T> toArray(map: Map<*, *>?, transform: (Map.Entry<*, *>) -> T): Array<T> =
        (map ?: emptyMap<Any?, Any?>()).entries.map(transform).toTypedArray()
}
