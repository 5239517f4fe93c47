/*
 * Produces a Resumed event carrying the captured isNewAccount value each time it is invoked.
 */
package ro.fenbeto.fx.viewmodel.accounts

import common.AccountScreenContract

internal class FxSelectAccountViewModelOnResumeLambda(
    private val isNewAccount: Boolean
) : () -> AccountScreenContract.Event {
    override fun invoke(): AccountScreenContract.Event {
        return AccountScreenContract.Event.Resumed(isNewAccount)
    }
}
