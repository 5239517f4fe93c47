/*
 * Forwards each invocation to the wrapped callback; holds no other state.
 */
package o

internal class NfcNotSupportedScreenPromiseAction(
    internal val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        action.invoke()
    }
}
