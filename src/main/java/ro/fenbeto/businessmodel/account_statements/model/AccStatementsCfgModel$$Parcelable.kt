/*
 * Moves AccStatementsCfgModel through a Parcel, tagging each object with an integer id in a
 * ParcelQuery: a first sighting writes a new id then days, a repeat writes only the id. Each
 * top-level write or read uses a fresh ParcelQuery.
 */
package ro.fenbeto.businessmodel.account_statements.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import support.ParcelQuery
import support.ParcelSource

/** Parceler's parcelable of [AccStatementsCfgModel]: an object met twice in one parcel is written once. */
class `AccStatementsCfgModel$$Parcelable`(private val model: AccStatementsCfgModel?) : Parcelable, ParcelSource {

    override fun getParcel(): AccStatementsCfgModel? = model

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(model, parcel, flags, ParcelQuery())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`AccStatementsCfgModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) =
                `AccStatementsCfgModel$$Parcelable`(read(parcel, ParcelQuery()))

            override fun newArray(size: Int) = arrayOfNulls<`AccStatementsCfgModel$$Parcelable`>(size)
        }

        @JvmStatic
        fun write(model: AccStatementsCfgModel?, parcel: Parcel, flags: Int, query: ParcelQuery) {
            // Any result other than -1 is taken as an id already given, so the fields are not
            // written again; the same model written twice gives id, days, then just the id.
            val identity = query.idOf(model)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            parcel.writeInt(query.newId(model))
            if (model != null) {
                parcel.writeInt(model.days)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, query: ParcelQuery): AccStatementsCfgModel? {
            val identity = parcel.readInt()
            // A known id returns the object already read; an id still being read throws instead.
            if (query.hasId(identity)) {
                if (query.isInProgress(identity)) {
                    throw ParcelerRuntimeException("AccStatementsCfgModel read back while it is still being read")
                }
                return query.lookup(identity) as AccStatementsCfgModel?
            }
            val reserved = query.reserveId()
            val model = AccStatementsCfgModel(parcel.readInt())
            // Both the reserved id and the written id point to the new model, so later references
            // by either resolve through lookup.
            query.register(reserved, model)
            query.register(identity, model)
            return model
        }
    }
}
