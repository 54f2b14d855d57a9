/*
 * Keeps subscribers through weak references so they can be garbage collected while still
 * registered. get() returns the live targets and prunes cleared references. put() adds a
 * subscriber only if no live entry is the same object. remove() drops the last reference to that
 * subscriber.
 */
package ai.ixreno.extensions

import java.lang.ref.WeakReference
import java.util.LinkedList

internal class WeakCollection<T> {
    private val references: LinkedList<WeakReference<T>> = LinkedList()

    // Returns the live entries and drops references whose targets were collected
    fun get(): List<T> {
        val result: MutableList<T> =
            ArrayList(references.size)
        val cleanUps: LinkedList<WeakReference<T>> = LinkedList()
        references.forEach {reference ->
            reference.get()?.let {
                result.add(it)
            } ?: cleanUps.add(reference)
        }
        // Removal happens after the loop because changing the LinkedList inside forEach throws
        // ConcurrentModificationException.
        cleanUps.forEach { reference -> references.remove(reference)}

        return result
    }

    fun put(subscriber: T) {
        get().forEach { listener ->
            if (listener===subscriber) return
        }
        references.add(WeakReference(subscriber))
    }

    fun remove(subscriber: T) {
        references.findLast { reference ->
            reference.get() === subscriber
        }?.let {
            references.remove(it)
        }
    }

}
