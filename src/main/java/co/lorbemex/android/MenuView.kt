package co.lorbemex.android

/** The menu screen as its presenter and callbacks see it. */
interface MenuView {
    /** False once the screen's state is saved; then no dialog, toast or finish is shown. */
    fun isFragmentActive(): Boolean

    fun onStopped()
}
