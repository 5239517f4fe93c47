/*
 * Passes the repository's state flow through unchanged, since mapState returns its input, and
 * gives UiState built from a zero byte as the initial state.
 */
package app

import kotlinx.coroutines.flow.Flow

class ObserveUiStateUseCase @Injectable constructor(
    private val repository: StateRepository<UiState>
) : BaseStateUseCase<UiState>() {

    protected override fun initialState(): UiState {
        return UiState(0.toByte())
    }

    protected override fun mapState(state: UiState): UiState {
        return state
    }

    public override fun sourceFlow(): Flow<StateResult<UiState>> {
        return this.repository.observe()
    }
}
