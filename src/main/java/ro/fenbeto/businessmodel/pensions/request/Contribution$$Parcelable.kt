/*
 * Parcels a pension Contribution and rebuilds it: an id first, then type, payment method, payment
 * day and amount. The instance methods start a new ParcelIdentityMap, while the static pair
 * accepts an outer one, so a contribution nested in a larger form shares identity tracking with
 * that form.
 */
package ro.fenbeto.businessmodel.pensions.request

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import org.parceler.ParcelerRuntimeException
import shared.ParcelHolder
import shared.ParcelIdentityMap

/** Parcels one [Contribution] field by field; [GetPensionContractForm$$Parcelable] writes its contribution through it. */
class `Contribution$$Parcelable`(private val contribution: Contribution?) : Parcelable, ParcelHolder<Contribution> {

    override fun getParcel(): Contribution? = contribution

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(contribution, dest, flags, ParcelIdentityMap())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Contribution$$Parcelable`> = object : Parcelable.Creator<`Contribution$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Contribution$$Parcelable` =
                `Contribution$$Parcelable`(read(parcel, ParcelIdentityMap()))

            override fun newArray(size: Int): Array<`Contribution$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(contribution: Contribution?, parcel: Parcel, flags: Int, identities: ParcelIdentityMap) {
            // On -1 the contribution is registered and its fields follow; any other key is written
            // alone as a reference.
            val id = identities.getKey(contribution)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(identities.put(contribution))
            // Throws for a null contribution that reaches this point, and smart-casts it to
            // non-null for the field writes.
            contribution!!
            parcel.writeString(contribution.type)
            parcel.writeInt(contribution.paymentMethod)
            parcel.writeInt(contribution.paymentDay)
            // The BigDecimal amount goes out as a Serializable, and read casts it back to a
            // non-null BigDecimal.
            parcel.writeSerializable(contribution.amount)
        }

        @JvmStatic
        fun read(parcel: Parcel, identities: ParcelIdentityMap): Contribution {
            val id = parcel.readInt()
            if (identities.containsKey(id)) {
                if (identities.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.")
                }
                return identities.get(id) as Contribution
            }
            val reservation = identities.reserve()
            // Fields are read in write's order; a null type or amount on the parcel throws here,
            // since both constructor parameters are non-null.
            val contribution = Contribution(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
            )
            // The new contribution is filed under the reserved slot and under the read id before
            // it is returned.
            identities.put(reservation, contribution)
            identities.put(id, contribution)
            return contribution
        }
    }
}
