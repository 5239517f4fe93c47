/*
 * Follows the same create, build, open chain as the default route, but ScreenNavigator.build also
 * gets the item's id so the Route points at that item. A new navigator is made on every invoke.
 */
package app

import android.content.Context

/**
 * Builds the navigator for [context] and opens the route for the item's id.
 */
internal class StartActivityForResultSend(
    private val context: Context,
    private val qualityValue: ItemModel,
) : () -> Unit {
    override fun invoke() {
        val factory = ScreenNavigator.FACTORY
        val dialogDispatcher = ScreenNavigator.Factory.create(
            arrayOf<Any?>(factory, context),
            457363630,
            -457363630,
            System.identityHashCode(factory),
        ) as ScreenNavigator
        Route.open(
            arrayOf<Any?>(
                ScreenNavigator.build(
                    arrayOf<Any?>(dialogDispatcher, qualityValue.itemId()),
                    -1777617658,
                    1777617698,
                    System.identityHashCode(dialogDispatcher),
                ) as Route,
            ),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt(),
        )
    }
}
