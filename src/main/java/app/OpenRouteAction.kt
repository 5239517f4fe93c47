/*
 * Deferred wrapper: each invoke passes a new OpenRoute for the context to screen.performAction.
 */
package app

import android.content.Context

internal class OpenRouteAction(
    private val screen: CardDetailsScreen,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        open()
    }

    private fun open() {
        screen.performAction(
            OpenRoute(context = context)
        )
    }
}
