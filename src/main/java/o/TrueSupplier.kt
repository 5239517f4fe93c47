/*
 * Supplier that returns true on every call and takes no input.
 */
package o

internal object TrueSupplier : () -> Boolean {
    override fun invoke() = true
}
