package app

/** A phone number kept on the device from an earlier contacts sync. */
data class StoredPhoneNumber(private val phoneNumber: String) {
    fun getPhoneNumber(): String = phoneNumber
}
