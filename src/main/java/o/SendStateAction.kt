/*
 * No-argument callback that sends a prompt message event carrying the text fixed at construction.
 */
package o

internal class SendStateAction(
    private val parser: AuthScreen,
    private val message: String,
) : () -> Unit {
    override fun invoke() {
        send()
    }
    fun send() {
        parser.eventSink().invoke(AuthEvent.Prompt.Message(message))
    }
}
