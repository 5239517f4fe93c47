package o

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal class ProviderFactoryEnabledAction(
  private val mode: SavingsEntryMode,
  private val callback: (SavingsContract.Navigation.Destination) -> Unit,
  private val model: SavingAccountModel,
  private val fallback: (SavingsContract.Event) -> Unit,
) : () -> Unit {
  override fun invoke() = check()

  fun check() {
    if(mode == SavingsEntryMode.Navigable) {
      callback(SavingsContract.Navigation.Destination.SavingAccount(model))
    } else {
      fallback(SavingsContract.Event.UnsupportedMode)
    }
  }
}
