package domain

/** What the card delivery address field screens ask of their view model: the options of the field of type [T]. */
interface AddressFieldsProvider<T> {
    /** Loads the options of the field for the address chosen so far ([cardDeliveryAddress]). */
    fun getAddressFields(cardDeliveryAddress: AddressSelectionInput?)
}
