package shared

import android.os.Bundle

/** Builds the bundles of navigation data from key/value pairs. */
object BundleBuilder {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = BundleFactory.create(*pairs)
}
