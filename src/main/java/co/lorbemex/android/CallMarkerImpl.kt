package co.lorbemex.android

/** The menu selection repository: stored menu ids ([registry]) and the menu api. */
class CallMarkerImpl(@JvmField val registry: CallMarkerStore, @JvmField val menuRepository: MenuRepositoryImpl) : CallMarker {
    fun saveSelectedMenu(menuId: Int, language: String?) {
        // The id and the language are stored under fixed keys; CallMarkerStore.lookup reads the id
        // back under SELECTED_MENU_ID.
        registry.save(SELECTED_MENU_ID, menuId)
        registry.saveString(SELECTED_MENU_LANGUAGE, language)
    }

    companion object {
        const val SELECTED_MENU_ID = "selected_menu_id"
        const val SELECTED_MENU_LANGUAGE = "selected_menu_language"
        private var instance: CallMarkerImpl? = null

        /**
         * Synchronized so two threads cannot each create an instance. Later calls return the first
         * instance and ignore their arguments.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(registry: CallMarkerStore, menuRepository: MenuRepositoryImpl): CallMarkerImpl =
            instance ?: CallMarkerImpl(registry, menuRepository).also { instance = it }
    }
}
