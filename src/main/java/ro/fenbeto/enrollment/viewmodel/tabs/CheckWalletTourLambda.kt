/*
 * Maps the wallet tour state to an effect. When the third value of the triple is true, the tour is
 * skipped. Otherwise the tour item list and the second flag are passed on to show it.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabContract
import common.ValueTriple
import shared.Resource as ViewState
import common.WalletTourItem

internal object CheckWalletTourLambda :
    Function1<ViewState<ValueTriple<List<WalletTourItem>, Boolean, Boolean>>, AccountsTabContract.Effect> {
    override fun invoke(walletState: ViewState<ValueTriple<List<WalletTourItem>, Boolean, Boolean>>): AccountsTabContract.Effect =
        if (walletState.data.third) AccountsTabContract.Effect.SkipWalletTour
        else AccountsTabContract.Effect.ShowWalletTour(
            walletState.data.first, walletState.data.second
        )
}
