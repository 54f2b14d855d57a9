package co.lorbemex.android

import java.io.Closeable
import java.io.IOException
import java.io.InputStream

/** Stream helpers: read a whole stream as UTF-8 text, close without throwing. */
object IoUtils {
    /**
     * Closes the stream; bytes that are not valid UTF-8 become replacement characters.
     */
    @JvmStatic
    fun readText(input: InputStream): String = input.use { it.readBytes().toString(Charsets.UTF_8) }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            // A null closeable is allowed, and only IOException is swallowed.
            closeable?.close()
        } catch (e: IOException) {
            // nothing to do
        }
    }
}
