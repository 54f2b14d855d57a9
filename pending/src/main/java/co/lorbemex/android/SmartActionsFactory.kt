package co.lorbemex.android

/**
 * Each model class maps to one shared instance created at load time.
 */
object SmartActionsFactory {
    private val factories : HashMap<Class<out PersistentModel>, PersistentModel> = hashMapOf(
        VerificationCache::class.java to VerificationCache(),
        AttachPhotosCache::class.java to AttachPhotosCache(),
        VideoSmartAction::class.java to VideoSmartAction(),
        TextAttachment::class.java to TextAttachment()
    )

    /**
     * A class missing from the map gives null, which fails when the caller uses it as T.
     */
    fun<T : PersistentModel> getInstance(clazz: Class<T>): T {
        return factories[clazz] as T
    }

    fun getInstance() = this
}
