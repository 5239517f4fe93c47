/*
 * Bundles the licence flag with its start and end dates into one Triple.
 */
package app.pago.rca.ui.person.detail

internal suspend fun hasDriverLicenseValidationFlow(
    hasLicense: Boolean,
    startDate: String,
    endDate: String
): Triple<Boolean, String, String> {
    return Triple(hasLicense, startDate, endDate)
}
