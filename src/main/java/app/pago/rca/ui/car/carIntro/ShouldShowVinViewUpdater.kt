/*
 * Emits the given flag into _shouldShowVinView unchanged, with no checks.
 */
package app.pago.rca.ui.car.carIntro

internal suspend fun CarIntroViewModel.updateShouldShowVinView(shouldAutoValidate: Boolean) {
    _shouldShowVinView.emit(shouldAutoValidate)
}
