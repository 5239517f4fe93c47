/*
 * Builds a callback action that records the declined-terms exit reason, then flags the shared flow
 * state as both completed and cancelled.
 */
package verification

class TermsDeclinedActionStep @InjectedConstructor constructor(
    private val flowState: FlowStateHolder
) : ActionStep<Unit>() {

    override fun createAction(): StepAction<Unit> =
        StepAction.fromCallback {
            flowState.setExitReason(ExitReason.ONFIDO_TNC_NOT_ACCEPTED)
            flowState.setCompleted(true)
            flowState.setCancelled(true)
        }
}
