package app.pago.rca.data.dto

import o.DocumentProcessingUseCaseResult

/** The server's answer to a request for the discounted car insurance offers. */
data class RcaDiscountOffersResponseDto(
    @field:DocumentProcessingUseCaseResult("hasActiveRca") val hasActiveRca: Boolean? = null,
    @field:DocumentProcessingUseCaseResult("expirationDateRca") val expirationDateRca: Long? = null,
    @field:DocumentProcessingUseCaseResult("offers") val offers: List<RcaOfferDto>? = null,
    @field:DocumentProcessingUseCaseResult("errorMessage") val errorMessage: String? = null,
)
