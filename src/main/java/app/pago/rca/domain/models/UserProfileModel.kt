package app.pago.rca.domain.models

import app.pago.rca.domain.models.consent.ConsentStatus

/**
 * The Pago user's profile as the RCA screens read it: the consent answer, whether the user's data was deleted, and
 * whether the user sees the policy in the app.
 */
data class UserProfileModel(
    val consentStatus: ConsentStatus,
    val deletedData: Boolean,
    val seePolicy: Boolean?,
)
