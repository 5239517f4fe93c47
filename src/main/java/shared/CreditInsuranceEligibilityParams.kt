package shared

/** Params of a request of the dashboard banners about the product [id]. */
data class CreditInsuranceEligibilityParams(val id: String)
