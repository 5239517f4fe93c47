@file:JvmName("ParcelableFromBundle")

package shared

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** The parcelable stored under [key] in this bundle, or null when there is none (or no bundle). */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Bundle?.getParcelableFromBundle(key: String): T? {
    if (this == null) return null
    val value: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, Parcelable::class.java)
    } else {
        getParcelable(key)
    }
    return value as T?
}

/** The parcelable stored under [key] in [bundle], or null when there is none. */
@JvmName("parcelableFromBundle")
fun <T> getParcelableFromBundle(bundle: Bundle?, key: String): T? = bundle.getParcelableFromBundle(key)

/** The parcelable stored under [key] in this bundle, or null when there is none: [getParcelableFromBundle] under its second name. */
fun <T> Bundle?.getParcelableFromBundle2(key: String): T? = getParcelableFromBundle(key)
