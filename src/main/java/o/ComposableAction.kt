/*
 * Recompose lambda for a currency item: when Compose invokes it, it replays
 * SavingsAccountsScreen.currencyItem with the captured arguments and the composer it receives,
 * ignoring the Int parameter.
 */
package o

import androidx.compose.runtime.Composer
import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

internal class ComposableAction(
    private val model: SavingsByCurrencyModel,
    private val selection: AccessState,
    private val onCurrency: (SavingsEvent.Message) -> Unit,
    private val label: String,
    private val keyModule: ActionGuard,
    private val onViewModels: (SavingsEvent.Navigate.Target) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    // Re-runs the currency item with the same arguments and updated change flags.
    fun recompose(composer: Composer) {
        // Sets the low bit of the captured change mask before passing it through
        // ComposeFlags.update; the resulting value goes both into the argument array and into the
        // last parameter.
        val flags = ComposeFlags.update(changed or 1)
        SavingsAccountsScreen.currencyItem(
            arrayOf<Any?>(model, selection, onCurrency, label, keyModule, onViewModels, composer, flags),
            986699654,
            -986699654,
            flags
        )
    }

    override fun invoke(composer: Composer, number: Int) = recompose(composer)
}
