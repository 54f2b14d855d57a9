/*
 * Base for models whose state is kept as one JSON file, named by getFileName, in
 * SmartActionManager.cacheDirectory. save writes the whole object, serialized by its runtime
 * class, and load parses that file and copies four keyed fields into this instance. delete removes
 * the file and then calls the onDeleted hook, and reset uses delete followed by save. File and
 * parse exceptions are swallowed, so callers see no error, only an unchanged file or a null
 * result.
 */
package co.lorbemex.android

import androidx.annotation.CallSuper
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.Serializable

/**
 * Base class for resumable models. Its persisted properties are stored in a JSON file in the cache folder.
 */
abstract class PersistentModel : Serializable {
    val serializer: JsonManager = JsonManager.getInstance()

    /**
     * These keys name the fields in the JSON file, and load copies all four back.
     */
    @SerializedKey("title")
    private var title: String? = null
    @SerializedKey("description")
    private var description: String? = null
    @SerializedKey("completed")
    private var completed = false
    @SerializedKey("enabled")
    private var enabled = false

    abstract fun getModelType(): RequestType
    abstract fun getFileName(): String
    abstract fun isValid(): Boolean
    abstract fun onDeleted()

    abstract fun setIdentifier(identifier: String)

    /**
     * onDeleted runs inside delete before completed is cleared, and save then writes a new file
     * with the remaining field values.
     */
    fun reset() {
        delete()
        completed = false
        save()
    }

    /**
     * Overrides must call super so the file is removed and onDeleted still runs.
     */
    @CallSuper
    open fun delete() {
        File(SmartActionManager.cacheDirectory, getFileName()).delete()
        onDeleted()
    }

    fun isCompleted(): Boolean = completed

    /** Requested and completed by the end user, so its result still waits to be sent. */
    fun isPending(): Boolean = isValid() && completed

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getDescription(): String? = description

    fun setDescription(description: String?) {
        this.description = description
    }

    fun getTitle(): String? = title

    fun setCompleted(completed: Boolean) {
        this.completed = completed
    }

    fun save() {
        try {
            val file = File(SmartActionManager.cacheDirectory, getFileName())

            // Serializing with javaClass includes the subclass's keyed fields, not only this base
            // class's.
            val content = serializer.toJsonAs(this, javaClass)

            val writer = FileWriter(file)
            writer.write(content)
            writer.flush()
            writer.close()
        } catch (ex: Exception) { // ignore
        }
    }

    /**
     * Returns the parsed copy as a separate object; only enabled, completed, title and description
     * are copied into this instance.
     */
    fun <T : PersistentModel> load(clazz: Class<T>): T? {
        try {
            val file = File(SmartActionManager.cacheDirectory, getFileName())

            var content: String? = null
            try {
                val reader = FileReader(file)
                content = reader.readText()
                reader.close()
            } catch (ignored: Exception) {
            }

            // If parsing yields null, the copies below reset the four fields to false and null.
            val model: T? = serializer.fromJsonAs(content, clazz)
            // copy modifiable fields
            enabled = model?.enabled ?: false
            completed = model?.completed ?: false
            title = model?.title
            description = model?.description

            return model
        } catch (ex: Exception) {
            // ignore
        }

        return null
    }

    fun deleteMediaFiles(mediaFiles: List<MediaItem>) {
        // Only files under the cache folder's parent are deleted; a null filename is skipped.
        val items = mediaFiles.filter {
            // Only files in the app's cache folder are the SDK's own; files picked elsewhere stay.
            FileUtils.isFileInDirectory(it.getFilename(), SmartActionManager.cacheDirectory.parentFile)
        }

        items.forEach {
            try {
                File(it.getFilename() ?: return@forEach).delete()
            } catch (ex: Exception) {
                // ignore
            }
        }
    }
}
