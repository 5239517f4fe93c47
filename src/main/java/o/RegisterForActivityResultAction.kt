/*
 * Wraps another no-argument function and forwards each invocation to it unchanged.
 */
package o

class RegisterForActivityResultAction internal constructor(
    private val action: () -> kotlin.Unit
) : () -> kotlin.Unit {
    override fun invoke() {
        action.invoke()
    }
}
