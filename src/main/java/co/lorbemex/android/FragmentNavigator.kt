package co.lorbemex.android

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Puts the SDK's screens into the activity's fragment_container, or shows them as dialogs. */
object FragmentNavigator {
    /** Replaces the screen shown, without a way back to it. */
    @JvmStatic
    fun showFragment(activity: FragmentActivity, fragment: Fragment, tag: String?) {
        // Not added to the back stack, so back does not return to the replaced screen.
        commit(activity, fragment, tag, false)
    }

    /** Shows a dialog over this screen, or moves on to the next screen (back returns here). */
    @JvmStatic
    fun showFragment(host: Fragment, fragment: Fragment, tag: String?) {
        // Dialogs go through the parent fragment manager and are never placed in
        // fragment_container.
        if (fragment is DialogFragment) fragment.show(host.parentFragmentManager, tag) else addFragment(host, fragment, tag)
    }

    /** Moves on to the next screen; back returns to this one. */
    @JvmStatic
    fun addFragment(host: Fragment, fragment: Fragment, tag: String?) {
        // A detached host has no activity, and the call is then dropped.
        commit(host.activity ?: return, fragment, tag, true)
    }

    /** Swaps this screen for another, without a way back. */
    @JvmStatic
    fun replaceFragment(host: Fragment, fragment: Fragment, tag: String?) {
        commit(host.activity ?: return, fragment, tag, false)
    }

    /**
     * True when nothing is in fragment_container yet.
     */
    @JvmStatic
    fun isEmpty(activity: FragmentActivity): Boolean = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) == null

    /** True the first time the activity is set up (not when it is recreated with its fragments). */
    @JvmStatic
    fun canShowFragment(activity: FragmentActivity): Boolean = !activity.isFinishing && activity.supportFragmentManager.fragments.isEmpty()

    private fun commit(activity: FragmentActivity, fragment: Fragment, tag: String?, addToBackStack: Boolean) {
        val manager = activity.supportFragmentManager
        // Committing after the state is saved throws IllegalStateException, so such calls, and
        // calls on a finishing activity, are dropped.
        if (manager.isStateSaved || activity.isFinishing) return
        // replace removes whatever is in fragment_container, so one SDK screen is shown at a time.
        val transaction = manager.beginTransaction().replace(R.id.fragment_container, fragment, tag)
        // The back stack entry is named by tag, so popBackStack with that tag can return to it.
        if (addToBackStack) transaction.addToBackStack(tag)
        // commit is asynchronous, so the fragment is in place only after a later pass of the main
        // loop.
        transaction.commit()
    }
}
