/*
 * Builds a single T on the first getInstance call and returns that instance on every later call,
 * which ignores its argument.
 */
package com.galtara.commons.util

/** Lazily creates a single instance from [creator] on first access, thread-safe via double-checked locking. */
open class SingletonHolder<out T: Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        // Once the instance is set, this volatile read lets calls return without taking the lock.
        val checkInstance: T? = instance
        if (checkInstance != null) {
            return checkInstance
        }

        return synchronized(this) {
            val checkInstanceAgain: T? = instance
            if (checkInstanceAgain != null) {
                checkInstanceAgain
            } else {
                val created = creator!!(arg)
                instance = created
                // Releasing creator lets anything it captured be collected. If creator throws,
                // both fields are left unchanged and the next call tries again.
                creator = null
                created
            }
        }
    }
}
