package app

import java.math.BigDecimal

/**
 * Maps the loaded amounts into a [Holder], using zero where an amount is missing.
 */
class DefaultExchangeRatesInteractor @InjectConstructor constructor(
    private val repository: ExchangeRatesRepository
    ) : UseCase<ExchangeRateParams, Holder>() {

    override fun build(): Operation<Holder> = repository
        .load(CurrencyPairs.source(params().currencyPair()), CurrencyPairs.target(params().currencyPair()))
        .map {
            // A missing send or receive amount becomes zero, so Holder always gets two non-null
            // values, both loaded for the same currency pair.
            val minimumMaximumSendAmount: BigDecimal = it.sendAmount() ?: BigDecimal.ZERO
            val minimumMaximumReceiveAmount: BigDecimal = it.receiveAmount() ?: BigDecimal.ZERO
            Holder(minimumMaximumSendAmount, minimumMaximumReceiveAmount)
        }
}
