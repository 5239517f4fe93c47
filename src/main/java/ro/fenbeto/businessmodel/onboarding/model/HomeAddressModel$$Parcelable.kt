/*
 * Writes a HomeAddressModel into an Android Parcel as an id and thirteen strings, and reads it
 * back through an IdentityRegistry. The instance-level writeToParcel and CREATOR each use a new
 * registry, while the static write and read take a caller's registry, so a repeated instance is
 * written once and afterwards only as its id. read must consume the strings in exactly the order
 * write emits them.
 */
package ro.fenbeto.businessmodel.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import shared.IdentityRegistry
import shared.ParcelHolder

class `HomeAddressModel$$Parcelable`(private val homeAddressModel: HomeAddressModel?) : Parcelable, ParcelHolder<HomeAddressModel> {

    override fun getParcel(): HomeAddressModel? = homeAddressModel

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(homeAddressModel, dest, flags, IdentityRegistry())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`HomeAddressModel$$Parcelable`> = object : Parcelable.Creator<`HomeAddressModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `HomeAddressModel$$Parcelable` =
                `HomeAddressModel$$Parcelable`(read(parcel, IdentityRegistry()))

            override fun newArray(size: Int): Array<`HomeAddressModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(model: HomeAddressModel?, parcel: Parcel, flags: Int, identity: IdentityRegistry) {
            // Only -1 leads on to the fields; any other key is written alone as a reference that
            // the reader resolves from its registry.
            val id = identity.getKey(model)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(identity.put(model))
            // A null model is written as its id alone.
            if (model == null) return
            // The thirteen strings follow the constructor's parameter order, apartment through
            // zipCode, which read relies on when it passes them back positionally.
            parcel.writeString(model.apartment)
            parcel.writeString(model.building)
            parcel.writeString(model.city)
            parcel.writeString(model.country)
            parcel.writeString(model.county)
            parcel.writeString(model.district)
            parcel.writeString(model.entrance)
            parcel.writeString(model.floor)
            parcel.writeString(model.fullAddress)
            parcel.writeString(model.street)
            parcel.writeString(model.streetNumber)
            parcel.writeString(model.uuid)
            parcel.writeString(model.zipCode)
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityRegistry): HomeAddressModel? {
            val id = parcel.readInt()
            if (identity.containsKey(id)) {
                // A reserved id means the read has come back to an instance it is still building,
                // so it throws instead of returning it.
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.")
                }
                return identity.get(id) as HomeAddressModel?
            }
            val reservation = identity.reserve()
            // Every field of HomeAddressModel is a non-null String, so orEmpty maps a null written
            // for, say, floor to an empty string rather than failing.
            val model = HomeAddressModel(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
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
