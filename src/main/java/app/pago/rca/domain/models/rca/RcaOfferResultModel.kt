/*
 * Builds one offers result from either of two response DTOs: a missing active flag becomes false,
 * and each offer is converted to RcaOfferModel and sorted by its order.
 */
package app.pago.rca.domain.models.rca

import app.pago.rca.data.dto.RcaDiscountOffersResponseDto
import app.pago.rca.data.dto.RcaOffersResponseDto

data class RcaOfferResultModel(
    val hasActiveRca: Boolean,
    val expirationDateRca: Long?,
    val offers: List<RcaOfferModel>?,
    val errorMessage: String? = null,
) {
    /**
     * A null offers list stays null rather than becoming empty, and sortedBy is stable, so offers
     * with equal order keep their response order.
     */
    constructor(dto: RcaOffersResponseDto) : this(
        hasActiveRca = dto.hasActiveRca ?: false,
        expirationDateRca = dto.expirationDateRca,
        offers = dto.offers
            ?.map { RcaOfferModel(it) }
            ?.sortedBy { it.order },
        errorMessage = dto.errorMessage,
    )

    /**
     * Maps the discount response exactly as the constructor above maps the plain offers response.
     */
    constructor(dto: RcaDiscountOffersResponseDto) : this(
        hasActiveRca = dto.hasActiveRca ?: false,
        expirationDateRca = dto.expirationDateRca,
        offers = dto.offers
            ?.map { RcaOfferModel(it) }
            ?.sortedBy { it.order },
        errorMessage = dto.errorMessage,
    )
}
