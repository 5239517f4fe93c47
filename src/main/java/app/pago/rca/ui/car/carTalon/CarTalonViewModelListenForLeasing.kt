/*
 * Suspends while forwarding the leasing id unchanged to listenForLeasing, adding nothing.
 */
package app.pago.rca.ui.car.carTalon

internal suspend fun CarTalonViewModel.startListeningForLeasing(leasingId: Int) {
    listenForLeasing(leasingId)
}
