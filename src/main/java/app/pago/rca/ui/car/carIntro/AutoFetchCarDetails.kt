/*
 * Requests car details by registration number only when asked to, when the VIN is not valid and
 * when leasing is off.
 */
package app.pago.rca.ui.car.carIntro

internal suspend fun CarIntroViewModel.autoFetchCarDetails(shouldFetch: Boolean) {
    if (shouldFetch && !isVinValid.value && !isLeasing.value) {
        getCarDetailsFromRegistrationNumber(registrationNumberFlow.value)
    }
}
