/*
 * Builds a callback action that marks the shared flow state as confirmed.
 */
package verification

class ConfirmActionStep @InjectedConstructor constructor(
    private val flowState: FlowStateHolder
) : ActionStep<Unit>() {

    override fun createAction(): StepAction<Unit> =
        StepAction.fromCallback {
            flowState.setConfirmed(true)
        }
}
