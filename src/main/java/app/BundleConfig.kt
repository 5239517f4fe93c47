/*
 * Holds a Bundle and an optional one-shot callback for a subclass to describe and expose as
 * entries and extra items. The `with` methods change this same instance and return it, so calls
 * can be chained. `takePending` hands the stored callback out once.
 */
package app

import android.os.Bundle
import core.EntryItem

abstract class BundleConfig {
    open var bundle: Bundle = BundleUtils.emptyBundle()

    open val entries: List<EntryItem> = emptyList<EntryItem>()

    open val extraList: List<ExtraItem> = emptyList<ExtraItem>()

    private var pendingAction: (() -> Unit)? = null

    abstract fun describe(): String

    /**
     * Returns the stored callback and clears it, so a second call yields null until `withCallback`
     * stores another.
     */
    fun takePending(): (() -> Unit)? =
        when (val data = pendingAction) {
            else -> {
                pendingAction = null
                data
            }
        }

    /**
     * Replaces the whole bundle and does not merge into the existing one.
     */
    fun withPairs(vararg pairs: Pair<String, Any?>): BundleConfig =
        this.apply { bundle = BundleUtils.fromPairs(*pairs) }

    fun withCallback(function: () -> Unit): BundleConfig =
        this.apply { storePending(function) }

    /**
     * Passes the current bundle to the function, so any changes it makes land in this config's
     * bundle.
     */
    fun withBundle(function: (Bundle) -> Unit): BundleConfig =
        this.apply { function.invoke(bundle) }

    private fun storePending(function: () -> Unit) {
        pendingAction = function
    }
}
