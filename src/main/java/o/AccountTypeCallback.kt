/*
 * Runs a saving-account tap: it sends the account's navigation target or a message, depending on
 * the access state captured at construction.
 */
package o

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal class AccountTypeCallback(
    private val selection: AccessState,
    private val onViewModels: (SavingsEvent.Navigate.Target) -> Unit,
    private val account: SavingAccountModel,
    private val onOther: (SavingsEvent.Message) -> Unit
) : () -> Unit {
    override fun invoke() = select()

    fun select() {
        // Only the Granted singleton passes; every other state posts the Unavailable message.
        if (selection == AccessState.Granted.INSTANCE) {
            onViewModels(SavingsEvent.Navigate.Target.SavingAccount(account))
        } else {
            onOther(SavingsEvent.Message.Unavailable.INSTANCE)
        }
    }
}
