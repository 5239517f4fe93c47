/*
 * Styles a window's system bars: passes false to SystemWindows.applyFitsSystemWindows, colors the
 * status and navigation bars from their BarStyle using view2 and view3, then sets light-bar
 * appearance through BarAppearanceController.
 */
package app

import android.view.View
import android.view.Window

internal class DefaultWindowStyler : WindowStyler {
    override fun applyWindowState(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        view2: Boolean,
        view3: Boolean,
    ) {
        SystemWindows.applyFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.barColor(view2)
        window.navigationBarColor = navigationBarStyle.barColor(view3)

        val navigationBarContrast = BarAppearanceController(window, view)

        // Each light-bar setting is the inverse of its flag, so view2 true gives non-light status
        // bars and view3 false gives light navigation bars.
        navigationBarContrast.setLightStatusBars(!view2)
        navigationBarContrast.setLightNavigationBars(!view3)
    }
}
