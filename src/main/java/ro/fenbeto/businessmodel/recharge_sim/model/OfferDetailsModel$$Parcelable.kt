/*
 * Wraps one OfferDetailsModel for a Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityRegistry and call the static write and read, which another parcelable can also call with
 * a registry it shares. write sends an int key and then the six fields, or only the key when the
 * registry already holds the model. read takes the key back and returns the instance already built
 * for it, or else reads the fields in the same order and registers the new model.
 */
package ro.fenbeto.businessmodel.recharge_sim.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import org.parceler.ParcelerRuntimeException
import shared.IdentityRegistry
import shared.ParcelHolder

/** The generated parcelable of [OfferDetailsModel]: its fields in declaration order, behind the identity of the model. */
class `OfferDetailsModel$$Parcelable`(private val offerDetailsModel: OfferDetailsModel) : Parcelable, ParcelHolder<OfferDetailsModel> {

    override fun getParcel(): OfferDetailsModel = offerDetailsModel

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(offerDetailsModel, dest, flags, IdentityRegistry())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`OfferDetailsModel$$Parcelable`> = object : Parcelable.Creator<`OfferDetailsModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `OfferDetailsModel$$Parcelable` =
                `OfferDetailsModel$$Parcelable`(read(parcel, IdentityRegistry()))

            override fun newArray(size: Int): Array<`OfferDetailsModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(model: OfferDetailsModel, parcel: Parcel, flags: Int, identity: IdentityRegistry) {
            // getKey gives -1 for a model this registry has not met. Any other key means the model
            // was written earlier in the same parcel, and the key alone refers back to it.
            val id = identity.getKey(model)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(identity.put(model))
            parcel.writeInt(model.id)
            // Both amounts travel as Serializable, which keeps BigDecimal's scale: 10.50 comes
            // back as 10.50, not 10.5.
            parcel.writeSerializable(model.amount)
            parcel.writeSerializable(model.ronAmount)
            parcel.writeString(model.offerTitle)
            parcel.writeString(model.descriptionShort)
            parcel.writeString(model.descriptionLong)
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityRegistry): OfferDetailsModel {
            val id = parcel.readInt()
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.")
                }
                return identity.get(id) as OfferDetailsModel
            }
            val reservation = identity.reserve()
            // The reads must match write field for field: id, amount, ronAmount, then the three
            // texts. orEmpty turns a null string into "" because the model's texts are non-null.
            val model = OfferDetailsModel(
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )
            identity.put(reservation, model)
            identity.put(id, model)
            return model
        }
    }
}
