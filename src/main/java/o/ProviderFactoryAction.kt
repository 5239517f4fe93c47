/*
 * Packs the access state, both callbacks and the model into a ProviderFactoryEnabledAction and
 * hands it to module.read. The access check itself happens only when that action is invoked.
 */
package o

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal class ProviderFactoryAction(
  private val module: ActionGuard,
  private val lambda: AccessState,
  private val callback: (SavingsEvent.Navigate.Target) -> Unit,
  private val model: SavingAccountModel,
  private val fallback: (SavingsEvent.Message) -> Unit,
) : () -> Unit {
  override fun invoke() = launch()

  fun launch() {
    module.read(ProviderFactoryEnabledAction(lambda, callback, model, fallback))
  }
}
