package ro.fenbeto.commons.components

import android.os.Bundle

import app.NavState as NavData

/** Update the nav data to contain the extras. Returns a nav data with an updated bundle. */
internal class UpdateNavDataExtras(private val extras: Bundle) : (NavData) -> NavData {
    override fun invoke(current: NavData): NavData {
        val bundle = current.getBundle()
        bundle.putAll(extras)
        return current.copyWithBundle(bundle)
    }
}
