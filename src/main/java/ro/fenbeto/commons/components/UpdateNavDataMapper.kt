package ro.fenbeto.commons.components

import kotlin.Pair

import common.BundleUtils
import app.NavState as NavData

/**
 * Given a set of key-value pairs, maintain existing entries or update the value.
 * Returns a nav data with an updated bundle.
 */
internal class UpdateNavDataMapper(
    private val pairs: Array<Pair<String, Any>>,
) : (NavData) -> NavData {
    override fun invoke(current: NavData): NavData {
        val bundle = current.getBundle()
        bundle.putAll(BundleUtils.bundleOf(*pairs))
        return current.copyWithBundle(bundle)
    }
}
