package shared

import android.os.Bundle

/** Reads the parcelables that the screens pass on in their navigation data. */
object BundleParcelables {
    /** The parcelable stored under [key] in [bundle], or null when there is none. */
    @JvmStatic
    fun getParcelable(bundle: Bundle?, key: String): Any? = bundle.getParcelableFromBundle<Any>(key)

    /** The parcelable stored under [key] in [bundle], or null when there is none. */
    @JvmStatic
    fun readParcelable(bundle: Bundle?, key: String): Any? = getParcelable(bundle, key)
}
