/*
 * Opens the saving account target for model when mode equals AccessState.Granted.INSTANCE. Because
 * of the == comparison, every other access state is treated as denied and reported as Unavailable
 * through fallback.
 */
package o

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal class ProviderFactoryEnabledAction(
  private val mode: AccessState,
  private val callback: (SavingsEvent.Navigate.Target) -> Unit,
  private val model: SavingAccountModel,
  private val fallback: (SavingsEvent.Message) -> Unit,
) : () -> Unit {
  override fun invoke() = check()

  fun check() {
    if(mode == AccessState.Granted.INSTANCE) {
      callback(SavingsEvent.Navigate.Target.SavingAccount(model))
    } else {
      fallback(SavingsEvent.Message.Unavailable.INSTANCE)
    }
  }
}
