/*
 * Zero-argument callback forwarding each call to DigitScreen.performAction.
 */
package o

internal class DigitRemoteLambda(private val digit: DigitScreen) : () -> Unit {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        DigitScreen.performAction(digit)
    }
}
