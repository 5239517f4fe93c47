/*
 * Deposit tap handler that picks one of three outcomes from the captured access state and the list
 * of account classes.
 */
package o

import ro.fenbeto.businessmodel.savings.model.DepositAccountModel

internal class DepositTypeAction(
    private val selection: AccessState,
    private val types: List<String>,
    private val model: DepositAccountModel,
    private val onViewModels: (SavingsEvent.Navigate.Target) -> Unit,
    private val onOther: (SavingsEvent.Message) -> Unit
) : () -> Unit {
    override fun invoke() = select()

    fun select() {
        if (selection == AccessState.Granted.INSTANCE) {
            // With access granted, exact List.contains equality decides the target: for example,
            // types ["A"] with class "B" falls through to the plain Deposit target.
            if (types.contains(model.accountClass)) {
                onViewModels(SavingsEvent.Navigate.Target.MatchedDeposit(model))
            } else {
                onViewModels(SavingsEvent.Navigate.Target.Deposit(model))
            }
        } else {
            onOther(SavingsEvent.Message.Unavailable.INSTANCE)
        }
    }
}
