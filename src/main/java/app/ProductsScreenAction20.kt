/*
 * Resolves the context's launch targets through the LaunchTargets companion and passes their
 * alternate request to ReflectiveInvoker.call; it differs from ProductsScreenAction18 only in
 * using buildAlternateRequest.
 */
package app

import android.content.Context

internal class ProductsScreenAction20(private val context: Context): Function0<Unit> {
    override fun invoke() {
        val companion = LaunchTargets.Companion
        // targets for the context, resolved through the companion's accessor
        val targets = LaunchTargets.Companion.resolve(arrayOf<Any?>(companion, context), 457363630, -457363630, System.identityHashCode(companion)) as LaunchTargets
        ReflectiveInvoker.call(arrayOf<Any?>(targets.buildAlternateRequest()), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }
}
