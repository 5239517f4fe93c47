package domain

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * How the action bar follows the navigation: the top-level destinations (no Up there), and what Up does when
 * the navigation host cannot go up. The Pago flows have no drawer.
 */
class AppBarConfig private constructor(
    private val topLevelDestinationIds: Set<Int>,
    val fallbackOnNavigateUp: OnNavigateUpWrapper?
) {
    /** A destination is top level when it or a graph holding it is one of the top-level ids. */
    fun isTopLevelDestination(destination: NavDestination): Boolean {
        var current: NavDestination? = destination
        while (current != null) {
            if (current.id in topLevelDestinationIds) return true
            current = current.parent
        }
        return false
    }

    /** Top level is the start destination of [graph]. */
    class Builder(graph: NavGraph) {
        private val topLevelDestinationIds = setOf(startDestinationOf(graph))
        private var fallbackOnNavigateUp: OnNavigateUpWrapper? = null

        /** No drawer or other openable layout is tied to Up. */
        fun setOpenableLayoutListener(): Builder = this

        fun update(listener: OnNavigateUpWrapper): Builder {
            fallbackOnNavigateUp = listener
            return this
        }

        fun build(): AppBarConfig = AppBarConfig(topLevelDestinationIds, fallbackOnNavigateUp)

        private companion object {
            fun startDestinationOf(graph: NavGraph): Int {
                var destination: NavDestination = graph
                while (destination is NavGraph) {
                    destination = destination.findNode(destination.startDestinationId) ?: return destination.id
                }
                return destination.id
            }
        }
    }
}
