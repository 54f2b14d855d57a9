package co.lorbemex.android

/**
 * Resets the view and then shows the rating if needed.
 */
internal class RefreshAction(private val target: CallCreatePresenter) : Function0<Unit> {
    /**
     * Resets the view before showing the rating.
     */
    override fun invoke() {
        target.view.reset()
        target.showRateIfNeeded()
    }
}
