/*
 * Supplies a summary stream for the params id from the repository, maps a summary to its state
 * through SummaryStateMapper, and defines a starting state of three empty fields.
 */
package app

import kotlinx.coroutines.flow.Flow

class ObserveSummaryUseCase @InjectConstructor constructor(
    private val repository: SummaryRepository
) : FlowInteractor<SummaryParams, Summary, SummaryState>() {

    override fun toState(data: Summary): SummaryState {
        return SummaryStateMapper.toState(data)
    }

    override fun createFlow(params: SummaryParams): Flow<Resource<Summary>> {
        return repository.observeSummary(params.id)
    }

    override fun initialState(): SummaryState {
        return SummaryState("", "", "")
    }
}
