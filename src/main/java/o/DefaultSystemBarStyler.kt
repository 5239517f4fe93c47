/*
 * Styles a window's system bars: stops fitting system windows, colors the status bar by visibility
 * and the navigation bar by its default color.
 */
package o

import android.view.View
import android.view.Window

internal class DefaultSystemBarStyler : SystemBarStyler {
    override fun styleBars(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarVisible: Boolean,
        navigationBarVisible: Boolean
    ) {
        WindowUtils.applyFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.colorFor(statusBarVisible)
        window.navigationBarColor = navigationBarStyle.defaultColor()
        val controller = StatusBarController(window, view)
        // Light appearance is on only when the status bar is hidden.
        controller.setLightAppearance(!statusBarVisible)
    }
}
