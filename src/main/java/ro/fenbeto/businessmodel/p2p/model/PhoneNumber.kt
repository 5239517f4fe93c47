package ro.fenbeto.businessmodel.p2p.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * A phone number of a contact: the number, its contacts type and primary flags, the country code
 * it is read in and whether it belongs to a BT account.
 */
@Parcel
class PhoneNumber @ParcelConstructor constructor(
    var contactPhoneNumber: String,
    val countryCode: String?,
    val type: Int,
    val isPrimary: Boolean,
    val isSuperPrimary: Boolean,
    var hasBtAccount: Boolean,
) {

    constructor(contactPhoneNumber: String, countryCode: String? = null) :
        this(contactPhoneNumber, countryCode, 0, false, false, false)

    /** A number read from the contacts: [isPrimary] and [isSuperPrimary] are the contacts' 0/1 columns. */
    constructor(contactPhoneNumber: String, type: Int, isPrimary: Short, isSuperPrimary: Short) :
        this(contactPhoneNumber, null, type, isPrimary.toInt() != 0, isSuperPrimary.toInt() != 0, false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumber) return false
        return contactPhoneNumber == other.contactPhoneNumber && countryCode == other.countryCode
    }

    override fun hashCode(): Int = 31 * contactPhoneNumber.hashCode() + (countryCode?.hashCode() ?: 0)

    companion object {
        /** The contacts type shown for a number whose [type] has no label: a mobile number. */
        @JvmStatic
        fun defaultTypeIndex(): Int = android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
    }
}
