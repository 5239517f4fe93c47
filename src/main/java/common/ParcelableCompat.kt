package common

import android.os.Parcelable
import org.parceler.Parcels

/** Unwraps the models that screens receive as Parceler parcelables. */
object ParcelableCompat {
    @JvmStatic
    fun <T> unwrap(parcelable: Parcelable?): T = Parcels.unwrap(parcelable)
}
