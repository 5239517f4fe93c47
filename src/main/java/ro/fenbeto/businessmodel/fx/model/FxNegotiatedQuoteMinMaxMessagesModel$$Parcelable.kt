/*
 * Writes and reads one FxNegotiatedQuoteMinMaxMessagesModel as a single identity int, since the
 * class carries no fields. A new getFormattedDigitsFromQuery registry is made for each
 * writeToParcel and createFromParcel. The companion write and read also take one passed in from an
 * enclosing object, so repeated instances in the same parcel come back as one object.
 */
package ro.fenbeto.businessmodel.fx.model

import android.os.Parcel
import android.os.Parcelable
import o.LivenessChallengesDrawerFactory
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException

/** Parcels one [FxNegotiatedQuoteMinMaxMessagesModel]; the model has no fields, so only its parcel identity is written and read. */
class `FxNegotiatedQuoteMinMaxMessagesModel$$Parcelable`(private val fxNegotiatedQuoteMinMaxMessagesModel: FxNegotiatedQuoteMinMaxMessagesModel?) : Parcelable, LivenessChallengesDrawerFactory<FxNegotiatedQuoteMinMaxMessagesModel> {

    override fun getParcel(): FxNegotiatedQuoteMinMaxMessagesModel? = fxNegotiatedQuoteMinMaxMessagesModel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(fxNegotiatedQuoteMinMaxMessagesModel, parcel, flags, getFormattedDigitsFromQuery())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`FxNegotiatedQuoteMinMaxMessagesModel$$Parcelable`> = object : Parcelable.Creator<`FxNegotiatedQuoteMinMaxMessagesModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `FxNegotiatedQuoteMinMaxMessagesModel$$Parcelable` =
                `FxNegotiatedQuoteMinMaxMessagesModel$$Parcelable`(read(parcel, getFormattedDigitsFromQuery()))

            override fun newArray(size: Int): Array<`FxNegotiatedQuoteMinMaxMessagesModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(model: FxNegotiatedQuoteMinMaxMessagesModel?, parcel: Parcel, flags: Int, query: getFormattedDigitsFromQuery) {
            // A result of -1 means the model is new to this registry. Any other value is its
            // earlier key, and writing just that key lets the reader hand back the instance it
            // already built.
            val id = query.getKey(model)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(query.put(model))
        }

        @JvmStatic
        fun read(parcel: Parcel, query: getFormattedDigitsFromQuery): FxNegotiatedQuoteMinMaxMessagesModel? {
            val id = parcel.readInt()
            if (query.containsKey(id)) {
                if (query.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.")
                }
                return query.get(id) as FxNegotiatedQuoteMinMaxMessagesModel?
            }
            // Nothing is read between reserve and put, so the reservation is filled at once; the
            // new instance goes under both the reservation and the id read from the parcel.
            val reservation = query.reserve()
            val model = FxNegotiatedQuoteMinMaxMessagesModel()
            query.put(reservation, model)
            query.put(id, model)
            return model
        }
    }
}
