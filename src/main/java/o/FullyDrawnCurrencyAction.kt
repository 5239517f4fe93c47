package o

import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

internal class FullyDrawnCurrencyAction(
  private val callback: (SavingsContract.Navigation.Destination) -> Unit,
  private val model: SavingsByCurrencyModel,
) : () -> Unit {
  override fun invoke() = report()

  fun report() {
    callback(SavingsContract.Navigation.Destination.CurrencySavings(model.currency))
  }
}
