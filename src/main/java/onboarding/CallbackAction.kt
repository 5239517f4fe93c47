/*
 * Wraps a no-argument callback so it can be passed wherever a () -> Unit is expected.
 */
package onboarding

class CallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        callback.invoke()
    }
}
