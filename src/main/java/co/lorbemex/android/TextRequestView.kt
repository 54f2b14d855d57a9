package co.lorbemex.android

/** Contract of the TextRequest screen, written from what its implementers override. */
interface TextRequestView {
    fun closeDialog()
    fun showLengthLimit(length: Int)
    fun setSendEnabled(isEnabled: Boolean)
    fun onDismissRequested()
    fun isActive(): Boolean
    fun hideLengthWarning()
    /**
     * Implementers must accept null.
     */
    fun setInputText(text: String?)
    fun broadcastText(text: String)
}
