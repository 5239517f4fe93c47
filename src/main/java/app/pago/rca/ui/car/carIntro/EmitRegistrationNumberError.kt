package app.pago.rca.ui.car.carIntro

/*
 * Emits Registration Number error.
 */
internal suspend inline fun CarIntroViewModel.emitRegistrationNumberError(
    error: Int?
) = _shouldShowError.emit(1 to error)
