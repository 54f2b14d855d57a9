/*
 * execute only hands the language controller a ProfileResponseCallback that holds this use case
 * and the request, and what follows runs from that callback. The answer wraps one Menu.
 */
package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.Menu

/** Loads one menu (at a level of the menu tree, by menu key) in the language the SDK talks in. */
class ChatRequests(@JvmField val menuRepository: CallMarker, private val languageController: LanguageController) :
        UseCase<ChatRequests.RequestParams, ChatRequests.Response>() {

    override fun execute(request: RequestParams) {
        languageController.dispatch(ProfileResponseCallback(this, request))
    }

    class RequestParams(@JvmField val level: Int, @JvmField val menuKey: String?, @JvmField val forceRefresh: Boolean) : UseCase.Request

    class Response(@JvmField val menu: Menu) : UseCase.Response
}
