/*
 * Starts with both flags false, then streams repository results or one forced result, each
 * reshaped by ParsedFlow into a FlagState.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow

class FlagStateSource @Injectable constructor(private val repository: FlagRepository, private val digest: FlagSettings) : StateSource<FlagState>() {

    companion object {
        /**
         * Exposes the private digest so StateCollector can read the option setting.
         */
        fun digestOf(parser: FlagStateSource): FlagSettings = parser.digest
    }

    override fun mapState(state: FlagState): FlagState = state

    override fun initialState(): FlagState {
        return FlagState(false, false)
    }

    override fun states(): Flow<StepResult<FlagState>> {

        // A forced flag replaces the repository with a single fixed result
        val item = if (digest.isFlagForced()) {
            FlowFactory.of(
                StepResults.of(
                    digest.isFlagForced()
                )
            )
        } else {
            repository.observe()
        }

        return ParsedFlow(item, this)
    }
}
