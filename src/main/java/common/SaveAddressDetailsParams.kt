package common

/** The parameters of save address details. */
data class SaveAddressDetailsParams(
    val value: Any?,
)
