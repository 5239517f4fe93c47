package domain

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.pago.core.config.PagoSDKManager

/**
 * The base of the Pago flow activities: one navigation host, its app bar configuration, and the toolbar that
 * follows the shown destination.
 */
abstract class BasePagoActivity : AppCompatActivity() {

    private var appBarConfig: AppBarConfig? = null

    /** The id of the layout's navigation host. */
    abstract fun getNavHostId(): Int

    /** The SDK asks the flow to close. */
    abstract fun onCloseRequested()

    /** The host app's locale (and the flow) can be used only once the core configuration is loaded. */
    fun useIntegratorLocale(): Boolean = PagoSDKManager.isConfigurationInitialized

    fun setAppBarConfig(config: AppBarConfig) {
        appBarConfig = config
    }

    fun getAppBarConfig(): AppBarConfig =
        appBarConfig ?: throw IllegalStateException("The app bar is not set up yet.")

    /** Paints the status bar and the toolbar in the same color. */
    fun setStatusBackground(toolbar: View, color: Int) {
        window.statusBarColor = color
        toolbar.setBackgroundColor(color)
    }

    private fun navController(): NavController = Navigation.findNavController(this, getNavHostId())

    /** Title of the shown destination, and Up on every destination but the top-level ones. */
    fun refreshToolbar(toolbar: Toolbar) {
        val destination = navController().currentDestination ?: return
        toolbar.title = destination.label
        val topLevel = appBarConfig?.isTopLevelDestination(destination) ?: false
        supportActionBar?.setDisplayHomeAsUpEnabled(!topLevel)
    }

    /** A deeplink opened a new root: no title and no Up until the destination sets them. */
    fun resetToolbar(toolbar: Toolbar) {
        toolbar.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    fun releaseResources() {
        appBarConfig = null
    }

    override fun onSupportNavigateUp(): Boolean {
        val config = appBarConfig ?: return super.onSupportNavigateUp()
        return ActionBarNavigation.navigateUp(navController(), config) || super.onSupportNavigateUp()
    }
}
