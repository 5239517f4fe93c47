/*
 * Provides a single shared handler that does nothing and returns Unit when invoked.
 */
package o

internal object NoOpHandler : Function0<Unit> {
    override fun invoke(): Unit {
        return Unit
    }
}
