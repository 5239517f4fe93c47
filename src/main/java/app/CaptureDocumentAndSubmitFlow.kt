/*
 * Loads a flag from the repository, reads it into a boolean with FlagReader and emits that boolean
 * as one step result.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CaptureDocumentAndSubmitFlow @Injectable constructor(
    private val digest: FlagRepository
) : StepSource<Boolean, Boolean>() {

    protected override fun convert(flag: Boolean): Boolean = flag

    protected override fun defaultValue(): Boolean = false

    /**
     * The flow is cold, so each collection calls load again and emits exactly one result before
     * completing.
     */
    override fun observe(): Flow<StepResult<Boolean>> = flow {
        val request = digest.load()
        val sendDocument = FlagReader.read(request)

        val step = StepResults.of(sendDocument)
        emit(step)
    }
}
