/*
 * Saves the flag as true through the injected store, then returns a flow emitting one result
 * holding true.
 */
package core

import kotlinx.coroutines.flow.Flow

class EnableFlagUseCase @InjectConstructor constructor(
    private val digest: FlagStore
) : FlowUseCase<Boolean, Boolean>() {
    override fun map(input: Boolean): Boolean {
        return input
    }

    override fun falseValue(): Boolean {
        return false
    }

    override fun flow(): Flow<ResultState<Boolean>> {
        // This runs when flow() is called, before anything collects the returned flow.
        digest.saveFlag(true)
        return SingleFlows.of(ResultState(true))
    }
}
