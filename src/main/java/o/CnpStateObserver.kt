/*
 * Pushes each state from cnpStateFlow into the cnpState view, and run suspends until its coroutine
 * is cancelled.
 */
package o

import domain.PersonDetailFragment

internal class CnpStateObserver(
    private val fragment: PersonDetailFragment,
) {
    suspend fun run() {
        fragment.viewModel.cnpStateFlow.stateFlow.collect { state ->
            fragment.binding.cnpState.setState(state)
        }
    }
}
