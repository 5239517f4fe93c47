/*
 * Sends a failed-prompt event to the screen's event sink, then sets the screen's loading state to
 * false. A null state throws.
 */
package o

internal class FailurePromptAction(
    private val parser: AuthScreen,
) : () -> Unit {
    override fun invoke() {
        failurePrompt()
    }
    fun failurePrompt() {
        parser.eventSink().invoke(AuthEvent.Prompt.Failed)
        (AuthScreen.getLoadingState(parser) ?: throw UninitializedPropertyAccessException()).update(false)
    }
}
