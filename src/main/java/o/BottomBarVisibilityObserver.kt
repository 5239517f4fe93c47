/*
 * Passes the view model's bottom-bar visibility values to an updater, keeping only the latest one.
 */
package o

import kotlinx.coroutines.flow.collectLatest

class BottomBarVisibilityObserver(private val screen: PaymentTermsActivity) {
    suspend fun observe() {
        screen.viewModel.bottomBarVisibility.collectLatest(
            BottomBarVisibilityUpdater(screen)::update
        )
    }
}
