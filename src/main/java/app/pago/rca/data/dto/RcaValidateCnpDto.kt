package app.pago.rca.data.dto

import o.DocumentProcessingUseCaseResult

/** The body of the cnp check request. */
data class RcaValidateCnpDto(
    @field:DocumentProcessingUseCaseResult("cnp") val cnp: String
)
