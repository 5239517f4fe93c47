/*
 * Moves PdfStatementDataModel through a Parcel the same way: an integer id from a ParcelQuery
 * comes first, and only a first sighting follows it with the statement id, subtitle and date. Each
 * top-level write or read uses a fresh ParcelQuery, so repeats are found only within one parcel.
 */
package ro.fenbeto.businessmodel.account_statements.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import support.ParcelQuery
import support.ParcelSource

/** Parceler's parcelable of [PdfStatementDataModel]: an object met twice in one parcel is written once. */
class `PdfStatementDataModel$$Parcelable`(private val model: PdfStatementDataModel?) : Parcelable, ParcelSource {

    override fun getParcel(): PdfStatementDataModel? = model

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(model, parcel, flags, ParcelQuery())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`PdfStatementDataModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) =
                `PdfStatementDataModel$$Parcelable`(read(parcel, ParcelQuery()))

            override fun newArray(size: Int) = arrayOfNulls<`PdfStatementDataModel$$Parcelable`>(size)
        }

        @JvmStatic
        fun write(model: PdfStatementDataModel?, parcel: Parcel, flags: Int, query: ParcelQuery) {
            val identity = query.idOf(model)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            parcel.writeInt(query.newId(model))
            if (model != null) {
                // Written in this order and read back in the same order; changing one side alone
                // shifts every field that follows.
                parcel.writeString(model.statementId)
                parcel.writeString(model.subtitle)
                parcel.writeString(model.date)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, query: ParcelQuery): PdfStatementDataModel? {
            val identity = parcel.readInt()
            if (query.hasId(identity)) {
                if (query.isInProgress(identity)) {
                    throw ParcelerRuntimeException("PdfStatementDataModel read back while it is still being read")
                }
                return query.lookup(identity) as PdfStatementDataModel?
            }
            val reserved = query.reserveId()
            // orEmpty turns a null string into an empty one, so a model written with a null
            // subtitle comes back with an empty subtitle.
            val model = PdfStatementDataModel(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )
            query.register(reserved, model)
            // Registering under both ids lets a later reference to this object, by either id,
            // resolve to it through lookup.
            query.register(identity, model)
            return model
        }
    }
}
