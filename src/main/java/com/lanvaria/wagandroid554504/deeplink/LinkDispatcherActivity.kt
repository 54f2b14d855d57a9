/*
 * Turns an incoming link intent into navigation once feature flags have loaded. onCreate injects
 * the dependencies, then loads the flags on the IO scheduler and handles the result on the main
 * thread. In that callback the lazily built UriToIntentMapper dispatches this activity's launch
 * intent, and the activity then finishes. The subscription is held in disposables, which onDestroy
 * clears. onStart and onStop report to the agent's application state monitor.
 */
package com.lanvaria.wagandroid554504.deeplink

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.galtara.owner.api.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@Instrumented
class LinkDispatcherActivity : Activity(), TraceFieldInterface {

    companion object {
        const val defaultValue = 0

        @JvmStatic
        fun acceptLinkResult(value: Any?, callback: Function1<Any?, Unit>) {
            callback.invoke(value)
        }
    }

    /**
     * The mapper is built on first access, which here happens inside the flag-load callback.
     */
    val navigator by lazy { UriToIntentMapper(this) }

    @Inject
    lateinit var wagUserManager: WagUserManager

    @Inject
    lateinit var wagEventsManager: WagEventsManager

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var featureFlagsDBRepository: FeatureFlagsDBRepository

    @JvmField
    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("LinkDispatcherActivity")
        try {
            TraceMachine.enterMethod(null, "LinkDispatcherActivity#onCreate", null)
        } catch (e: NoSuchFieldError) {
            // The agent's trace field may be absent; tracing is optional.
        }

        super.onCreate(savedInstanceState)

        // Injection must come before the next statement, which reads lateinit fields that would
        // otherwise throw UninitializedPropertyAccessException.
        Injector.obtain().applicationComponent().inject(this)

        featureFlagsDBRepository.getBEFeatureFlagsEitherAPIOrDBAndSaveInDBAndNoError(wagUserManager.userId, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UriMapperConsumer(2) { _: Any? ->
                navigator.dispatchIntent(intent, wagUserManager, apiClient, wagEventsManager)
                // The activity finishes only from this callback, so it stays open until the flag
                // load delivers to it.
                finish()
            })
            .also {
                // Holding the subscription here lets onDestroy cancel it.
                disposables.add(it)
            }

        // This runs before the flag load completes, so the trace covers only the setup in onCreate
        // and not the dispatch.
        TraceMachine.exitMethod()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is only logged; getIntent() still returns the original launch intent, so
        // a later dispatch would not use this one.
        timber.log.Timber.d("onNewIntent $intent")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing on destroy drops any flag load still in flight, so LinkConsumer never receives a
        // result after the activity has been destroyed.
        disposables.clear()
    }

    override fun onStart() {
        super.onStart()
        // onStop reports the matching stop, keeping the monitor's start and stop calls paired for
        // this activity.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    // This activity keeps no trace of its own; it passes none to the agent.
    override fun _nr_setTrace(trace: Trace?) {
    }

}
