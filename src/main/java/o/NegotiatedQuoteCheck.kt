package o

import common.ActionRunner

import shared.StateValue

/*
 * This class checks if the exchange runs in negotiated mode. If so, it hands the quote request to the module.
 * Otherwise, it sends the event for proceeding without a negotiated quote.
 */
internal class NegotiatedQuoteCheck(
    private val salt: FxExchangeViewModel,
    private val module: ActionRunner,
    private val status: QuoteStatus,
    private val source: NegotiatedQuote
) : Function0<Unit> {

    override fun invoke() = check()

    fun check() {
        val state = FxStateAccessor.call(arrayOf<Any?>(salt), -1157186570, 1157186579,
            System.identityHashCode(salt)) as FxExchangeState
        val context = (FxExchangeState.dispatch(arrayOf<Any?>(state), -52651335, 52651335,
            System.identityHashCode(state)) as StateValue).value() as NegotiatedQuote
        val buySide = context.isBuySide()
        if (FxExchangeViewModel.exchangeMode(salt) == ExchangeMode.Negotiated) {
            module.execute(NegotiatedQuoteInvoker(status, salt, source, buySide))
        } else {
            salt.eventHandler().invoke(FxExchangeContract.Event.ProceedWithoutQuote)
        }
    }
}
