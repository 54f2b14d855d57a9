/*
 * Process-wide singleton holding smart-action state: the factory of persistent action models, the
 * upload and local repositories, the broadcaster and the cache directory, all lateinit and
 * unusable until assigned. Settings arrive in two steps: updateActionTypes picks which request
 * types are enabled, and applySettings copies titles and descriptions into the matching models.
 * resetSmartActions clears selected and pending uploads, the sent flag and every model.
 */
package co.lorbemex.android

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.clean.entity.psa.PreSessionSmartActionSetting
import co.lorbemex.android.data.LocalRepository
import java.io.File

object SmartActionManager {
    lateinit var smartActionsFactory: SmartActionsFactory
    lateinit var uploadRepository: UploadRepository
    lateinit var localRepository: LocalRepository

    @JvmField var isInitialized = false
    /**
     * Replaced wholesale by updateActionTypes, in the fixed order VERIFY, PHOTO, VIDEO, TEXT.
     */
    var pendingSmartActionTypes = ArrayList<RequestType>()
    var activeSmartActionTypes = HashSet<RequestType>()

    lateinit var cacheDirectory: File
    lateinit var broadcaster: LocalBroadcastManager

    @JvmStatic
    fun getInstance() = this

    fun save(model: PersistentModel) = model.save()

    /** Saves the action and tells the SDK's SmartActionController that the actions' state changed. */
    fun saveAndNotify(model: PersistentModel) {
        model.save()
        broadcaster.sendBroadcast(Intent("co.lorbemex.broadcast.smart_action.update_media_state"))
    }

    /**
     * A null setting throws NullPointerException from the !! below.
     */
    fun updateActionTypes(setting: PreSessionSmartActionSetting?) {
        pendingSmartActionTypes = ArrayList<RequestType>()
            .addIfTrue(setting!!.verification?.enabled, RequestType.VERIFY)
            .addIfTrue(setting.photo?.enabled, RequestType.PHOTO)
            .addIfTrue(setting.video?.enabled, RequestType.VIDEO)
            .addIfTrue(setting.text?.enabled, RequestType.TEXT)
    }

    @JvmStatic
    fun resetSmartActions() {
        uploadRepository.apply {
            // Uploads in any other state are kept.
            removeByState(MediaItem.MediaStatus.Selected)
            removeByState(MediaItem.MediaStatus.Pending)
        }
        localRepository.setPendingPsaResultsSent(false)
        smartActionsFactory.smartActions.values.forEach {
            it.reset()
        }
    }

    fun applySettings(setting: PreSessionSmartActionSetting?) {
        // first() throws NoSuchElementException if the factory has no model of that type; blank
        // titles or descriptions are passed on as null.
        getSmartActionsByType(listOf(RequestType.VERIFY)).first().apply {
            setTitle(setting!!.verification?.title?.takeIf { it.isNotBlank() })
            setDescription(setting.verification?.description?.takeIf { it.isNotBlank() })
            save()
        }
        getSmartActionsByType(listOf(RequestType.PHOTO)).first().apply {
            setTitle(setting!!.photo?.title?.takeIf { it.isNotBlank() })
            setDescription(setting.photo?.description?.takeIf { it.isNotBlank() })
            save()
        }
        getSmartActionsByType(listOf(RequestType.VIDEO)).first().apply {
            setTitle(setting!!.video?.title?.takeIf { it.isNotBlank() })
            setDescription(setting.video?.description?.takeIf { it.isNotBlank() })
            save()
        }
        getSmartActionsByType(listOf(RequestType.TEXT)).first().apply {
            setTitle(setting!!.text?.title?.takeIf { it.isNotBlank() })
            setDescription(setting.text?.description?.takeIf { it.isNotBlank() })
            save()
        }
    }

    fun getSmartActionsByType(smartActionTypes: List<RequestType>): List<PersistentModel> {
        // Keeps models whose type is in the list; the result follows the order of the factory
        // map's values, not the order of the requested list.
        return smartActionsFactory.smartActions.values.filter { smartActionTypes.contains(it.getModelType()) }
    }
}
