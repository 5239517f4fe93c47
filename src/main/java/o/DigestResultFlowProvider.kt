/*
 * Feeds a Boolean result stream to the ResultFlowProvider base, wrapping the mapped digest value
 * in one FlowResult and passing Boolean values through unchanged.
 */
package o

import kotlinx.coroutines.flow.Flow

class DigestResultFlowProvider @CapturePresenterstartLivenessProcessing2 constructor(
    private val digest: DigestSource
) : ResultFlowProvider<Boolean>() {
    /**
     * Identity mapping, since results are already Boolean.
     */
    override fun toBoolean(value: Boolean): Boolean {
        return value
    }

    override fun defaultValue(): Boolean {
        return false
    }

    // Emits a single result built from the digest's current value.
    override fun events(): Flow<FlowResult<Boolean>> {
        return invokeSuspendchangeCameraState.RemoteActionCompatParcelizer {
            // The digest is read when this block runs, not at construction.
            emit(
                FlowResults.create(
                    ResultMapper.map(digest.value()),
                    null,
                    null,
                    null,
                    null,
                    15
                )
            )
        }
    }
}
