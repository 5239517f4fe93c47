/*
 * Each factory method spreads its pairs into bundleOf, and no pairs give an empty bundle.
 */
package o

import android.os.Bundle
import androidx.core.os.bundleOf

/** androidx.core's bundleOf under the name the screens use. */
object BundleFactory {
    @JvmStatic
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /**
     * The qualified name sends the call to androidx.core instead of back into this same member.
     */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun fromPairs(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
