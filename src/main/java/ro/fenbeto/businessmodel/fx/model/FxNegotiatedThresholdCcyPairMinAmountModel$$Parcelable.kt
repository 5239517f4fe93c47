/*
 * Sends one FxNegotiatedThresholdCcyPairMinAmountModel through a Parcel as nothing but an identity
 * int, because the class has no fields to write. Each writeToParcel and createFromParcel builds
 * its own getFormattedDigitsFromQuery registry. The companion functions accept one from an
 * enclosing object, so the same instance written twice in one parcel is rebuilt as one object.
 */
package ro.fenbeto.businessmodel.fx.model

import android.os.Parcel
import android.os.Parcelable
import o.LivenessChallengesDrawerFactory
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException

/** Parcels one [FxNegotiatedThresholdCcyPairMinAmountModel]; the model has no fields, so only its parcel identity is written and read. */
class `FxNegotiatedThresholdCcyPairMinAmountModel$$Parcelable`(private val fxNegotiatedThresholdCcyPairMinAmountModel: FxNegotiatedThresholdCcyPairMinAmountModel?) : Parcelable, LivenessChallengesDrawerFactory<FxNegotiatedThresholdCcyPairMinAmountModel> {

    override fun getParcel(): FxNegotiatedThresholdCcyPairMinAmountModel? = fxNegotiatedThresholdCcyPairMinAmountModel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(fxNegotiatedThresholdCcyPairMinAmountModel, parcel, flags, getFormattedDigitsFromQuery())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`FxNegotiatedThresholdCcyPairMinAmountModel$$Parcelable`> = object : Parcelable.Creator<`FxNegotiatedThresholdCcyPairMinAmountModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `FxNegotiatedThresholdCcyPairMinAmountModel$$Parcelable` =
                `FxNegotiatedThresholdCcyPairMinAmountModel$$Parcelable`(read(parcel, getFormattedDigitsFromQuery()))

            override fun newArray(size: Int): Array<`FxNegotiatedThresholdCcyPairMinAmountModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(model: FxNegotiatedThresholdCcyPairMinAmountModel?, parcel: Parcel, flags: Int, query: getFormattedDigitsFromQuery) {
            // Any key but -1 means this instance was already written under this registry, and only
            // that key goes out. Otherwise put registers it, and its new key is the only data
            // written.
            val id = query.getKey(model)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(query.put(model))
        }

        @JvmStatic
        fun read(parcel: Parcel, query: getFormattedDigitsFromQuery): FxNegotiatedThresholdCcyPairMinAmountModel? {
            val id = parcel.readInt()
            // A known id that is still only reserved names an object whose read has not finished,
            // so the read stops with an exception instead of returning it.
            if (query.containsKey(id)) {
                if (query.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.")
                }
                return query.get(id) as FxNegotiatedThresholdCcyPairMinAmountModel?
            }
            // The empty instance is put under both the reservation and the parcel's id at once.
            val reservation = query.reserve()
            val model = FxNegotiatedThresholdCcyPairMinAmountModel()
            query.put(reservation, model)
            query.put(id, model)
            return model
        }
    }
}
