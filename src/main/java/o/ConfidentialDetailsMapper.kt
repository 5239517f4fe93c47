/*
 * Maps ConfidentialData to ConfidentialDetails, turning each null field into an empty string.
 */
@file:JvmName("ConfidentialDetailsMapper")

package o

fun ConfidentialDataModels.ConfidentialData.toConfidentialDetails(): ConfidentialDetails {
    return ConfidentialDetails(card ?: "", cardPassword ?: "", password ?: "", bankPassword ?: "")
}
