/*
 * Turns a MaritalStatusModel into Android Parcel data and back, field by field. writeToParcel and
 * createFromParcel each start a fresh ParcelQuery, while the static write and read take one as a
 * parameter so a caller parcelling several objects can share it. Every record opens with an int
 * id: an id the query already knows is written alone, otherwise the new id is followed by
 * maritalCode then maritalName, the order read must keep.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import common.ParcelProvider
import org.parceler.ParcelerRuntimeException
import support.ParcelQuery

class `MaritalStatusModel$$Parcelable`(private val maritalStatusModel: MaritalStatusModel?) : Parcelable, ParcelProvider<MaritalStatusModel?> {
    override fun getParcel(): MaritalStatusModel? = maritalStatusModel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(maritalStatusModel, parcel, flags, ParcelQuery())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`MaritalStatusModel$$Parcelable`> = object : Parcelable.Creator<`MaritalStatusModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MaritalStatusModel$$Parcelable` {
                return `MaritalStatusModel$$Parcelable`(read(parcel, ParcelQuery()))
            }

            override fun newArray(size: Int): Array<`MaritalStatusModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(maritalStatusModel: MaritalStatusModel?, parcel: Parcel, parcelFlags: Int, query: ParcelQuery) {
            val identity = query.idOf(maritalStatusModel)
            if (identity != -1) {
                // A known instance costs only its id, and the reader maps that id back through its
                // own query.
                parcel.writeInt(identity)
                return
            }
            parcel.writeInt(query.put(maritalStatusModel))
            // With a null model the safe calls write two null strings, so the record keeps the
            // same layout as for a real model.
            parcel.writeString(maritalStatusModel?.maritalCode)
            parcel.writeString(maritalStatusModel?.maritalName)
        }

        @JvmStatic
        fun read(parcel: Parcel, query: ParcelQuery): MaritalStatusModel {
            val identity = parcel.readInt()
            if (query.contains(identity)) {
                // A known id that isNullMarker flags throws, while any other known id returns the
                // model already stored for it.
                if (query.isNullMarker(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.")
                }
                return query.instanceFor(identity) as MaritalStatusModel
            }
            val nextId = query.nextId()
            val maritalCode = parcel.readString()
            val maritalName = parcel.readString()
            val maritalStatusModel = MaritalStatusModel(maritalCode, maritalName)
            query.put(nextId, maritalStatusModel)
            query.put(identity, maritalStatusModel)
            return maritalStatusModel
        }
    }
}
