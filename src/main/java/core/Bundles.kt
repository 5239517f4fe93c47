package core

import android.os.Bundle

/** Builds the bundles that the shared view models post. */
object Bundles {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun emptyBundle(): Bundle = Bundle()
}
