package o

import o.WorkflowContract.Event.Reset

class ResetAction(
    private val session: ScreenSession
) : () -> Unit {
    override fun invoke() {
        session.eventHandler()(ScreenContract.Event.Reset)
    }
}
