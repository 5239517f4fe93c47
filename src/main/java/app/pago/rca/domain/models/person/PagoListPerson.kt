/*
 * Holds a person as a list row that can travel in a Parcel, built from a PagoPerson and carrying
 * UI selection state and callbacks. writeToParcel and Creator must keep the same field order: id,
 * createdAt, first name, last name, then the two flags.
 */
package app.pago.rca.domain.models.person

import android.os.Parcel
import android.os.Parcelable
import app.pago.core.exceptions.PagoException
import common.IdentifiableParcelable

data class PagoListPerson(
    override var id: String,
    var createdAt: Long,
    var firstName: String,
    var lastName: String,
    var hasDriverLicense: Boolean,
    var isValid: Boolean
) : IdentifiableParcelable(id), PersonFormatter by PersonFormatterImplementation(firstName, lastName) {

    /**
     * These four are outside the primary constructor, so they are never parcelled and are ignored
     * by equals, hashCode and copy.
     */
    var isSelected = false
    var isSelectFlowActive = false
    var selectListener: (() -> Unit)? = null
    var editListener: (() -> Unit)? = null

    /**
     * Throws when uuid is null; a missing createdAt becomes 0, missing names become empty, and
     * isValid is the inverse of isIncomplete.
     */
    constructor(person: PagoPerson) : this(
        person.uuid ?: throw PagoException("PersonId can not be null when converting to a list", null),
        person.createdAt?.toLong() ?: 0,
        person.firstName ?: "",
        person.lastName ?: "",
        person.hasDriverLicense,
        !person.isIncomplete
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(createdAt)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // Booleans go out as 1 or 0, and createFromParcel reads any nonzero value as true.
        parcel.writeInt(if (hasDriverLicense) 1 else 0)
        parcel.writeInt(if (isValid) 1 else 0)
    }

    class Creator : Parcelable.Creator<PagoListPerson> {
        override fun createFromParcel(parcel: Parcel): PagoListPerson {
            return PagoListPerson(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PagoListPerson?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PagoListPerson> = Creator()
    }
}
