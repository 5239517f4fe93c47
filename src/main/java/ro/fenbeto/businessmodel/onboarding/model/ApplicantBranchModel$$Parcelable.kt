/*
 * Parcels an ApplicantBranchModel as an int id followed by five strings, and rebuilds it from the
 * same layout. The Parcelable methods create a new IdentityRegistry for each call, while the
 * static write and read accept one, so a model met twice through a shared registry is written once
 * and then referred to by its id. A read id that the registry already holds returns the stored
 * model, or throws when that id is still reserved.
 */
package ro.fenbeto.businessmodel.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import shared.IdentityRegistry
import shared.ParcelHolder

class `ApplicantBranchModel$$Parcelable`(private val applicantBranchModel: ApplicantBranchModel?) : Parcelable, ParcelHolder<ApplicantBranchModel> {

    override fun getParcel(): ApplicantBranchModel? = applicantBranchModel

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(applicantBranchModel, dest, flags, IdentityRegistry())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ApplicantBranchModel$$Parcelable`> = object : Parcelable.Creator<`ApplicantBranchModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ApplicantBranchModel$$Parcelable` =
                `ApplicantBranchModel$$Parcelable`(read(parcel, IdentityRegistry()))

            override fun newArray(size: Int): Array<`ApplicantBranchModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(model: ApplicantBranchModel?, parcel: Parcel, flags: Int, identity: IdentityRegistry) {
            val id = identity.getKey(model)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(identity.put(model))
            // A null model is written as its id alone, with no strings after it.
            if (model == null) return
            parcel.writeString(model.city)
            parcel.writeString(model.code)
            parcel.writeString(model.fullAddress)
            parcel.writeString(model.name)
            parcel.writeString(model.region)
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityRegistry): ApplicantBranchModel? {
            val id = parcel.readInt()
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.")
                }
                return identity.get(id) as ApplicantBranchModel?
            }
            val reservation = identity.reserve()
            // The strings reach the constructor positionally in the order write put them (city,
            // code, fullAddress, name, region), and orEmpty turns a null written for any of them
            // into an empty string.
            val model = ApplicantBranchModel(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )
            // The model is stored under both the reserved slot and the id read from the parcel, so
            // later references to that id resolve to this same instance.
            identity.put(reservation, model)
            identity.put(id, model)
            return model
        }
    }
}
