package app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * The host of the app's Compose screens: the activity that shows them ([hostContext]) and, when the screens
 * stand in a navigation graph, the [NavController] of that graph. Screens receive it and hand it to the
 * navigator's actions.
 */
open class NavigationHost(
    private val context: Context,
    val navController: NavController? = null,
) : AppNavigator {

    /** The context of the activity that shows the screens. */
    fun hostContext(): Context = context

    /** The entry of the screen on top of the back stack, or null when the host has no graph. */
    fun currentBackStackEntry(): NavBackStackEntry? = navController?.currentBackStackEntry

    /** Goes back one screen; on the first screen of the graph (or without a graph) the activity finishes. */
    open fun navigateBack() {
        if (navController?.popBackStack() != true) close()
    }

    /** Closes the flow: the activity that shows the screens finishes. */
    open fun close() {
        activity()?.finish()
    }

    /** [close] under the name that some screens call. */
    fun closeFlow() = close()

    /** [close] under the name that some screens call. */
    fun finishFlow() = close()

    private fun activity(): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
