/*
 * Suspends while forwarding the category id unchanged to listenForCategory, adding nothing.
 */
package app.pago.rca.ui.car.carTalon

internal suspend fun CarTalonViewModel.startListeningForCategory(categoryId: Int) {
    listenForCategory(categoryId)
}
