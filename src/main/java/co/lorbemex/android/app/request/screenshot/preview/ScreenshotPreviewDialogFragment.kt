/*
 * Shows a dialog that previews a captured screenshot and lets the user send it for upload or
 * retake it. A ScreenshotController built in onCreate holds the screenshot, the sent flag and the
 * upload helper. The dialog's two buttons act on that presenter, and onResume asks it to show the
 * preview. A local broadcast receiver is registered in onCreate and unregistered in onDestroy; it
 * tells the presenter when a screenshot conversion ends. The presenter must be built in onCreate
 * before onCreateDialog, onResume or any broadcast touch it.
 */
package co.lorbemex.android.app.request.screenshot.preview

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.Broadcasts
import co.lorbemex.android.FileUtils
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.MediaItem
import co.lorbemex.android.R
import co.lorbemex.android.ScreenshotController
import co.lorbemex.android.ScreenshotPreviewView
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.UiStyler
import co.lorbemex.android.UploadRepository
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.FancyButtons.FancyButton

class ScreenshotPreviewDialogFragment @Keep constructor() : BaseDialogFragment(), ScreenshotPreviewView {

    /**
     * Kept as a field so the same instance that onCreate registers can be unregistered in
     * onDestroy.
     */
    private val conversionReceiver = ScreenshotReceiver()
    lateinit var presenter: ScreenshotController
    var previewImage: ImageView? = null

    /**
     * Success and failure are handled alike: the local id extra is read, defaulting to 0, and the
     * presenter is told that conversion has finished.
     */
    private inner class ScreenshotReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "co.lorbemex.broadcast.screenshot.converted" -> {
                    intent.getIntExtra("local_id", 0)
                    presenter.onConversionFinished()
                }
                "co.lorbemex.broadcast.screenshot.convert_failed" -> {
                    intent.getIntExtra("local_id", 0)
                    presenter.onConversionFinished()
                }
            }
        }
    }

    /**
     * Guarded by the presenter's isSent flag, so only the first tap does any work. With no
     * screenshot the request is cancelled. When the upload limit is reached, or the bitmap cannot
     * be saved, a convert-failed broadcast is sent instead. A saved file goes to the upload helper
     * with no broadcast.
     */
    private fun sendScreenshot(v: View) {
        val presenter = presenter
        if (presenter.isSent) {
            SdkLogger.logInfo("Already sent a screenshot")
        } else {
            // The flag is set before any branch runs and is never reset here, so a later tap only
            // logs, even after a failed attempt.
            presenter.isSent = true
            val screenshot = presenter.screenshot
            if (screenshot == null) {
                SdkLogger.logWarningMessage("Can't send empty screenshot")
                presenter.cancelRequest()
            } else {
                val uploadHelper = presenter.uploadHelper
                // With no upload helper, nothing is sent or broadcast, but the screenshot still
                // counts as sent.
                if (uploadHelper != null) {
                    val intent: Intent
                    // No id is taken from the helper at the limit, so the failure intent carries
                    // local id 0.
                    if (uploadHelper.hasReachedLimit()) {
                        intent = Broadcasts.createConvertFailedIntent(MediaItem.MediaType.Screenshot, 0)
                    } else {
                        val localId = uploadHelper.nextId()
                        // Saves the bitmap into the cache directory and uploads it when stored
                        val path = FileUtils.saveBitmapToTempFile(uploadHelper.context.cacheDir, UploadRepository.photoPrefix(localId), screenshot)
                        if (path != null) {
                            // Returning here skips the failure broadcast, which is reached only
                            // when saving gave no path.
                            uploadHelper.addConvertedImage(path, localId, MediaItem.MediaType.Screenshot, 1, false)
                            return
                        }
                        intent = Broadcasts.createConvertFailedIntent(MediaItem.MediaType.Photo, localId)
                    }
                    LocalBroadcastManager.getInstance(uploadHelper.context).sendBroadcast(intent)
                }
            }
        }
    }

    /**
     * Finishes the host activity only while the presenter's view is added. It then sends two local
     * broadcasts: the delayed-return action through the application context, and the screenshot
     * smart action through the presenter's context. The cast expects the presenter's view to be
     * this fragment type.
     */
    private fun retakeScreenshot(v: View) {
        val presenter = presenter
        if ((presenter.view as ScreenshotPreviewDialogFragment).isAdded) {
            val fragment: Fragment = presenter.view
            fragment.activity?.finish()
        }
        val intent = Intent()
        intent.action = "co.lorbemex.android.SMART_ACTION.DELAYED_RETURN_TO_UJET"
        LocalBroadcastManager.getInstance(presenter.context.applicationContext).sendBroadcast(intent)
        val context = presenter.context
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("co.lorbemex.broadcast.smart_action.screenshot"))
    }

    override fun onDismissRequested() {
        presenter.cancelRequest()
    }

    fun setPreviewVisible(visible: Boolean) {
        // INVISIBLE keeps the image's layout space, so hiding the preview does not resize the
        // dialog.
        previewImage?.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    override fun isActive(): Boolean = isAdded

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before building the presenter when no context is attached.
        val activity = context ?: return
        presenter = ScreenshotController(
            activity,
            LocalRepository.getInstance(activity, ServiceProvider.provideConfiguration()),
            UjetInternal.getCurrentUploadRepository(activity),
            ServiceProvider.provideApiManager(activity),
            this)
        val filter = IntentFilter()
        filter.addAction("co.lorbemex.broadcast.screenshot.converted")
        filter.addAction("co.lorbemex.broadcast.screenshot.convert_failed")
        LocalBroadcastManager.getInstance(activity).registerReceiver(conversionReceiver, filter)
    }

    /**
     * The layout given as messageRes supplies the retake, send and screenshot views, which are
     * looked up only after create(). setCancelable(false) leaves the two buttons and
     * onDismissRequested as the ways to end the request.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = dialogBuilder()
        builder.messageRes = R.layout.ujet_dialog_screenshot_preview
        val messageBuilder = builder
            .setTitle(R.string.ujet_screenshot_title)
            .setMessage(R.string.ujet_screenshot_preview_description)
        messageBuilder.dialogWidth = defaultDialogWidth()
        messageBuilder.gravity = Gravity.CENTER
        val dialog = messageBuilder
            .setCancelable(false)
            .create()
        val retake = dialog.findViewById<FancyButton>(R.id.retake)
        UiStyler.applyOutlinedButton(ujetStyle(), retake)
        retake.setOnClickListener { v -> retakeScreenshot(v) }
        val send = dialog.findViewById<FancyButton>(R.id.send)
        UiStyler.applyPrimaryButton(ujetStyle(), send)
        send.setOnClickListener { v -> sendScreenshot(v) }
        // Stored so setPreviewVisible can reach the image; it is cleared again in onDestroyView.
        previewImage = dialog.findViewById<ImageView>(R.id.screenshot)

        return dialog
    }

    override fun onDestroy() {
        // Unregisters through the host activity, while onCreate registered through the fragment's
        // context.
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(conversionReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the view is gone, setPreviewVisible does nothing through the null reference.
        previewImage = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the preview is shown again after the dialog returns to the
        // foreground.
        presenter.showPreview()
    }
}
