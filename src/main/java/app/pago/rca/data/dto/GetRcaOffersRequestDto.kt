/*
 * Forms the body of the offers request. Each field is tagged with a name string in its annotation,
 * and the secondary constructor fills all seven fields from a domain request model.
 */
package app.pago.rca.data.dto

import app.pago.rca.domain.models.PagoOffersExperimentDetails
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.domain.models.rca.RcaOfferRequestModel
import o.DocumentProcessingUseCaseResult

/** The body of the offers request (rca/offers): the fields of the [RcaOfferRequestModel] it is built from. */
class GetRcaOffersRequestDto(
    @field:DocumentProcessingUseCaseResult("car") val car: PagoCar,
    @field:DocumentProcessingUseCaseResult("period") val period: Int,
    @field:DocumentProcessingUseCaseResult("startDate") val startDate: Long,
    @field:DocumentProcessingUseCaseResult("drivers") val drivers: List<PagoPerson>,
    @field:DocumentProcessingUseCaseResult("owner") val owner: PagoPerson,
    @field:DocumentProcessingUseCaseResult("isDirectExpenseAccount") val isDirectExpenseAccount: Boolean,
    @field:DocumentProcessingUseCaseResult("experimentOfferDetails") val experimentOfferDetails: List<PagoOffersExperimentDetails>,
) {
    /**
     * Passes the model's values as they are, in declaration order, with no conversion or checks.
     */
    constructor(model: RcaOfferRequestModel) : this(
        model.car,
        model.period,
        model.startDate,
        model.drivers,
        model.owner,
        model.isDirectExpenseAccount,
        model.experimentOfferDetails,
    )
}
