package co.lorbemex.android

/** Contract of the ScreenshotPreview screen, written from what its implementers override. */
interface ScreenshotPreviewView {
    fun onDismissRequested()
    /**
     * Declared here; this contract does not extend UjetView.
     */
    fun isActive(): Boolean
}
