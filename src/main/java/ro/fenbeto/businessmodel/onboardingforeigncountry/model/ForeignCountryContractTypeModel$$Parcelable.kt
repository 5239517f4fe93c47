/*
 * Reads and writes a foreign-country contract type together with its nested documents, sharing one
 * ParcelIdentityMap across the whole tree. write emits an id, title, columnText, a 0/1 flag and
 * the document count, then hands each document to the documents wrapper with the same map and
 * flags. read mirrors that sequence and builds the model only after all of its documents are read.
 */
package ro.fenbeto.businessmodel.onboardingforeigncountry.model

import android.os.Parcel
import android.os.Parcelable
import common.ParcelIdentityMap
import org.parceler.ParcelerRuntimeException
import shared.ParcelModelWrapper

/**
 * Parcels one [ForeignCountryContractTypeModel] field by field, its documents through
 * [ForeignCountryContractDocumentsModel$$Parcelable]; [ForeignCountryCategoriesModel$$Parcelable] writes its categories through it.
 */
class `ForeignCountryContractTypeModel$$Parcelable`(private val model: ForeignCountryContractTypeModel?) : Parcelable, ParcelModelWrapper {

    override fun getParcel(): ForeignCountryContractTypeModel? = model

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(model, dest, flags, ParcelIdentityMap())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ForeignCountryContractTypeModel$$Parcelable`> =
            object : Parcelable.Creator<`ForeignCountryContractTypeModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ForeignCountryContractTypeModel$$Parcelable` =
                    `ForeignCountryContractTypeModel$$Parcelable`(read(parcel, ParcelIdentityMap()))

                override fun newArray(size: Int): Array<`ForeignCountryContractTypeModel$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun write(model: ForeignCountryContractTypeModel?, parcel: Parcel, flags: Int, query: ParcelIdentityMap) {
            val id = query.getKey(model)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(query.put(model))
            // This line throws for a null model that gets this far, and smart-casts model to
            // non-null for the writes below.
            model!!
            parcel.writeString(model.title)
            parcel.writeString(model.columnText)
            // true is written as 1 and false as 0; read treats 1 as true and any other value as
            // false.
            parcel.writeInt(if (model.isOpenState) 1 else 0)
            // The count goes first so read knows how many documents to take, for example 2
            // followed by two document records.
            parcel.writeInt(model.documents.size)
            for (document in model.documents) {
                `ForeignCountryContractDocumentsModel$$Parcelable`.write(document, parcel, flags, query)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, query: ParcelIdentityMap): ForeignCountryContractTypeModel {
            val id = parcel.readInt()
            if (query.containsKey(id)) {
                if (query.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.")
                }
                return query.get(id) as ForeignCountryContractTypeModel
            }
            // The slot is reserved before the nested documents are read, so a document that refers
            // back to an id still reserved throws instead of recursing.
            val reservation = query.reserve()
            // Title and column text must have been written non-null; a null here throws.
            val title = parcel.readString()!!
            val columnText = parcel.readString()!!
            val isOpenState = parcel.readInt() == 1
            val size = parcel.readInt()
            val documents = ArrayList<ForeignCountryContractDocumentsModel>(size)
            for (i in 0 until size) {
                documents.add(`ForeignCountryContractDocumentsModel$$Parcelable`.read(parcel, query))
            }
            val model = ForeignCountryContractTypeModel(title, columnText, isOpenState, documents)
            query.put(reservation, model)
            query.put(id, model)
            return model
        }
    }
}
