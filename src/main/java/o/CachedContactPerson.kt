package o

/** A contact stored in the local cache: its name and the phone number it is reached at. */
data class CachedContactPerson(
    val name: String?,
    val phoneNumber: String,
)
