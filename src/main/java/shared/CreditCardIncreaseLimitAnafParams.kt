package shared

/** Params of a request of the dashboard banners about the product [id]. */
data class CreditCardIncreaseLimitAnafParams(val id: String)
