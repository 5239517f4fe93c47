/*
 * All three public readers delegate to one reified helper, which returns null for a null bundle
 * and chooses the Bundle API by SDK level.
 */
package common

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** Reads parcelable values from bundles, in the typed form on Android 13 and later. */
object BundleExtensions {
    @JvmStatic
    fun getParcelableCompat(bundle: Bundle?, key: String): Parcelable? = getParcelableValue<Parcelable>(bundle, key)

    @JvmStatic
    fun getParcelableFromBundle(bundle: Bundle?, key: String): Parcelable? = getParcelableValue<Parcelable>(bundle, key)

    @JvmStatic
    fun getParcelable(bundle: Bundle?, key: String): Parcelable? = getParcelableValue<Parcelable>(bundle, key)

    @JvmStatic
    inline fun <reified T : Parcelable> getParcelableValue(bundle: Bundle?, key: String): T? = when {
        bundle == null -> null
        // On API 33 and later, the class-checked getter is used. Below that, the result of the
        // deprecated untyped getter is cast with as?, so a value of another type gives null.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> bundle.getParcelable(key, T::class.java)
        else -> @Suppress("DEPRECATION") bundle.getParcelable(key) as? T
    }
}
