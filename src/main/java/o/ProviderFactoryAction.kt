package o

import common.ActionRunner

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal class ProviderFactoryAction(
  private val module: ActionRunner,
  private val lambda: SavingsEntryMode,
  private val callback: (SavingsContract.Navigation.Destination) -> Unit,
  private val model: SavingAccountModel,
  private val fallback: (SavingsContract.Event) -> Unit,
) : () -> Unit {
  override fun invoke() = launch()

  fun launch() {
    module.execute(ProviderFactoryEnabledAction(lambda, callback, model, fallback))
  }
}
