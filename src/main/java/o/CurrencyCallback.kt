/*
 * Navigates to the GuardedCurrency target for the model's currency; CurrencyLoadAction builds it
 * and passes it to the guard's read call.
 */
package o

import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

internal class CurrencyCallback(
    private val onSelect: (SavingsEvent.Navigate.Target) -> Unit,
    private val model: SavingsByCurrencyModel
) : () -> Unit {
    override fun invoke() = selectCurrency()

    fun selectCurrency() {
        onSelect(SavingsEvent.Navigate.Target.GuardedCurrency(model.currency))
    }
}
