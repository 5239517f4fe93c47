package domain

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

/** Ties an activity's action bar to its navigation: title and Up follow the shown destination. */
object ActionBarNavigation {
    fun setupWithActionBar(activity: AppCompatActivity, navController: NavController, config: AppBarConfig) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val actionBar = activity.supportActionBar ?: return@addOnDestinationChangedListener
            destination.label?.let { actionBar.title = it }
            actionBar.setDisplayHomeAsUpEnabled(!config.isTopLevelDestination(destination))
        }
    }

    /** Up: the navigation host goes up, else the configuration's fallback decides. */
    fun navigateUp(navController: NavController, config: AppBarConfig): Boolean =
        navController.navigateUp() || config.fallbackOnNavigateUp?.onNavigateUp() == true
}
