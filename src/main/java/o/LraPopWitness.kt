/*
 * Emits the generator's flow when the digest's pop flag is set, clearing the flag first; otherwise
 * it emits a single false step.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class LraPopWitness @CapturePresenterstartLivenessProcessing2 constructor(
    private val digest: Digest,
    private val generator: Generator,
) : WitnessBase<Boolean>() {

    override val loading: Boolean
        get() = false

    /**
     * shouldPop() is read when observe() is called, not each time the flow is collected.
     */
    override fun observe(): Flow<Step<Boolean>> =
        flowOf(digest.shouldPop()).flatMapLatest { mustPop ->
            if (mustPop) {
                // Reset the flag before switching to the generator's flow
                digest.setShouldPop(false)
                generator.flow()
            } else {
                flowOf(StepFactory.read(false).toStep())
            }
        }

    override fun read(value: Boolean): Boolean = value
}
