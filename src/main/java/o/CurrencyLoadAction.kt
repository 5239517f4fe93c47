/*
 * Invoking it passes a new CurrencyCallback, built from the same handler and model, to
 * keyModule.read instead of navigating directly.
 */
package o

import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

internal class CurrencyLoadAction(
    private val keyModule: ActionGuard,
    private val onSelect: (SavingsEvent.Navigate.Target) -> Unit,
    private val model: SavingsByCurrencyModel
) : () -> Unit {
    override fun invoke() = load()

    fun load() {
        keyModule.read(CurrencyCallback(onSelect, model))
    }
}
