package o

import kotlinx.coroutines.CoroutineScope

internal class LoanStepCollector(
    private val readState: ReadFlag,
    private val flow: LoanOriginationFlow
) {
    // Runs as a coroutine body; the scope itself is not used.
    suspend fun collect(scope: CoroutineScope) {
        // Only a read flag sends ReadDefault; otherwise collecting sends nothing.
        if (readState.isRead()) {
            flow.stepHandler().invoke(LoanStepTarget.Read.ReadDefault)
        }
    }
}
