package co.lorbemex.android

/**
 * Waits for two use case results and hands both, with their success flags, to [onBoth] on the main
 * executor once the second one arrives; a failed side is handed on as null with its flag false.
 */
class PairedResultCollector<A, B>(private val useCaseHandler: UseCaseHandler) {
    private var first: A? = null
    private var second: B? = null
    private var firstOk = false
    private var secondOk = false
    private var hasFirst = false
    private var hasSecond = false

    @Synchronized
    fun setFirst(result: A?, ok: Boolean, onBoth: (A?, Boolean, B?, Boolean) -> Unit) {
        first = result; firstOk = ok; hasFirst = true; deliver(onBoth)
    }

    @Synchronized
    fun setSecond(result: B?, ok: Boolean, onBoth: (A?, Boolean, B?, Boolean) -> Unit) {
        second = result; secondOk = ok; hasSecond = true; deliver(onBoth)
    }

    private fun deliver(onBoth: (A?, Boolean, B?, Boolean) -> Unit) {
        if (!hasFirst || !hasSecond) return
        val a = first
        val b = second
        val aOk = firstOk
        val bOk = secondOk
        first = null
        second = null
        hasFirst = false
        hasSecond = false
        useCaseHandler.mainExecutor.execute { onBoth(a, aOk, b, bOk) }
    }
}

/** Feeds the company result into a [PairedResultCollector] as its first half. */
class CompanyResultForwarder<B>(
    private val collector: PairedResultCollector<GetCompany.ChannelParams, B>,
    private val onBoth: (GetCompany.ChannelParams?, Boolean, B?, Boolean) -> Unit
) : UseCase.Callback<GetCompany.ChannelParams> {
    override fun onSuccess(response: GetCompany.ChannelParams) = collector.setFirst(response, true, onBoth)
    override fun onError() = collector.setFirst(null, false, onBoth)
}

/** Feeds the menu path result into a [PairedResultCollector] as its second half. */
class MenuPathResultForwarder<A>(
    private val collector: PairedResultCollector<A, MenuPathUseCase.Response>,
    private val onBoth: (A?, Boolean, MenuPathUseCase.Response?, Boolean) -> Unit
) : UseCase.Callback<MenuPathUseCase.Response> {
    override fun onSuccess(response: MenuPathUseCase.Response) = collector.setSecond(response, true, onBoth)
    override fun onError() = collector.setSecond(null, false, onBoth)
}
