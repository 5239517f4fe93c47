/*
 * Submits a selection: builds a SelectionRequest from the input's value and type name and returns
 * the repository's flow.
 */
package sdk

import kotlinx.coroutines.flow.Flow

class SubmitSelectionUseCase @Injectable constructor(
    private val repository: SelectionRepository,
) : MRZData<SelectionInput, Void>() {

    companion object {
        /**
         * Reading this field makes SelectionRepository initialize first.
         */
        init {
            SelectionRepository.defaultSeed
        }
    }

    override fun handle(value: Void) {
    }

    override fun reset() = Unit

    override fun createFlow(input: SelectionInput): Flow<ResultState<Void>> = repository.request(
        SelectionRequest(input.value(), input.type().name)
    )
}
