/*
 * Resolves the context's launch targets through the LaunchTargets companion, then passes the
 * request from LaunchTargets.buildDefaultRequest, given those targets, null and 3, to
 * ReflectiveInvoker.call.
 */
package app

import android.content.Context

internal class ProductsScreenAction21(private val context: Context): Function0<Unit> {
    override fun invoke() {
        val companion = LaunchTargets.Companion
        // targets for the context, resolved through the companion's accessor
        val targets = LaunchTargets.Companion.resolve(arrayOf<Any?>(companion, context), 457363630, -457363630, System.identityHashCode(companion)) as LaunchTargets
        ReflectiveInvoker.call(arrayOf<Any?>(LaunchTargets.buildDefaultRequest(targets, null, 3)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }
}
