package o

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Finds the insets controller of the window that shows a view, to set the status bar's look. */
object StatusBarControllers {
    /** The controller of the activity window of [view], or null when the view is not shown in an activity. */
    @JvmStatic
    fun controllerFor(view: View): WindowInsetsControllerCompat? {
        val activity = view.context as? Activity ?: return null
        return WindowCompat.getInsetsController(activity.window, view)
    }
}

/** Shows dark status bar icons on a light bar when [light] is true, light icons otherwise. */
fun WindowInsetsControllerCompat.setLightStatusBars(light: Boolean) {
    isAppearanceLightStatusBars = light
}
