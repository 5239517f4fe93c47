package app.pago.rca.data.dto

import o.DocumentProcessingUseCaseResult

/** The server's answer to a request for car insurance offers. */
data class RcaOffersResponseDto(
    @field:DocumentProcessingUseCaseResult("hasActiveRca") val hasActiveRca: Boolean? = null,
    @field:DocumentProcessingUseCaseResult("expirationDateRca") val expirationDateRca: Long? = null,
    @field:DocumentProcessingUseCaseResult("offers") val offers: List<RcaOfferDto>? = null,
    @field:DocumentProcessingUseCaseResult("errorMessage") val errorMessage: String? = null,
)
