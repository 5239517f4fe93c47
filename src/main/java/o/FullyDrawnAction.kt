package o

import common.ActionRunner

import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

internal class FullyDrawnAction(
  private val module: ActionRunner,
  private val callback: (SavingsContract.Navigation.Destination) -> Unit,
  private val model: SavingsByCurrencyModel,
) : () -> Unit {
  override fun invoke() = report()

  fun report() {
    module.execute(FullyDrawnCurrencyAction(callback, model))
  }
}
