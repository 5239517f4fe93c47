/*
 * Wraps a ReadTarget as a no-argument function; each invocation calls its read().
 */
package app

internal class ReadAction(
    private val module: ReadTarget
) : Function0<Unit> {
    override fun invoke() {
        readModule()
    }

    fun readModule() {
        module.read()
    }
}
