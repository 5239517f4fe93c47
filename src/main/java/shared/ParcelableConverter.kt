package shared

import android.os.Parcelable
import org.parceler.Parcels

/**
 * Moves the models in and out of the generated parcelables that carry them through bundles:
 * Parceler's [Parcels] under the names that the view models call.
 */
object ParcelableConverter {
    @JvmStatic
    fun toParcelable(model: Any?): Parcelable? = Parcels.wrap(model)

    @JvmStatic
    fun wrap(model: Any?): Parcelable? = Parcels.wrap(model)

    @JvmStatic
    fun <T> unwrap(parcelable: Parcelable?): T = Parcels.unwrap(parcelable)

    @JvmStatic
    fun <T> fromParcelable(parcelable: Parcelable?): T = Parcels.unwrap(parcelable)

    @JvmStatic
    fun <T> toModel(parcelable: Parcelable?): T = Parcels.unwrap(parcelable)

    @JvmStatic
    fun <T> convert(parcelable: Parcelable?): T = Parcels.unwrap(parcelable)

    @JvmStatic
    fun <T> cast(parcelable: Parcelable?): T = Parcels.unwrap(parcelable)

    @JvmStatic
    fun <T> castParcelable(parcelable: Parcelable?): T = Parcels.unwrap(parcelable)
}
