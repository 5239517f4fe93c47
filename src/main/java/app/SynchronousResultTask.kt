/*
 * A no-input task emitting a boolean from the digest unchanged, with false as the empty result.
 */
package app

import kotlinx.coroutines.flow.Flow

class SynchronousResultTask @Injectable constructor(
    private val digest: HarakaDigest256
) : NoInputTask<Boolean, Boolean>() {
    override fun emptyResult() = false

    override fun transform(input: Boolean) = input

    override fun fetch(): Flow<DataState<Boolean>> {
        // The digest is queried when fetch() is called, not when the flow is collected.
        return FlowFactory.just(DataState(digest.getSynchronousResult()))
    }
}
