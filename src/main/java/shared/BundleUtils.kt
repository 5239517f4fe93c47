package shared

import android.os.Bundle

/** Reads the parcelables that the screens pass on in their navigation data. */
object BundleUtils {
    /** The parcelable stored under [key] in [bundle], or null when there is none. */
    @JvmStatic
    fun <T> getParcelableFromBundle(bundle: Bundle?, key: String): T? = bundle.getParcelableFromBundle(key)
}
