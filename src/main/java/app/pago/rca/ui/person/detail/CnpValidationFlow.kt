/*
 * Pairs a CNP string with its validity flag as one value.
 */
package app.pago.rca.ui.person.detail

internal suspend fun cnpValidationFlow(
    cnp: String,
    valid: Boolean
): Pair<String, Boolean> {
    return cnp to valid
}
