/*
 * Runs the wrapped action on every call, ignoring the Boolean value.
 */
package o

class RemoteActionBooleanLambda(private val action: () -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        onResult()
    }

    private fun onResult() {
        action()
    }
}
