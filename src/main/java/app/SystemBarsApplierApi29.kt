/*
 * Applies bar settings on API 29 and later: it stops the window fitting system windows, colours
 * each bar from its BarStyle and dark flag, and sets icon appearance through
 * BarAppearanceController.
 */
package app

import android.view.View
import android.view.Window

/** Applies system bar colours and appearance on API 29 and above. */
internal class SystemBarsApplierApi29 : o.ComponentActivity {

    override fun m_(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarsDark: Boolean,
        navigationBarsDark: Boolean
    ) {
        WindowSupport.applyFitsSystemWindows(window, false)
        window.setStatusBarColor(statusBarStyle.barColor(statusBarsDark))
        window.setNavigationBarColor(navigationBarStyle.barColor(navigationBarsDark))
        window.setStatusBarContrastEnforced(false)
        // Navigation bar contrast is enforced only when the style's mode() is 0; status bar
        // contrast is always off.
        window.setNavigationBarContrastEnforced(navigationBarStyle.mode() == 0)
        val controller = BarAppearanceController(window, view)
        controller.setStatusBarsLight(!statusBarsDark)
        controller.setNavigationBarsLight(!navigationBarsDark)
    }
}
