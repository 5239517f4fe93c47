/*
 * Wraps a deposit-account tap as a no-argument function: calling it checks the mode and sends
 * either an open action carrying the account or a fallback navigation event.
 */
package o

import ro.fenbeto.businessmodel.savings.model.DepositAccountModel

// Opens the deposit account in active mode, otherwise sends the fallback navigation event.
internal class DepositShareLambda(
    private val mode: DepositMode,
    private val onDepositAction: (DepositEvents.Deposit.Action) -> Unit,
    private val depositAccount: DepositAccountModel,
    private val onNavigation: (DepositEvents.Navigation) -> Unit
) : () -> Unit {

    override fun invoke() {
        this.dispatch()
    }

    fun dispatch() {
        // Any mode other than Active goes to the fallback branch.
        if (this.mode == DepositMode.Active) {
            this.onDepositAction(
                DepositEvents.Deposit.Action.Open(
                    this.depositAccount
                )
            )
        } else {
            this.onNavigation(DepositEvents.Navigation.Fallback)
        }
    }
}
