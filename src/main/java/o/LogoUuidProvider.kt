/*
 * Computes the logo value for the supplier shown on the screen by reading the current supplier
 * from the screen's view model.
 */
package o

import ro.fenbeto.feature_pago.model.OpSupplierModel

internal class LogoUuidProvider(
    private val outer: SupplierDetailsScreen
) : () -> Any? {
    override fun invoke(): Any? {
        val repository = LogoImage.Companion
        val outerRef = this.outer
        // Resolves the screen's view model through the dispatcher
        val loader: SupplierDetailsViewModel =
            ScreenDispatcher.dispatch(
                arrayOf<Any?>(outerRef),
                -1157186570,
                1157186579,
                System.identityHashCode(outerRef)
            ) as SupplierDetailsViewModel
        // The cast requires the supplier's current value to be an OpSupplierModel, so any other
        // value, null included, throws here.
        val model = loader.supplier().value() as OpSupplierModel
        return repository.fromUuid(model.logoIconUuId)
    }
}
