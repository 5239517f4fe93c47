/*
 * Shows the pending peer-to-peer transaction screen as a navigation destination. It gets the
 * screen's view model from Hilt and turns the screen's navigation effects into calls on the
 * navigator.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.p2p.viewmodel.PendingP2PTransactionViewModel

/**
 * The dao object must also be a NavigationController at runtime, because all three effect branches
 * cast it, and a failed cast throws.
 */
class PendingP2PTransactionDestination(
    val dao: AppNavigator
) : ComposeDestination() {
    override val options: List<DestinationOption> =
        listOf(DestinationOption.DEFAULT)

    @Composable
    override fun Content() {
        val screen = PendingP2PTransactionScreen()
        // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
        // recomposition reuses the same view model.
        val pendingP2PTransactionViewModel: PendingP2PTransactionViewModel = hiltViewModel()

        // ToRoute passes on the effect's own route, and ToRoot goes to the fixed RootDestination.
        screen.Render(
            viewModel = pendingP2PTransactionViewModel,
            onAction = {
                when (it) {
                    is PendingP2PTransactionContract.Effect.Navigation.ToRoute -> (this@PendingP2PTransactionDestination.dao as NavigationController).navigateToRoute(
                        route = it.route
                    )

                    is PendingP2PTransactionContract.Effect.Navigation.Back -> {
                        (this@PendingP2PTransactionDestination.dao as NavigationController).navigateBack(
                            false
                        )
                    }

                    is PendingP2PTransactionContract.Effect.Navigation.ToRoot -> (this@PendingP2PTransactionDestination.dao as NavigationController).navigateToDestination(
                        RootDestination
                    )
                }
            }
        )
    }
}
