/*
 * Wraps one CostModel for a Parcel. writeToParcel and CREATOR start a fresh IdentityRegistry and
 * call the static write and read, which other parcelables can call with a registry they share.
 * write sends an int key, then currency, currencyAmount, exchangeRateDate, refCurrency and
 * refCurrencyAmount, or only the key for a model already written. read mirrors this and returns
 * the registered instance for a key it already knows.
 */
package ro.fenbeto.businessmodel.vignette.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import org.parceler.ParcelerRuntimeException
import shared.IdentityRegistry
import shared.ParcelHolder

/** The generated parcelable of [CostModel]: its fields in declaration order, behind the identity of the model. */
class `CostModel$$Parcelable`(private val costModel: CostModel) : Parcelable, ParcelHolder<CostModel> {

    override fun getParcel(): CostModel = costModel

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(costModel, dest, flags, IdentityRegistry())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`CostModel$$Parcelable`> = object : Parcelable.Creator<`CostModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `CostModel$$Parcelable` =
                `CostModel$$Parcelable`(read(parcel, IdentityRegistry()))

            override fun newArray(size: Int): Array<`CostModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(model: CostModel, parcel: Parcel, flags: Int, identity: IdentityRegistry) {
            val id = identity.getKey(model)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(identity.put(model))
            parcel.writeString(model.currency)
            parcel.writeSerializable(model.currencyAmount)
            // The date travels as a plain long and comes back unchanged, such as 0L for
            // CostModel.EMPTY.
            parcel.writeLong(model.exchangeRateDate)
            parcel.writeString(model.refCurrency)
            parcel.writeSerializable(model.refCurrencyAmount)
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityRegistry): CostModel {
            val id = parcel.readInt()
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.")
                }
                return identity.get(id) as CostModel
            }
            val reservation = identity.reserve()
            val model = CostModel(
                parcel.readString().orEmpty(),
                parcel.readSerializable() as BigDecimal,
                parcel.readLong(),
                parcel.readString().orEmpty(),
                parcel.readSerializable() as BigDecimal
            )
            identity.put(reservation, model)
            identity.put(id, model)
            return model
        }
    }
}
