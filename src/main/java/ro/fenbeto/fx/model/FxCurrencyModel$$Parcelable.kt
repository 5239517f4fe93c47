/*
 * Carries one FxCurrencyModel through an Android Parcel: writeToParcel goes through write, and
 * CREATOR rebuilds the model through read, each pass with a new ReferenceTable. The table gives
 * every model an id, so a model met twice in one pass is written once and afterwards only as its
 * id, and read back as the same instance. write and read must keep the same order of fields: icon
 * id, name, rate.
 */
package ro.fenbeto.fx.model

import android.os.Parcel
import android.os.Parcelable
import common.ParcelValueHolder
import common.ReferenceTable
import org.parceler.ParcelerRuntimeException

/** Parcels one [FxCurrencyModel] field by field; [FxCurrencyModelList$$Parcelable] writes its items through it. */
class `FxCurrencyModel$$Parcelable`(private val fxCurrencyModel: FxCurrencyModel?) : Parcelable, ParcelValueHolder<FxCurrencyModel> {

    override fun getParcel(): FxCurrencyModel? = fxCurrencyModel

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(fxCurrencyModel, dest, flags, ReferenceTable())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`FxCurrencyModel$$Parcelable`> = object : Parcelable.Creator<`FxCurrencyModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `FxCurrencyModel$$Parcelable` =
                `FxCurrencyModel$$Parcelable`(read(parcel, ReferenceTable()))

            override fun newArray(size: Int): Array<`FxCurrencyModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(model: FxCurrencyModel?, parcel: Parcel, flags: Int, query: ReferenceTable) {
            // keyOf gives -1 for a model not yet written in this pass; a model seen before is
            // written as its id alone, and read finds that id in its own table.
            val id = query.keyOf(model)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(query.add(model))
            // A model reaching this point must be non-null; a null one fails here with
            // NullPointerException.
            model!!
            parcel.writeInt(model.iconResId)
            parcel.writeString(model.name)
            parcel.writeDouble(model.rate)
        }

        @JvmStatic
        fun read(parcel: Parcel, query: ReferenceTable): FxCurrencyModel {
            val id = parcel.readInt()
            if (query.containsKey(id)) {
                // A reserved id belongs to a model whose read has not finished, so meeting it
                // again means a model refers back to itself, and reading cannot go on.
                if (query.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.")
                }
                return query.get(id) as FxCurrencyModel
            }
            // The reservation is taken before the fields are read, so a nested read that met this
            // same model would hit the loop check above.
            val reservation = query.reserve()
            // readString()!! rejects a null name, matching the non-null name field.
            val model = FxCurrencyModel(parcel.readInt(), parcel.readString()!!, parcel.readDouble())
            query.put(reservation, model)
            // Storing the model under the id read from the parcel lets later references to that id
            // return this same instance.
            query.put(id, model)
            return model
        }
    }
}
