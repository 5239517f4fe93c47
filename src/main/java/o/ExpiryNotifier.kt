/*
 * Runs as a callback that sends one event to the view model's handler: QuoteExpired, with the sell
 * currency's name and the name of the currency that dispatch returns for the quote, when expired;
 * otherwise Dismiss(true).
 */
package o

internal class ExpiryNotifier(
    private val status: QuoteStatus,
    private val salt: FxExchangeViewModel,
    private val source: NegotiatedQuote
) : Function0<Unit> {
    override fun invoke() = notifyExpiry()

    fun notifyExpiry() {
        if (status == QuoteStatus.EXPIRED) {
            salt.eventHandler().invoke(source.sellCurrency().name.let {
                (NegotiatedQuote.dispatch(arrayOf<Any?>(source), 1789278173, -1789278170,
                    System.identityHashCode(source)) as FxCurrency).let { quote ->
                    FxExchangeContract.Event.QuoteExpired(it, quote.name)
                }
            })
        } else {
            salt.eventHandler().invoke(FxExchangeContract.Event.Dismiss(true))
        }
    }
}
