/*
 * Suspends while calling listenForTalonPosition with no arguments, adding no other logic.
 */
package app.pago.rca.ui.car.carTalon

internal suspend fun CarTalonViewModel.startListeningForTalonPosition() {
    listenForTalonPosition()
}
