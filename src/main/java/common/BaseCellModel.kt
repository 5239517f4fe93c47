package common

import android.os.Parcelable

/** A cell of the Pago lists, known by its [id]; each kind of cell writes its own fields to a parcel. */
abstract class BaseCellModel(open val id: String) : Parcelable {
    override fun describeContents(): Int = 0
}
