/*
 * Obtains a Navigator for the context, asks Navigator.route for its destination, and launches that
 * destination with the current time truncated to Int.
 */
package app

import android.content.Context

internal class OpenRoute(private val context: Context) : () -> Unit {
    override fun invoke() {
        openRoute()
    }

    fun openRoute() {
        // Obtains the navigator bound to this context.
        val provider = Navigator.PROVIDER
        val navigator = Navigator.Provider.obtain(
            arrayOf<Any>(provider, context), 457363630, -457363630, System.identityHashCode(provider)
        ) as Navigator
        // The result of Navigator.route is cast to Destination, so any other result type throws
        // ClassCastException at this point.
        Destination.launch(
            arrayOf<Any>(
                Navigator.route(
                    arrayOf<Any>(navigator), 1605550953, -1605550928, System.identityHashCode(navigator)
                ) as Destination
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }
}
