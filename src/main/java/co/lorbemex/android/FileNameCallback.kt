/*
 * Records a file-name lookup on MediaDownloader: success stores the name with state 3, failure
 * sets state 4, and both then call handleFinish.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback

internal class FileNameCallback(private val owner: MediaDownloader) : TaskCallback<String> {

    override fun onTaskSuccess(result: String) {
        owner.imageFileName = result
        owner.imageState = 3
        owner.handleFinish()
    }

    override fun onTaskFailure() {
        owner.imageState = 4
        owner.handleFinish()
    }
}
