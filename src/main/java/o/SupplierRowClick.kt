/*
 * Zero-argument click callback that passes its bound supplier model to the stored function.
 */
package o

import ro.fenbeto.feature_pago.model.OpSupplierModel

internal class SupplierRowClick(private val function: (OpSupplierModel) -> Unit, private val model: OpSupplierModel) : () -> Unit {
    override fun invoke() {
        click()
    }

    fun click() {
        function.invoke(model);
    }
}
