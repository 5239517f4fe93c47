/*
 * Shows the recharge-SIM transaction details by handing a content renderer the Hilt-provided view
 * model and turning its navigation effects into calls on the screen's domain. The domain must
 * implement Navigator for those casts to succeed.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_recharge_sim.viewmodel.RechargeSimTransactionDetailsViewModel

class RechargeSimTransactionDetailsScreen(val domain: FeatureDomain) : ComposeScreen() {

    override val pages: List<Page> =
        listOf(Page.MAIN)

    @Composable
    override fun Render() {
        val response: ScreenContent<
            RechargeSimTransactionDetailsEvent,
            RechargeSimTransactionDetailsContract.State,
            RechargeSimTransactionDetailsContract.Effect,
            RechargeSimTransactionDetailsContract.Effect.Navigation> = RechargeSimTransactionDetailsContent()

        val viewModel = hiltViewModel<RechargeSimTransactionDetailsViewModel>()

        // Navigation effects: go back, or open the recharge flow for the given number (if any)
        response.Content(viewModel) {
            // Effects other than Back and ToRecharge fall through and are ignored; the `as
            // Navigator` cast throws if domain is not a Navigator.
            if (it is RechargeSimTransactionDetailsContract.Effect.Navigation.Back) {
                (domain as Navigator).navigateBack()
            } else if (it is RechargeSimTransactionDetailsContract.Effect.Navigation.ToRecharge) {
                // Copying into a local lets the null check below smart-cast msisdn to non-null for
                // Msisdn.
                val msisdn = it.msisdn
                // A null msisdn selects Argument.None, so the recharge destination receives no
                // number.
                val type = if (msisdn != null) {
                    Destination.RechargeSim(Destination.RechargeSim.Argument.Msisdn(msisdn))
                } else {
                    Destination.RechargeSim(Destination.RechargeSim.Argument.None)
                }
                (domain as Navigator).navigate(type)
            }

        }
    }
}
