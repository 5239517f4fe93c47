/*
 * Wraps navigation to the model's guarded currency in a FullyDrawnCurrencyAction and hands it to
 * module.read instead of navigating directly.
 */
package o

import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

internal class FullyDrawnAction(
  private val module: ActionGuard,
  private val callback: (SavingsEvent.Navigate.Target) -> Unit,
  private val model: SavingsByCurrencyModel,
) : () -> Unit {
  override fun invoke() = report()

  fun report() {
    module.read(FullyDrawnCurrencyAction(callback, model))
  }
}
