package app.pago.rca.domain.models.address

/** The alias of an address as the pickers show it: its name, the URL of its icon and the icon's id. */
data class AddressAlias(
    val name: String?,
    val iconUrl: String,
    val iconId: Int,
)
