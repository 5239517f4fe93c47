/*
 * Recomputes VIN validity and emits it, always passing false to validate.
 */
package app.pago.rca.ui.car.carIntro

import domain.FieldCheck.Companion.validate
internal suspend fun CarIntroViewModel.updateVinValidity() {
    isVinValid.emit(validateVin().validate(false))
}
