/*
 * When confirmed, gets the host's view model, reads its current state, and calls the host's
 * navigation callback once. The destination is CardPayment when the state's scope is
 * CARD_PAYMENT_SCOPE and Standard otherwise. The same keyed accessor supplies the callback in both
 * branches, so only the destination differs.
 */
package o

import shared.ScreenContract
import domain.ScreenHost

import common.BaseViewModel

internal class ConfirmBranchLambda(
    private val log: ScreenHost,
) : () -> Unit {
    override fun invoke() {
        confirm()
    }

    private fun confirm() {
        // The view model, its state and the navigation callback are reached through keyed accessor calls.
        val viewModel = Accessors.call(
            arrayOf<Any?>(log), -1157186570, 1157186579, System.identityHashCode(log)
        ) as BaseViewModel as ScreenViewModel
        // The state is read on every invocation, so the branch follows the scope at the moment of
        // confirming, not when this object was created.
        if ((ScreenViewModel.call(
                arrayOf<Any?>(viewModel), -232003791, 232003792, System.identityHashCode(viewModel)
            ) as ScreenState).scope() == Scope.CARD_PAYMENT_SCOPE
        ) {
            (Accessors.call(
                arrayOf<Any?>(log), 1598841046, -1598841035, System.identityHashCode(log)
            ) as Function1<Any?, Unit>)
                .invoke(ScreenContract.Result.Destination.CardPayment.INSTANCE)
        } else {
            (Accessors.call(
                arrayOf<Any?>(log), 1598841046, -1598841035, System.identityHashCode(log)
            ) as Function1<Any?, Unit>)
                .invoke(ScreenContract.Result.Destination.Standard.INSTANCE)
        }
    }
}
