/*
 * Navigates to the primary shortcut: the Factory dispatch call turns the screen's directions
 * argument into a MenuDirections, and its primary shortcut goes to NavigationBridge.
 */
package o

import kotlin.jvm.internal.Lambda

class ReportFullyDrawnLambda(private val encoding: MenuScreen) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = navigate()
    fun navigate() {
        val factory: MenuDirections.Factory = MenuDirections.Factory
        NavigationBridge.navigate(arrayOf<Any?>((MenuDirections.Factory.dispatch(arrayOf<Any?>(factory, encoding.directionsArgument()), 457363630, -457363630, System.identityHashCode(factory)) as MenuDirections).primaryShortcut()), -1674834824, 1674834826, System.currentTimeMillis().toInt()) }}
