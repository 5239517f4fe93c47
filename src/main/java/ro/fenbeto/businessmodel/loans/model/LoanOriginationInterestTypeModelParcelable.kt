/*
 * Parcels a LoanOriginationInterestTypeModel as an identity int followed, the first time the
 * instance is met, by its four strings. read takes the same fields in the same order and rebuilds
 * the model, returning an already built instance when the id repeats. Each writeToParcel and
 * createFromParcel uses a new IdentityRegistry; the companion write and read also accept one
 * shared by an enclosing object.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import shared.IdentityRegistry
import shared.ParcelHolder

/** Writes a [LoanOriginationInterestTypeModel] to a parcel and reads it back: its id, code, name and description. */
class `LoanOriginationInterestTypeModel$$Parcelable`(private val model: LoanOriginationInterestTypeModel) : Parcelable,
    ParcelHolder<LoanOriginationInterestTypeModel> {
    override fun getParcel(): LoanOriginationInterestTypeModel = model

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(model, dest, flags, IdentityRegistry())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`LoanOriginationInterestTypeModel$$Parcelable`> =
            object : Parcelable.Creator<`LoanOriginationInterestTypeModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `LoanOriginationInterestTypeModel$$Parcelable` =
                    `LoanOriginationInterestTypeModel$$Parcelable`(read(parcel, IdentityRegistry()))

                override fun newArray(size: Int): Array<`LoanOriginationInterestTypeModel$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun write(model: LoanOriginationInterestTypeModel, parcel: Parcel, flags: Int, identityMap: IdentityRegistry) {
            // -1 stands for an instance not yet written with this registry; any other key is
            // written alone, and the reader returns its earlier object.
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            parcel.writeInt(identityMap.add(model))
            // The strings go out as id, code, name, description, and read takes them back in
            // exactly this order, so both sides must change together.
            parcel.writeString(model.id)
            parcel.writeString(model.code)
            parcel.writeString(model.name)
            parcel.writeString(model.description)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityRegistry): LoanOriginationInterestTypeModel {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    // The object under this id is still being read: it refers to itself.
                    throw ParcelerRuntimeException("LoanOriginationInterestTypeModel $identity refers to itself while it is read")
                }
                return identityMap.get(identity) as LoanOriginationInterestTypeModel
            }
            val reservation = identityMap.reserve()
            // Each string is asserted non-null, so a parcel holding a null in any of the four
            // fields throws while reading.
            val model = LoanOriginationInterestTypeModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
            identityMap.put(reservation, model)
            identityMap.put(identity, model)
            return model
        }
    }
}
