package app.pago.rca.ui.car.carIntro

/*
 * Emits VIN error.
 */
internal suspend inline fun CarIntroViewModel.emitVinError(
    error: Int?
) = _shouldShowError.emit(2 to error)
