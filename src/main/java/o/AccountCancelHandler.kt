/*
 * Handles cancelling an account selector. Cancelling the from-savings selector sends a Back
 * navigation through the function that the dispatcher returns for the domain. Cancelling the
 * to-account selector switches the selector back to from-savings through the action handler. Any
 * other selector does nothing.
 */
package o

import kotlin.jvm.internal.Lambda

private class AccountCancelHandler(private val selector: SelectorAction, private val domain: domain) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (selector) {
            SelectorAction.SELECT_FROM_SAVINGS_ACCOUNT -> { // cancel selecting from account
                (StaticDispatcher.call(arrayOf<Any?>(domain), 1598841046, -1598841035, System.identityHashCode(domain)) as Function1<Any?, Any?>)
                    .invoke(SavingsTransferContract.Navigation.Savings.Back)
            }
            SelectorAction.SELECT_TO_ACCOUNT -> { // cancel selecting to account
                domain.actionHandler().invoke(
                    SavingsTransferContract.Action.SelectorChanged(
                        SelectorAction.SELECT_FROM_SAVINGS_ACCOUNT
                    )
                )
            }
            else -> {}
        }
    }
}
