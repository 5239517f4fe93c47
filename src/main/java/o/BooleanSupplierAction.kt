/*
 * Wraps callback as a no-argument function returning the Boolean its accept() yields.
 */
package o

internal class BooleanSupplierAction(
    private val callback: Callback<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean = callback.accept()
}
