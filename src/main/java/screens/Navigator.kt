package screens

import androidx.navigation.NavController

/** Navigates between the Compose screens of this package through the [navController] of their host. */
class Navigator(val navController: NavController)
