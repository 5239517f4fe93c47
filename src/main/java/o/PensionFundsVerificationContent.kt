/*
 * Binds the pension funds verification route to its Compose screen, handing the screen a
 * Hilt-provided view model and forwarding its Back navigation effect to the injected navigator.
 */
package o

import common.AppNavigator
import domain.PensionFundsVerificationContract

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.pensions.viewmodel.PensionFundsVerificationViewModel

class PensionFundsVerificationContent(
    private val impl: AppNavigator
) : NavigationDestination() {
    /**
     * This destination answers to this single route only.
     */
    override val pages: List<NavigationRoute> = listOf(Routes.PENSION_FUNDS_VERIFICATION)

    @Composable
    override fun Content() {
        val screen = PensionFundsVerificationScreen()
        val viewModel = hiltViewModel<PensionFundsVerificationViewModel>()
        // Any navigation effect other than Back is ignored here.
        screen.Content(viewModel) { navigation ->
            // Leaves the screen when the view model asks to go back.
            if (navigation is PensionFundsVerificationContract.Effect.Navigation.Back) {
                impl().navigateBack()
            }
        }
    }

    final fun impl(): AppNavigator {
        return this.impl
    }
}
