/*
 * Turns FX negotiated-quote arguments into a repository request and maps each loaded quote into a
 * NegotiatedQuoteState. The overrides split the work: buildFlow returns the repository's
 * LoadResult flow, mapResult converts each quote through NegotiatedQuoteMapper, and initialValue
 * supplies a placeholder state.
 */
package o

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.fx.usecases.FxGetNegotiatedQuoteArgs

internal class GetNegotiatedQuoteFlow @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: FxQuoteRepository
) : MappedFlowUseCase<FxGetNegotiatedQuoteArgs, NegotiatedQuote, NegotiatedQuoteState>() {
    public override fun mapResult(o: NegotiatedQuote): NegotiatedQuoteState = wrap(o)

    protected fun wrap(o: NegotiatedQuote): NegotiatedQuoteState = NegotiatedQuoteMapper.toState(o)

    public override fun initialValue(): NegotiatedQuoteState = emptyState()

    /**
     * The initial state is a NegotiatedQuoteState that holds only an empty string.
     */
    protected fun emptyState(): NegotiatedQuoteState = NegotiatedQuoteState("")

    public override fun buildFlow(o: FxGetNegotiatedQuoteArgs): Flow<LoadResult<NegotiatedQuote>> =
        quoteFlow(o)

    // Missing account and card ids are sent as empty strings.
    protected fun quoteFlow(args: FxGetNegotiatedQuoteArgs): Flow<LoadResult<NegotiatedQuote>> =
        with(args) {
            // Amounts, flow type and both currencies are copied unchanged, and isAmountFilled and
            // isStrongestCcy become amountFilled and strongestCcy.
            repository.getNegotiatedQuote(
                NegotiatedQuoteRequest(
                    amountBuy = this.amountBuy,
                    amountSell = this.amountSell,
                    flowType = this.flowType,
                    fxAccountBuy = this.fxAccountBuy.orEmpty(),
                    fxAccountSell = this.fxAccountSell.orEmpty(),
                    fxCardInstanceUUIDBuy = this.fxCardInstanceUUIDBuy.orEmpty(),
                    fxCardInstanceUUIDSell = this.fxCardInstanceUUIDSell.orEmpty(),
                    fxCcyBuy = this.fxCcyBuy,
                    fxCcySell = this.fxCcySell,
                    amountFilled = this.isAmountFilled,
                    strongestCcy = this.isStrongestCcy
                )
            )
        }
}
