/*
 * Sends each empty-list message from the view model to CarCountTextSetter, keeping only the
 * latest.
 */
package o

import kotlinx.coroutines.flow.collectLatest

class EmptyListMessageObserver(private val screen: PaymentTermsActivity) {
    suspend fun observe() {
        screen.viewModel.emptyListMessage.collectLatest(
            CarCountTextSetter(screen)
        )
    }
}
