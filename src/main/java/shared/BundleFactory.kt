package shared

import android.os.Bundle
import androidx.core.os.bundleOf

/** Builds the bundles of navigation data from key/value pairs. */
object BundleFactory {
    @JvmStatic
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
