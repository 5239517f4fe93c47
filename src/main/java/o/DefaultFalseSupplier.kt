/*
 * Supplies a constant false for DefaultFunctionProvider's quiet offline branch.
 */
package o

internal object DefaultFalseSupplier : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
