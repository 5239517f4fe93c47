/*
 * Suspends while forwarding the brand id unchanged to listenForBrand, adding nothing.
 */
package app.pago.rca.ui.car.carTalon

internal suspend fun CarTalonViewModel.startListeningForBrand(brandId: Int) {
    listenForBrand(brandId)
}
