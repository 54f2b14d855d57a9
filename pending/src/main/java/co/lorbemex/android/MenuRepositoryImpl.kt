package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.menu.MenuRoot
import java.lang.ref.WeakReference

class MenuRepositoryImpl(val api: ApiClient2) : MenuNavigator {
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
        callback: Callback2<MenuRoot>
    ) {
        // This cast throws ClassCastException if api is not an ApiManager.
        val menuApiClient = api as ApiManager
        val ccs = MenuFetchCallback(callback)
        // This let block always runs, because language is non-null; its value is still read
        // through the language parameter.
        language.let {
            val request = HttpRequest2.HttpRequestBuilder2(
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
    class MenuFetchCallback(val callback: Callback2<MenuRoot>) :
        Callback3<Array<Menu>> {
        public override fun onFailure(request: HttpRequest2, e: Throwable) {
            callback.onError()
        }

        public override fun onResponse(
            request: HttpRequest2,
            response: HttpResponse2<Array<Menu>>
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
        fun getInstance(api: ApiClient2): MenuRepositoryImpl =
            instance?.get() ?: MenuRepositoryImpl(api).also { instance = WeakReference(it) }
    }
}
