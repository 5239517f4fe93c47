/*
 * Exposes the repository's capture visibility as a boolean flow that starts at false and passes
 * each value through unchanged.
 */
package o

import domain.Mapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CaptureVisibilityMapper @Injected constructor(
    private val captureRepository: CaptureRepository
) : Mapper<Boolean, Boolean>() {

    override fun map(value: Boolean): Boolean = value

    override fun initialValue(): Boolean = false
    
    /**
     * Being a cold flow, each collection reads the repository once and emits one step.
     */
    override fun source(): Flow<Step<Boolean>> = flow {
        val visibility = captureRepository.visibility()
        emit(stepOf(StepMapper.toBoolean(visibility)))
    }
}
