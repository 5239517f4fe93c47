/*
 * Forwards each invocation to the wrapped no-argument callback, unchanged.
 */
package o

internal class NfcNotSupportedScreenDismissAction(
    internal val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        action.invoke()
    }
}
