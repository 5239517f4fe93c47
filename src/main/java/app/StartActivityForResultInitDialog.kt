/*
 * On each invoke, makes a new ScreenNavigator for context through Factory.create, turns it into a
 * Route with ScreenNavigator.build given only the navigator, and passes that Route to Route.open.
 * No navigator or route is kept between calls.
 */
package app

import android.content.Context

/**
 * Builds the navigator for [context] and opens its default route.
 */
internal class StartActivityForResultInitDialog(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val factory = ScreenNavigator.FACTORY
        val dialogDispatcher = ScreenNavigator.Factory.create(
            arrayOf<Any?>(factory, context),
            457363630,
            -457363630,
            System.identityHashCode(factory),
        ) as ScreenNavigator
        // The last argument is the current time in milliseconds cut to Int, so it changes on every
        // call and can be negative.
        Route.open(
            arrayOf<Any?>(
                ScreenNavigator.build(
                    arrayOf<Any?>(dialogDispatcher),
                    1605550953,
                    -1605550928,
                    System.identityHashCode(dialogDispatcher),
                ) as Route,
            ),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt(),
        )
    }
}
