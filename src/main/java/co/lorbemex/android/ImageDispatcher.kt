package co.lorbemex.android

import java.util.PriorityQueue
import java.util.concurrent.Executors

/** Runs queued image loads on a small pool, the highest priority job first. */
internal object ImageDispatcher {
    /**
     * poll takes this queue's lock, so adds must hold the same lock.
     */
    val queue = PriorityQueue<ImageLoadJob>()
    /**
     * At most three loads run at once.
     */
    private val executor = Executors.newFixedThreadPool(3)

    /** Each call starts one worker turn that takes the best job waiting at that moment. */
    fun dispatch() {
        executor.execute {
            val job = synchronized(queue) { queue.poll() }
            // A turn that finds the queue empty does nothing.
            job?.run()
        }
    }
}
