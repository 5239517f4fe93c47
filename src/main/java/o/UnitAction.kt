/*
 * Singleton function value, usable wherever a () -> Unit is expected; invoking it does nothing.
 */
package o

internal object UnitAction : () -> Unit {
    override fun invoke() {
        // No-op callback.
    }
}
