package o

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf

/** androidx.core's bundleOf under the name the screens use. */
object BundleUtils {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun fromPairs(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun emptyBundle(): Bundle = bundleOf()

    /** The Parcelable held under [key] in [bundle], or null. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getParcelableCompat(bundle: Bundle, key: String): Parcelable? = bundle.getParcelable(key)
}
