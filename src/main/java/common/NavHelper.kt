package common

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** Finds the navigation controller of a screen's navigation host. */
object NavHelper {
    @JvmStatic
    fun findNavController(activity: Activity, viewId: Int): NavController = Navigation.findNavController(activity, viewId)
}
