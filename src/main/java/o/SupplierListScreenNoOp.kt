/*
 * Zero-argument callback whose invocation does nothing at all.
 */
package o

internal object SupplierListScreenNoOp : () -> Unit {
    override fun invoke() {
    }
}
