package o

import ro.fenbeto.businessmodel.savings.model.RoundUpAccountModel

internal class CreationExtrasAction(
  private val mode: SavingsEntryMode,
  private val navigate: (SavingsContract.Navigation.Destination) -> Unit,
  private val model: RoundUpAccountModel,
  private val callback: (SavingsContract.Event) -> Unit,
) : () -> Unit {
  override fun invoke() = dispatch()

  fun dispatch() {
    if(mode == SavingsEntryMode.Navigable) {
      navigate(SavingsContract.Navigation.Destination.RoundUpAccount(model))
    } else {
      callback(SavingsContract.Event.UnsupportedMode)
    }
  }
}
