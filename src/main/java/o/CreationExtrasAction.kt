/*
 * Opens the round-up account target for model only when mode equals AccessState.Granted.INSTANCE.
 * Every other access state sends the Unavailable message through callback instead.
 */
package o

import ro.fenbeto.businessmodel.savings.model.RoundUpAccountModel

internal class CreationExtrasAction(
  private val mode: AccessState,
  private val navigate: (SavingsEvent.Navigate.Target) -> Unit,
  private val model: RoundUpAccountModel,
  private val callback: (SavingsEvent.Message) -> Unit,
) : () -> Unit {
  override fun invoke() = dispatch()

  fun dispatch() {
    if(mode == AccessState.Granted.INSTANCE) {
      navigate(SavingsEvent.Navigate.Target.RoundUpAccount(model))
    } else {
      callback(SavingsEvent.Message.Unavailable.INSTANCE)
    }
  }
}
