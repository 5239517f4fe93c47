package shared

/** Params of a request of the dashboard banners about the product [id]. */
data class CreditCardIncreaseLimitStepParams(val id: String)
