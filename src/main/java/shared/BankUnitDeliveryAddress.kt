package shared

/** The bank unit where a card is delivered, with the phone number of the person who picks it up. */
data class BankUnitDeliveryAddress(
    val bankUnitId: String,
    val bankUnitName: String,
    val bankUnitAddress: String,
    val bankUnitCity: String,
    val phoneNumber: String,
)
