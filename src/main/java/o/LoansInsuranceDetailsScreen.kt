/*
 * Shows the loans insurance details UI as a screen, backed by a Hilt-provided view model, and
 * finishes through the navigator when the UI emits the close effect.
 */
package o

import shared.ComposeScreen

import common.AppNavigator

import shared.Navigator

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.loans.viewmodel.LoansInsuranceDetailsViewModel

class LoansInsuranceDetailsScreen(val navigator: Navigator) : ComposeScreen() {

    private val pages = listOf(ScreenPage.INSURANCE_DETAILS)

    @Composable
    override fun Content() {
        // Not wrapped in remember, so each recomposition builds a new UI object.
        val instance = LoansInsuranceDetailsUi()

        instance.Content(hiltViewModel<LoansInsuranceDetailsViewModel>()) {
            // Only Close is handled here, and every other effect is ignored.
            when (it) {
                is LoansInsuranceDetailsContract.State.Event.Effect.Close -> updateNavStateAndFinishDefaults(navigator as AppNavigator)
                else -> { /* Do nothing */ }
            }
        }
    }

    override fun pages() = pages
}
