/*
 * Emits a null address-page signal, then saves the car once emit returns.
 */
package app.pago.rca.ui.car.carTalon

internal suspend fun CarTalonViewModel.emitAddressPageAndSave() {
    _showAddressPage.emit(null)
    savePagoCar()
}
