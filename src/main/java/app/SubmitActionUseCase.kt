package app

import kotlinx.coroutines.flow.Flow

class SubmitActionUseCase @InjectConstructor constructor(
    private val repository: ActionRepository
) : FlowInteractor<ActionParams, Unit, Unit>() {

    /**
     * The state type is Unit, so the starting state carries nothing.
     */
    override fun initialState() {
    }

    override fun createFlow(params: ActionParams): Flow<Resource<Unit>> {
        return repository.submit(params)
    }

    // The action yields no data, so there is nothing to map.
    override fun toState(data: Unit) {
    }
}
