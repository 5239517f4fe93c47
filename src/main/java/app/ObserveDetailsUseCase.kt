/*
 * Exposes details from DetailsRepository in two forms. resultFlow observes details and mapResult
 * turns each response into a DetailsUiModel. createFlow observes details for one id and toState
 * converts each value into a DetailsState, and both forms start from zero-valued initial results.
 */
package app

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

/**
 * @suppress
 */
internal class ObserveDetailsUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: DetailsRepository
) : FlowUseCase<DetailsResponse, DetailsUiModel>() {

    override fun mapResult(o: DetailsResponse): DetailsUiModel =
        DetailsMapper.toUiModel(o)

    override fun initialResult(): DetailsUiModel {
        return DetailsUiModel(0.toByte())
    }

    override fun resultFlow(): Flow<DataResult<DetailsResponse>> =
        repository.observeDetails()

    override fun toState(data: Details): DetailsState {
        return DetailsStateMapper.toState(data)
    }

    override fun initialState(): DetailsState {
        return DetailsState(0)
    }

    override fun createFlow(params: DetailsParams): Flow<Resource<Details>> {
        // Only the id from params reaches the repository.
        return repository.observeDetails(params.id)
    }
}
