package app.pago.rca.data.dto

import o.DocumentProcessingUseCaseResult

/** The body of the saved offers request (rca/calendar-offers), as o/PagoActivityViewModel builds it. */
class RcaSavedOffersRequestDto(
    @field:DocumentProcessingUseCaseResult("insurerOfferId") val insurerOfferId: String,
)
