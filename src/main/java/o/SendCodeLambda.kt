/*
 * When invoked, asks FlowScreen to send a code for the held screen, always passing the fixed value
 * 162.
 */
package o

internal class SendCodeLambda(private val screen: FlowScreen) : () -> Unit {

    override fun invoke() {
        send()
    }

    fun send() {
        FlowScreen.sendCode(screen, 162)
    }
}
