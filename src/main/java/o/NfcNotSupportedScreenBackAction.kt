/*
 * Wraps a callback so that invoking this object runs it.
 */
package o

internal class NfcNotSupportedScreenBackAction(
    internal val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        action.invoke()
    }
}
