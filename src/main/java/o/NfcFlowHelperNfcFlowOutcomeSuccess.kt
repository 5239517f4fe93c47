/*
 * A flow step whose start calls onCreate on its result object and then returns a flow of a single
 * Unit result; mapResult ignores its value.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow

class NfcFlowHelperNfcFlowOutcomeSuccess @CapturePresenterstartLivenessProcessing2 constructor(private val read: HostedWebModuleResult) : FlowStep<Unit>() {

    override fun mapResult(value: Unit) {
    }

    override fun write() = Unit

    override fun start(): Flow<StepResult<Unit>> {
        // This runs when start is called, before anyone collects the returned flow.
        read.onCreate()
        return StepFlows.read(
            StepResults.of(
                Unit,
                null,
                null,
                null,
                null,
                15
            )
        )
    }
}
