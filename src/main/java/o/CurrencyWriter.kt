/*
 * No-argument callback that sends a Currency navigation target, carrying the stored model's
 * currency, to the given function.
 */
package o

import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

internal class CurrencyWriter(
    private val write: (SavingsEvent.Navigate.Target) -> Unit,
    private val model: SavingsByCurrencyModel
) : () -> Unit {

    override fun invoke() {
        write(SavingsEvent.Navigate.Target.Currency(model.currency))
    }
}
