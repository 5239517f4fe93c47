package app

import kotlinx.coroutines.flow.Flow

class ObserveDetailsUseCase @InjectConstructor constructor(
    private val repository: DetailsRepository
) : FlowInteractor<DetailsParams, Details, DetailsState>() {

    override fun toState(data: Details): DetailsState {
        return DetailsStateMapper.toState(data)
    }

    override fun initialState(): DetailsState {
        // Starting state: a DetailsState built from zero, before toState maps any Details.
        return DetailsState(0)
    }

    override fun createFlow(params: DetailsParams): Flow<Resource<Details>> {
        return repository.observeDetails(params.id)
    }
}
