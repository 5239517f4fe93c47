@file:JvmName("CommonParcelableFromBundle")

package common

import android.os.Bundle
import android.os.Parcelable
import org.parceler.Parcels
import shared.getParcelableFromBundle

/**
 * The model stored under [key] in [bundle], or null when there is none: the parcelable is unwrapped when it is
 * Parceler's wrapper of a model.
 */
fun <T> getParcelableFromBundle(bundle: Bundle?, key: String): T? {
    val value: Parcelable = bundle.getParcelableFromBundle<Parcelable>(key) ?: return null
    @Suppress("UNCHECKED_CAST")
    return if (value is ParcelValueWrapper<*>) Parcels.unwrap<T>(value) else value as T
}
