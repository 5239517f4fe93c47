package o

/**
 * Leaves the screen when authentication is required; otherwise continues.
 */
internal class SyncPromptAction(
    private val screen: SecurityCheckScreen,
) : () -> Unit {
    override fun invoke() {

        val state = screen.resultOf()
        if (state == AuthState.Required) {
            screen.eventSink()(SecurityCheckEvent.Action.Navigation.Exit.Requested)

        } else {
            screen.eventSink()(SecurityCheckEvent.Action.Continue)
        }
    }
}
