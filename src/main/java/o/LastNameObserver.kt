/*
 * Pushes each lastNameStateFlow state into the footerHidden view, and run suspends until
 * cancelled.
 */
package o

import domain.PersonDetailFragment

internal class LastNameObserver(
    private val fragment: PersonDetailFragment,
) {
    suspend fun run() {
        fragment.viewModel.lastNameStateFlow.stateFlow.collect { state ->
            fragment.binding.footerHidden.setState(state)
        }
    }
}
