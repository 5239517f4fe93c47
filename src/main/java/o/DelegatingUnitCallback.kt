/*
 * Wraps a no-argument callback so that invoking this object simply runs it.
 */
package o

internal class DelegatingUnitCallback(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
