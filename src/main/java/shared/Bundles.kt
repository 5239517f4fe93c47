package shared

import android.os.Bundle

/** Builds the bundles of navigation data and fragment results. */
object Bundles {
    @JvmStatic
    fun fromPairs(vararg pairs: Pair<String, Any?>): Bundle = BundleFactory.create(*pairs)

    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>): Bundle = BundleFactory.create(*pairs)

    @JvmStatic
    fun newBundle(): Bundle = Bundle()

    @JvmStatic
    fun empty(): Bundle = Bundle()
}
