/*
 * Wraps a file path and returns the File only if it exists when asked, otherwise null.
 */
package co.lorbemex.android

import java.io.File

internal class LocalFile(private val path: String) : TempFileProvider {

    override fun getFile(): File? {
        val file = File(path)
        return if (file.exists()) {
            file
        } else {
            null
        }
    }
}
