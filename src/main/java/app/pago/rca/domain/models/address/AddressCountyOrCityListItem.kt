package app.pago.rca.domain.models.address

/** A county or a locality as the address pickers list it: its id (the stored entity's number, as text) and name. */
data class AddressCountyOrCityListItem(
    val name: String,
    val id: String,
) {
    /** Which of the two lists a picker shows. */
    enum class AddressDataListType {
        COUNTY,
        LOCALITY,
    }
}
