@file:JvmName("BundleCreation")
package core

import android.os.Bundle

/** A bundle holding the given key and value pairs. */
fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
