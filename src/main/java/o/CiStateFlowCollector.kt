/*
 * Suspends while collecting stateFlow() of the ci state, handing every value to CiStateCollector.
 */
package o

internal suspend fun PersonFormFragment.collectCiState() {
    viewModel.ciStateFlow.stateFlow().collect(CiStateCollector(this))
}
