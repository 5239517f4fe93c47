package common

import android.os.Parcelable
import org.parceler.Parcels

/** Reads the models that the screens pass between them wrapped by Parceler. */
object CardModelMapper {
    /** The model that [parcelable] wraps. */
    @JvmStatic
    fun fromParcelable(parcelable: Parcelable?): Any? = Parcels.unwrap<Any?>(parcelable)
}
