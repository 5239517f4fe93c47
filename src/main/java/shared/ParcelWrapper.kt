package shared

import android.os.Parcelable
import org.parceler.Parcels

/** A generated parcelable that wraps one model: Parceler's wrapper, with the unwrapping that its callers use. */
interface ParcelWrapper<T> : org.parceler.ParcelWrapper<T> {
    companion object {
        @JvmStatic
        fun <T> fromParcelable(parcelable: Parcelable?): T = Parcels.unwrap(parcelable)

        /** The model that [parcelable] wraps, for callers that cast it themselves. */
        @JvmStatic
        fun unwrap(parcelable: Parcelable?): Any? = Parcels.unwrap<Any?>(parcelable)
    }
}
