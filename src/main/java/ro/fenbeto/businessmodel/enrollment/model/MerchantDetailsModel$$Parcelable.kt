/*
 * Moves a MerchantDetailsModel through a Parcel. It writes an identity int and, the first time a
 * model is met, its merchant logo through the logo's own wrapper using the same registry. A fresh
 * ParcelIdentityMap is made for each writeToParcel and createFromParcel and passed down, so the
 * logo's identities share it.
 */
package ro.fenbeto.businessmodel.enrollment.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import shared.IdentityRegistry
import shared.ParcelHolder
import shared.ParcelIdentityMap

/** Parceler wrapper of [MerchantDetailsModel]: its one field, the merchant logo, goes through [`MerchantLogoModel$$Parcelable`]. */
open class `MerchantDetailsModel$$Parcelable`(
    private var merchantDetailsModel: MerchantDetailsModel?,
) : Parcelable, ParcelHolder<MerchantDetailsModel?> {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) =
        write(merchantDetailsModel, parcel, i, ParcelIdentityMap())

    override fun getParcel(): MerchantDetailsModel? =
        merchantDetailsModel

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MerchantDetailsModel$$Parcelable`> = object : Parcelable.Creator<`MerchantDetailsModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MerchantDetailsModel$$Parcelable` =
                `MerchantDetailsModel$$Parcelable`(read(parcel, ParcelIdentityMap()))

            override fun newArray(size: Int): Array<`MerchantDetailsModel$$Parcelable`?> =
                arrayOfNulls(size)
        }

        @JvmStatic
        fun write(merchantDetailsModel: MerchantDetailsModel?, parcel: Parcel, i: Int, identityMap: IdentityRegistry) {
            val write = identityMap.keyOf(merchantDetailsModel)
            // -1 means this model has not yet gone into this registry, so it gets a key and its
            // logo follows; otherwise only the known key is written. For a null model, a null logo
            // is passed on.
            if (write == -1) {
                parcel.writeInt(identityMap.add(merchantDetailsModel))
                `MerchantLogoModel$$Parcelable`.write(merchantDetailsModel?.merchantLogo, parcel, i, identityMap)
            } else {
                parcel.writeInt(write)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityRegistry): MerchantDetailsModel? {
            val readInt = parcel.readInt()
            return if (identityMap.containsKey(readInt)) {
                if (identityMap.isReserved(readInt)) {
                    throw ParcelerRuntimeException("Instance loop while reading MerchantDetailsModel")
                }
                identityMap.get(readInt) as MerchantDetailsModel?
            } else {
                // The slot is reserved before the nested logo read and filled after it, so while
                // the logo is read the registry marks this object as still being built.
                val read = identityMap.reserve()
                val merchantLogo = `MerchantLogoModel$$Parcelable`.read(parcel, identityMap)
                // Only the logo comes from the parcel; merchantName and address take their null
                // defaults.
                MerchantDetailsModel(merchantLogo).also {
                    identityMap.put(read, it)
                    identityMap.put(readInt, it)
                }
            }
        }
    }
}
