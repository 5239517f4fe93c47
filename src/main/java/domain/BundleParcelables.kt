@file:JvmName("BundleParcelables")

package domain

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** The parcelable stored under [key], or null when there is none. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Bundle.getParcelableFromBundle(key: String): T? {
    val value: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, Parcelable::class.java)
    } else {
        getParcelable(key)
    }
    return value as T?
}

/** The parcelable of type [T] stored under [key], or null when there is none (or it is of another type). */
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key) as? T
    }
