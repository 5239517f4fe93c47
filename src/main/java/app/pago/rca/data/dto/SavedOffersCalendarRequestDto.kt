package app.pago.rca.data.dto

import o.DocumentProcessingUseCaseResult

/** The body of the saved offers calendar request (rca/calendar), as o/PagoActivityViewModel builds it. */
class SavedOffersCalendarRequestDto(
    @field:DocumentProcessingUseCaseResult("state") val state: String,
    @field:DocumentProcessingUseCaseResult("insurerCode") val insurerCode: String,
    @field:DocumentProcessingUseCaseResult("insurerOfferId") val insurerOfferId: String,
)
