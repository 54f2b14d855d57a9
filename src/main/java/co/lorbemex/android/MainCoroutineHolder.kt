/*
 * A single app-wide scope on the main thread. Because it uses a SupervisorJob, a failing child
 * coroutine does not cancel its siblings.
 */
package co.lorbemex.android

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object MainCoroutineHolder {
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

}
