/*
 * Holds one shared instance of each of four persistent smart-action models, keyed by class and
 * created when the object is first used. getInstance(clazz) looks up the entry for that class and
 * casts it to the requested type.
 */
package co.lorbemex.android

object SmartActionsFactory {
    val smartActions : HashMap<Class<out PersistentModel>, PersistentModel> = hashMapOf(
        VerificationCache::class.java to VerificationCache(),
        AttachPhotosCache::class.java to AttachPhotosCache(),
        AttachVideosCache::class.java to AttachVideosCache(),
        TextAttachment::class.java to TextAttachment()
    )

    fun<T : PersistentModel> getInstance(clazz: Class<T>): T {
        return smartActions[clazz] as T
    }

    fun getInstance() = this
}
