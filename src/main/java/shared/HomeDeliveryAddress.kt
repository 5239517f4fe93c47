package shared

/** The home delivery address as the screens and requests carry it. */
data class HomeDeliveryAddress(
    val county: String?,
    val city: String?,
    val street: String?,
    val streetNumber: String?,
    val phoneNumber: String?,
    val apartment: String?,
    val sector: String?,
    val locality: String?,
    val block: String?,
    val staircase: String?,
    val floor: String?,
)
