/*
 * Parcels a LoanSimulatorAmountModel as an identity int and, for an instance met the first time,
 * its min and max as serialized BigDecimals and its currency as a string. read follows the same
 * order and registers the rebuilt model under the parcel's id, so a repeated id returns it. Each
 * writeToParcel and createFromParcel starts its own IdentityRegistry, and the companion functions
 * take one from an enclosing object.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import org.parceler.ParcelerRuntimeException
import shared.IdentityRegistry
import shared.ParcelHolder

/** Writes a [LoanSimulatorAmountModel] to a parcel and reads it back: its smallest and largest amount and currency. */
class `LoanSimulatorAmountModel$$Parcelable`(private val model: LoanSimulatorAmountModel) : Parcelable,
    ParcelHolder<LoanSimulatorAmountModel> {
    override fun getParcel(): LoanSimulatorAmountModel = model

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(model, dest, flags, IdentityRegistry())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`LoanSimulatorAmountModel$$Parcelable`> =
            object : Parcelable.Creator<`LoanSimulatorAmountModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `LoanSimulatorAmountModel$$Parcelable` =
                    `LoanSimulatorAmountModel$$Parcelable`(read(parcel, IdentityRegistry()))

                override fun newArray(size: Int): Array<`LoanSimulatorAmountModel$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun write(model: LoanSimulatorAmountModel, parcel: Parcel, flags: Int, identityMap: IdentityRegistry) {
            // -1 means the model has not yet been written with this registry; otherwise only the
            // key is written.
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            parcel.writeInt(identityMap.add(model))
            // Each BigDecimal goes through writeSerializable, which keeps its scale. For example,
            // the empty range writes the key, ZERO, ZERO and an empty ccy, and reads back an equal
            // model.
            parcel.writeSerializable(model.minValue)
            parcel.writeSerializable(model.maxValue)
            parcel.writeString(model.ccy)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityRegistry): LoanSimulatorAmountModel {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    // The object under this id is still being read: it refers to itself.
                    throw ParcelerRuntimeException("LoanSimulatorAmountModel $identity refers to itself while it is read")
                }
                return identityMap.get(identity) as LoanSimulatorAmountModel
            }
            val reservation = identityMap.reserve()
            // The casts and the non-null assertion on ccy expect the values in the layout write
            // produced; any other layout fails with a cast or null error.
            val model = LoanSimulatorAmountModel(
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
            )
            identityMap.put(reservation, model)
            identityMap.put(identity, model)
            return model
        }
    }
}
