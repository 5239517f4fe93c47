/*
 * Sends a closed-prompt event to the screen's event sink, then sets the screen's loading state to
 * false.
 */
package o

internal class ClosePromptAction(
    private val parser: AuthScreen,
) : () -> Unit {
    override fun invoke() {
        closePrompt()
    }
    fun closePrompt() {
        parser.eventSink().invoke(AuthEvent.Prompt.Closed)
        (AuthScreen.getLoadingState(parser) ?: throw UninitializedPropertyAccessException()).update(false)
    }
}
