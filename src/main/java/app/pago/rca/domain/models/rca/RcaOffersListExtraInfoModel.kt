package app.pago.rca.domain.models.rca

/** What an offer list gets besides its request: whether it lists a custom period, and the user's email if known. */
data class RcaOffersListExtraInfoModel(
    val isCustomPeriod: Boolean,
    val userEmail: String?,
)
