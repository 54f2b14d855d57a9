/*
 * Runnable that finishes handling one converted media item. It either drops the upload and
 * broadcasts a conversion failure, or stores the item in the upload repository and broadcasts
 * success with the local id. While isOngoingPsa is set, it also appends photos to the
 * attach-photos smart action cache and saves that cache.
 */
package co.lorbemex.android

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.MediaItem.MediaStatus
import co.lorbemex.android.MediaItem.MediaType

class ConvertMediaTask(private val manager: UploadRepository,
                       private val type: MediaType,
                       private val index: Int, private val item: MediaItem, private val localId: Int,
                       private val selected: Boolean) : Runnable {
    override fun run() {
        // The failure branch is taken only for photos whose index is at most the number of photos
        // currently in the Selected state. For example, index 2 with 3 selected photos deletes the
        // upload and sends the failure intent, while any non-photo type always goes to the else
        // branch.
        if (type == MediaType.Photo && index <= manager.getByStateAndType(MediaStatus.Selected, MediaType.Photo).size) {
            manager.deleteUpload(item)
            LocalBroadcastManager.getInstance(manager.context).sendBroadcast(Broadcasts.createConvertFailedIntent(type, localId))
        } else {
            // Items are reloaded before the append so that the saved list holds the currently
            // stored items plus this one.
            manager.loadItems()
            manager.items.add(item)
            manager.saveItems()
            SdkLogger.logDebug("set bitmap [%d] photos", manager.countSelected(type))
            val broadcastManager = LocalBroadcastManager.getInstance(manager.context)
            // Photos get the photo-converted action and every other type gets the
            // screenshot-converted action; receivers find the item under the local_id extra.
            val intent = Intent(if (type == MediaType.Photo) "co.lorbemex.broadcast.photo.converted" else "co.lorbemex.broadcast.screenshot.converted")
            intent.putExtra("local_id", localId)
            broadcastManager.sendBroadcast(intent)
            if (manager.localRepository.isOngoingPsa) {
                // A null filename becomes an empty string. For photos, the entry is appended to
                // the cached images, the cache is marked completed and then persisted through
                // SmartActionManager.
                val attachSelectedMedia = MediaItem.create(localId, type, item.getFilename() ?: "", item.getThumbnailFilename())
                if (type == MediaType.Photo) {
                    val cache = SmartActionsFactory.getInstance().getInstance(AttachPhotosCache::class.java)
                    val selectedMedia = cache.getImages()
                    selectedMedia.add(attachSelectedMedia)
                    cache.setImages(selectedMedia)
                    cache.setCompleted(true)
                    SmartActionManager.getInstance().save(cache)
                }
            }
        }
    }
}
