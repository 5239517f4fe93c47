package app.pago.rca.data.dto

import app.pago.rca.domain.models.consent.ConsentStatus
import o.DocumentProcessingUseCaseResult

/** The answer to the consent update (rca/options), as o/ConsentManager reads it. */
class ConsentResponseDto(
    @field:DocumentProcessingUseCaseResult("deletedData") val deletedData: Boolean,
    @field:DocumentProcessingUseCaseResult("userConsentStatus") val userConsentStatus: ConsentStatus,
)
