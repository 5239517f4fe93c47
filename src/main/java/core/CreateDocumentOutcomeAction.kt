/*
 * Records the given outcome in the shared flow state; on success it also clears the pending result
 * and ends the flow.
 */
package core

class CreateDocumentOutcomeAction @InjectedConstructor constructor(
    private val flowState: NfcFlowState
) : UseCase<DocumentOutcomeParams, Unit>() {
    override fun buildTask(): Task<Unit> =
        Task.Builders.fromAction(Task.Companion) {
            flowState.recordOutcome(params().outcome)
            // Any other outcome leaves both flags as they were.
            if (params().outcome == DocumentOutcomeStatus.SUCCESSFUL) {
                flowState.setResultPending(false)
                flowState.setFlowActive(false)
            }
        }
}
