/*
 * Saves the parameter's value through the injected repository, then reports success as a single
 * Unit result; the result callback does nothing with it.
 */
package o

import kotlinx.coroutines.flow.Flow

class SaveInfoUseCase
@InjectConstructor
constructor(private val digest: InfoRepository) : FlowUseCase<InfoParams, Unit>() {
    // Stores the value and emits a single success result
    override fun buildFlow(params: InfoParams): Flow<Outcome<Unit>> {
        // The save runs as soon as buildFlow is called, before anything collects the returned
        // flow.
        digest.save(params.value)
        return singleValueFlow(
            successOutcome(
                value = Unit,
            ),
        )
    }

    override fun onResult(result: Unit) {
    }

    override fun defaultValue() = Unit
}
