package common

import android.os.Parcelable

/** A parcelable model that is known by its [id]. */
abstract class IdentifiableParcelable(open var id: String) : Parcelable {
    override fun describeContents(): Int = 0
}
