/*
 * Always returns true; it supplies the result when an activation key exists.
 */
package o

internal object DefaultTrueSupplier : () -> Boolean {
    override fun invoke(): Boolean = true
}
