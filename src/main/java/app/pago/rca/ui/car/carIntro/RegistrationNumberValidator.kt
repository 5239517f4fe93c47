/*
 * Checks the typed registration number against registrationNumberRegex and against cars already
 * added, then emits the combined result into isRegNumberValid, with shouldAutoValidate passed on
 * to validate.
 */
package app.pago.rca.ui.car.carIntro

import domain.FieldCheck.Companion.validate
internal suspend fun CarIntroViewModel.validateRegistrationNumberInput(registrationNumber: String) {
    val shouldAutoValidate = shouldAutoValidateRegistrationNumber(registrationNumber)
    val isInputValid = registrationNumberRegex.matcher(registrationNumber).matches()
    // The duplicate lookup runs only for input that matches the pattern; input that does not match
    // counts as not doubled.
    val isCarDoubled = if (isInputValid) isCarAlreadyAdded() else false

    val baseValidation = validateRegistrationNumber(isInputValid, isCarDoubled)
    isRegNumberValid.emit(
        baseValidation.validate(
            shouldAutoValidate
        )
    )
}
