/*
 * Looks up a supplier's logo from its logoIconUuId on every call.
 */
package o

import ro.fenbeto.feature_pago.model.OpSupplierModel

internal class SupplierRowLogoModel(private val model: OpSupplierModel) : () -> Any? {
    override fun invoke(): Any? {
        return SupplierLogo.Factory.fromIconId(model.logoIconUuId)
    }
}
