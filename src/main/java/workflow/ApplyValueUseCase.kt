/*
 * Calls initViewTreeOwners with the given value, then emits one true result; mapResult passes the
 * Boolean through unchanged.
 */
package workflow

import kotlinx.coroutines.flow.Flow

class ApplyValueUseCase @DependencyConstructor constructor(private val read: HarakaDigest256) : MRZData<ApplyValueParams, Boolean, Boolean>() {

    override fun write(): Boolean {
        return false
    }

    override fun mapResult(value: Boolean): Boolean {
        return value
    }

    override fun read(params: ApplyValueParams): Flow<StepResult<Boolean>> {
        return FlowBuilder.build {
            read.initViewTreeOwners(params.value)
            // Emitted only after that call returns, so if it throws no true result is emitted.
            emit(StepResults.of(true))
        }
    }
}
