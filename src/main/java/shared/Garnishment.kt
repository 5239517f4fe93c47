package shared

/** A garnishment on the customer's accounts as the garnishments list shows it. */
data class Garnishment(val id: String, val institutionAndBeneficiary: String)
