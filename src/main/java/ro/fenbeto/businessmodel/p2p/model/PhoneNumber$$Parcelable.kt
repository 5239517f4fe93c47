/*
 * Parcels a PhoneNumber as an id, its number and country code, its contacts type and three flags,
 * and reads them back into the primary constructor in that same order. The instance methods use a
 * fresh ParcelQuery, while the static write and read take a shared one, so a number seen twice is
 * written once and then referenced by its id.
 */
package ro.fenbeto.businessmodel.p2p.model

import android.os.Parcel
import android.os.Parcelable
import domain.ParcelProvider
import domain.ParcelQuery
import org.parceler.ParcelerRuntimeException

class `PhoneNumber$$Parcelable`(private val phoneNumber: PhoneNumber?) : Parcelable, ParcelProvider<PhoneNumber> {

    override fun getParcel(): PhoneNumber? = phoneNumber

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(phoneNumber, dest, flags, ParcelQuery())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PhoneNumber$$Parcelable`> = object : Parcelable.Creator<`PhoneNumber$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PhoneNumber$$Parcelable` =
                `PhoneNumber$$Parcelable`(read(parcel, ParcelQuery()))

            override fun newArray(size: Int): Array<`PhoneNumber$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(phoneNumber: PhoneNumber?, parcel: Parcel, flags: Int, query: ParcelQuery) {
            val id = query.getKey(phoneNumber)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(query.put(phoneNumber))
            // Throws for a null phoneNumber that gets this far, and smart-casts it to non-null for
            // the field writes.
            phoneNumber!!
            parcel.writeString(phoneNumber.contactPhoneNumber)
            parcel.writeString(phoneNumber.countryCode)
            parcel.writeInt(phoneNumber.type)
            // Each Boolean becomes 1 or 0, and read turns exactly 1 back into true.
            parcel.writeInt(if (phoneNumber.isPrimary) 1 else 0)
            parcel.writeInt(if (phoneNumber.isSuperPrimary) 1 else 0)
            parcel.writeInt(if (phoneNumber.hasBtAccount) 1 else 0)
        }

        @JvmStatic
        fun read(parcel: Parcel, query: ParcelQuery): PhoneNumber {
            val id = parcel.readInt()
            if (query.containsKey(id)) {
                if (query.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.")
                }
                return query.get(id) as PhoneNumber
            }
            val reservation = query.reserve()
            // contactPhoneNumber must be non-null on the parcel, while countryCode may come back
            // null.
            val phoneNumber = PhoneNumber(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
            )
            // The number is put under the reserved slot and under the read id, so later references
            // to that id return this same instance.
            query.put(reservation, phoneNumber)
            query.put(id, phoneNumber)
            return phoneNumber
        }
    }
}
