/*
 * Runs the use case on the input's read value and, through TrueResultFlow, reports true for each
 * result it emits; write returns false.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow

class NfcFlowHelper_Factory @CapturePresenterstartLivenessProcessing2 constructor(private val read: FlowUseCase) : MRZData<StepInput, Boolean>() {

    override fun mapResult(value: Boolean): Boolean = value

    override fun read(input: StepInput): Flow<StepResult<Boolean>> {
        val flow: Flow<StepResult<Void>> = read.read(input.read())
        return TrueResultFlow(flow)
    }

    override fun write(): Boolean = false
}
