package screens

import androidx.navigation.NavController
import androidx.navigation.navOptions

/** The destinations that the screens of this package open in the navigation graph of their host. */
enum class Destinations {
    /** The start destination of the graph; the screens above it leave the back stack. */
    START {
        override fun navigate(navController: NavController) {
            val start = navController.graph.startDestinationId
            navController.navigate(
                start,
                null,
                navOptions {
                    popUpTo(start) { inclusive = true }
                    launchSingleTop = true
                },
            )
        }
    };

    /** Opens this destination with [navController]. */
    abstract fun navigate(navController: NavController)
}
