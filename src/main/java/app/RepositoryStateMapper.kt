/*
 * Uses the repository's observed flow as the source and turns each SourceData into a UiState
 * through UiStateFactory, starting from a default UiState before any data arrives.
 */
package app

import kotlinx.coroutines.flow.Flow

class RepositoryStateMapper @InjectedConstructor constructor(private val repository: DataRepository) :
    FlowStateMapper<SourceData, UiState>() {
    override fun source(): Flow<Outcome<SourceData>> {
        return repository.observe()
    }

    override fun map(data: SourceData): UiState {
        return UiStateFactory.create(data)
    }

    override fun initialState(): UiState {
        return UiState(0.toByte())
    }
}
