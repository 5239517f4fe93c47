package app.pago.rca.ui.car.carIntro

import shared.ValidationResult
internal suspend fun CarIntroViewModel.updateVinValidity() {
    // Unlike the registration number path, the auto-validate argument is always false here.
    isVinValid.emit(ValidationResult.combineValidation(validateVin(), false))
}
