/*
 * Tap handler that navigates to the Currency target built from the model's currency, with no
 * access check.
 */
package o

import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

internal class CurrencyAction(
    private val onSelect: (SavingsEvent.Navigate.Target) -> Unit,
    private val model: SavingsByCurrencyModel
) : () -> Unit {
    override fun invoke() = select()

    fun select() {
        onSelect(SavingsEvent.Navigate.Target.Currency(model.currency))
    }
}
