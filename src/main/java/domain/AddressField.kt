package domain

/** One field of an address form: the text typed and whether it was found invalid. */
data class AddressField(val value: String, val isError: Boolean)
