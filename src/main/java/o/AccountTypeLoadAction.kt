/*
 * Defers the saving-account tap through the guard: invoking it builds an AccountTypeCallback from
 * the same captured values and passes it to keyModule.read instead of running it directly.
 */
package o

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal class AccountTypeLoadAction(
    private val keyModule: ActionGuard,
    private val selection: AccessState,
    private val onViewModels: (SavingsEvent.Navigate.Target) -> Unit,
    private val account: SavingAccountModel,
    private val onOther: (SavingsEvent.Message) -> Unit
) : () -> Unit {
    override fun invoke() = load()

    fun load() {
        keyModule.read(AccountTypeCallback(selection, onViewModels, account, onOther))
    }
}
