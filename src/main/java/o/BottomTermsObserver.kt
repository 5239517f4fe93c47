/*
 * Shows the view model's latest bottom terms text through TermsTextUpdater, dropping updates that
 * a newer value supersedes.
 */
package o

import kotlinx.coroutines.flow.collectLatest

class BottomTermsObserver(private val screen: PaymentTermsActivity) {
    suspend fun observe() {
        screen.viewModel.bottomTextTermsAndConditions.collectLatest(
            TermsTextUpdater(screen)::runSuspend
        )
    }
}
