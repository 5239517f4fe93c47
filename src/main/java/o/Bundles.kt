/*
 * of, fromPairs, create, newBundle and createBundle each spread their pairs into bundleOf. empty
 * and emptyBundle call it with no pairs.
 */
package o

import android.os.Bundle
import androidx.core.os.bundleOf

/** androidx.core's bundleOf under the name the screens use. */
object Bundles {
    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /**
     * The qualified name sends the call to androidx.core, so it does not recurse into this member.
     */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun fromPairs(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun newBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun empty(): Bundle = bundleOf()

    @JvmStatic
    fun emptyBundle(): Bundle = bundleOf()
}
