/*
 * Navigates to the GuardedCurrency target, built only from the model's currency; no other part of
 * the model is passed on.
 */
package o

import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

internal class FullyDrawnCurrencyAction(
  private val callback: (SavingsEvent.Navigate.Target) -> Unit,
  private val model: SavingsByCurrencyModel,
) : () -> Unit {
  override fun invoke() = report()

  fun report() {
    callback(SavingsEvent.Navigate.Target.GuardedCurrency(model.currency))
  }
}
