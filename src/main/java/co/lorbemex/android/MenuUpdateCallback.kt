/*
 * Receives the result of a menu update use case for a MenuPresenter. On success it stores the
 * returned menu, refreshes it and shows its child menus if there are any. On error, if the
 * fragment is active, it shows a toast and restarts the hosting activity with that activity's own
 * intent.
 */
package co.lorbemex.android

import android.widget.Toast

class MenuUpdateCallback(val presenter: MenuPresenter) : UseCase.Callback<Any?> {

    override fun onSuccess(response: Any?) {
        // Create the children menu.
        val menu = (response as MenuRequestHandler.MenuResult).menu

        presenter.menu = menu
        presenter.refreshMenu()

        // Reads the children back from presenter.menu, so a null menu leaves the current children
        // and their display unchanged.
        val children = presenter.menu?.getChildren()
        if (children != null) {
            presenter.children = children
            presenter.showMenus()
        }
    }

    override fun onError() {
        val view = presenter.view
        if (view.isFragmentActive()) {
            val activity = view.activity
            if (activity != null) {
                Toast.makeText(activity, R.string.ujet_menu_updated_alert, Toast.LENGTH_LONG).show()
            }

            val activity1 = view.activity
            activity1?.let {
                // The intent is taken before finish, so the activity that starts is the same
                // screen with the same extras.
                val intent = it.getIntent()
                it.finish()
                view.startActivity(intent)
            }
        }
    }
}
