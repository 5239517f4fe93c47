package app.pago.rca.data.dto

import o.DocumentProcessingUseCaseResult

/** The body of the request that saves a chosen offer (rca/offers): the offer's id, as o/PagoActivityViewModel builds it. */
class SaveRcaOfferRequestDto(
    @field:DocumentProcessingUseCaseResult("id") val id: String,
)
