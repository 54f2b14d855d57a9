package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.menu.MenuRoot
import java.lang.ref.WeakReference

class MenuRepositoryImpl(val api: ApiClient) : MenuNavigator {
    /** Set by a forced refresh; menus are then fetched again instead of read from the cached trees. */
    @JvmField var skipCache = false

    /** Set once the root menus were asked for; later loads go through [loadMenu]. */
    @JvmField var rootFetched = false

    /** The menu trees fetched so far, by language and menu key. */
    private val roots = HashMap<String, MenuRoot>()

    fun getMenuRoot(language: String, menuKey: String?, callback: DataCallback<MenuRoot>) {
        val root = roots["$language/$menuKey"]
        if (root != null) callback.onSuccess(root) else callback.onError()
    }

    /** Fetches the menu tree of [menuKey], keeps it for [getMenuRoot] and passes it on. */
    fun fetchMenu(language: String, menuKey: String?, callback: DataCallback<MenuRoot>) =
        loadMenu(language, menuKey, object : DataCallback<MenuRoot> {
            override fun onSuccess(result: MenuRoot) {
                roots["$language/$menuKey"] = result
                callback.onSuccess(result)
            }

            override fun onError() = callback.onError()
        })

    /** Fetches the tree again and answers with the menu [menuId] in it. */
    fun fetchMenuAtLevel(menuId: Int, language: String, menuKey: String?, callback: DataCallback<Menu>) =
        fetchMenu(language, menuKey, MenuChildrenCallback(this, menuId, callback, menuKey))

    /** The menu with [menuId] among [menus] or their children, or null. */
    fun findMenu(menus: Array<Menu>?, menuId: Int): Menu? {
        menus?.forEach { menu ->
            if (menu.id == menuId) return menu
            findMenu(menu.children, menuId)?.let { return it }
        }
        return null
    }

    /**
     * The navigation members below do nothing, and countItems always reports zero.
     */
    override fun showMenu(language: String, root: MenuRoot, directAccessKey: String?) {

    }

    override fun showError(code: Int, message: String?) {

    }

    override fun openMenu(menuId: String?) {

    }

    override fun countItems(menuId: String?): Int {
        return 0
    }

    override fun loadMenu(
        language: String,
        directAccessKey: String?,
        callback: DataCallback<MenuRoot>
    ) {
        // This cast throws ClassCastException if api is not an ApiManager.
        val menuApiClient = api as ApiManager
        val ccs = MenuFetchCallback(callback)
        // This let block always runs, because language is non-null; its value is still read
        // through the language parameter.
        language.let {
            val request = HttpRequest.HttpRequestBuilder(
                menuApiClient.baseUrl,
                "menus", HttpMethod.Get
            )
                .pathParam("lang", language)
                .pathParam("direct_access_key", directAccessKey)

            val built = request.build()

            menuApiClient.apiRunner.enqueue(
                built, Array<Menu>::class.java,
                ccs
            )
        }
    }

    /**
     * Non-200 statuses and transport failures both end in onError with no detail.
     */
    class MenuFetchCallback(val callback: DataCallback<MenuRoot>) :
        ApiCallback<Array<Menu>> {
        public override fun onFailure(request: HttpRequest, e: Throwable) {
            callback.onError()
        }

        public override fun onResponse(
            request: HttpRequest,
            response: ApiResponse<Array<Menu>>
        ) {
            when (response.statusCode) {
                200 -> {
                    val menus = response.body
                    val headers: HttpHeaders = response.headers
                        ?: HttpHeaders()
                    val isDirectAccess: Boolean =
                        headers.headers["Ujet-Direct-Access"]?.get(0)?.toBoolean() ?: false

                    val menuRoot = MenuRoot(menus, isDirectAccess)
                    callback.onSuccess(menuRoot)
                }
                else -> callback.onError()
            }
        }

    }

    companion object {
        /**
         * Held weakly so this static field does not keep the repository alive.
         */
        var instance: WeakReference<MenuRepositoryImpl>? = null

        @JvmStatic
        fun getInstance(api: ApiClient): MenuRepositoryImpl =
            instance?.get() ?: MenuRepositoryImpl(api).also { instance = WeakReference(it) }
    }
}
