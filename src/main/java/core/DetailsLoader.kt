/*
 * Loads a details state through the repository: initialState supplies an empty state with blank
 * strings, empty lists and false flags, execute turns a request's two keys into a query flow, and
 * transform passes each state through unchanged.
 */
package core

import kotlinx.coroutines.flow.Flow

class DetailsLoader @InjectConstructor constructor(
    private val repository: DetailsRepository
) : StateUseCase<DetailsState, DetailsRequest>() {

    override fun initialState(): DetailsState {
        // This single false value fills every boolean slot of the initial state.
        val flag = false
        return DetailsState(
            "", "", "", emptyList(), "", "", "", emptyList(), "", "", emptyList(), "", "", "", "", "",
            DetailsFlags(flag, flag), emptyList(), "", "", flag, emptyList(), flag
        )
    }

    override fun execute(input: DetailsRequest): Flow<LoadResult<DetailsState>> {
        return repository.fetch(DetailsQuery(input.primary(), input.secondary()))
    }

    // Returns the state unchanged.
    override fun transform(state: DetailsState): DetailsState {
        return state
    }
}
