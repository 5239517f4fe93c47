/*
 * Provides a single shared no-argument function that does nothing when invoked.
 */
package o

internal object EmptyHandler : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
