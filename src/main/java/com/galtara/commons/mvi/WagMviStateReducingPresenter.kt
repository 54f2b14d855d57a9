/*
 * Folds a subclass-supplied stream of view states into one running state through reduce, and
 * renders each result on the view.
 */
package com.galtara.commons.mvi

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter
import io.reactivex.Observable

abstract class WagMviStateReducingPresenter<V : BaseMviView<VS>, VS : Any> : MviBasePresenter<V, VS>() {
    /**
     * Reduces the view state stream (starting from [initialViewState] when one is given)
     * and renders every resulting state on the view.
     */
    public override fun bindIntents() {
        val initial = initialViewState()
        val viewStateObservable = createViewStateObservable()
        // With a seed, scan emits the seed first and then reduce(seed, first); without one, the
        // first state passes through unreduced and reduce starts from the second.
        val allIntents = if (initial != null) {
            viewStateObservable.scan(initial) { old: VS, new: VS ->
                reduce(
                    old,
                    new
                )
            }
        } else {
            viewStateObservable.scan { old: VS, new: VS ->
                reduce(
                    old,
                    new
                )
            }
        }

        subscribeViewState(allIntents) { obj, state -> obj.render(state) }
    }

    open fun initialViewState(): VS? {
        return null
    }

    abstract fun createViewStateObservable(): Observable<VS>

    abstract fun reduce(previous: VS, next: VS): VS
}
