package app.pago.rca.data.dto

import app.pago.rca.domain.models.consent.ConsentStatus
import o.DocumentProcessingUseCaseResult

/**
 * The user profile of the car insurance part (rca/users), as o/ConsentRecord reads it: the user's consent answer,
 * whether the user's data was deleted and whether the user sees the policy (the fields of UserProfileModel).
 */
class UserProfileDto @JvmOverloads constructor(
    @field:DocumentProcessingUseCaseResult("userConsentStatus") val userConsentStatus: ConsentStatus? = null,
    @field:DocumentProcessingUseCaseResult("deletedData") val deletedData: Boolean? = null,
    @field:DocumentProcessingUseCaseResult("seePolicy") val seePolicy: Boolean? = null,
)
