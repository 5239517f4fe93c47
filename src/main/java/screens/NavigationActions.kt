package screens

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import app.NavState
import ro.fenbeto.commons.CommonApp

/** The navigation calls of this package's screens. */
object NavigationActions {

    /**
     * Merges [result] (when given) into the app's navigation state and finishes the activity that hosts the
     * screens of [dao].
     */
    @JvmStatic
    fun updateNavStateAndFinishDefaults(dao: Navigator, result: Bundle? = null) {
        val app = CommonApp.getInstance()
        if (result != null) {
            app.commonViewModel.setNavState { state: NavState ->
                val bundle = state.toBundle()
                bundle.putAll(result)
                state.copyWithBundle(bundle)
            }
        }
        hostActivity(dao)?.finish()
    }

    /** The activity whose context the navigation host of [dao] was made with. */
    private fun hostActivity(dao: Navigator): Activity? {
        var context: Context? = dao.navController.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return CommonApp.getInstance().currentActivity
    }

    /** Opens [providerData] in the navigation graph of [dao]. */
    @JvmStatic
    fun navigateTo(dao: Navigator, providerData: Destinations) {
        providerData.navigate(dao.navController)
    }
}
