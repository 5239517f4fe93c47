/*
 * Works out whether each bar should be dark from the decor view's resources, picks an applier by
 * API level, and hands it the window, decor view, styles and flags.
 */
package app

import android.graphics.Color
import android.os.Build
import androidx.activity.ComponentActivity

object SystemBarsSetup {

    /**
     * Navigation scrims for applyDefaults: mostly opaque white for light and half-transparent dark
     * grey for dark.
     */
    private val DefaultLightScrim = Color.argb(230, 255, 255, 255)
    private val DefaultDarkScrim = Color.argb(128, 27, 27, 27)

    @JvmStatic
    fun applyDefaults(activity: ComponentActivity) {
        // The status bar style gets colours 0 and 0, and the navigation bar style gets the two
        // default scrims.
        apply(
            activity,
            BarStyle.ActivityViewModelLazyKt.ActivityViewModelLazyKt(BarStyle.Companion, 0, 0),
            BarStyle.ActivityViewModelLazyKt.ActivityViewModelLazyKt(BarStyle.Companion, DefaultLightScrim, DefaultDarkScrim)
        )
    }

    @JvmStatic
    fun apply(activity: ComponentActivity, statusBarStyle: BarStyle, navigationBarStyle: BarStyle) {
        val decorView = activity.window.decorView
        // Each style's detectDarkMode function is evaluated against the decor view's resources.
        val statusBarsDark = statusBarStyle.detectDarkMode().invoke(decorView.resources)
        val navigationBarsDark = navigationBarStyle.detectDarkMode().invoke(decorView.resources)
        // pick the implementation matching the running API level
        val applier: o.ComponentActivity = if (Build.VERSION.SDK_INT >= 29) {
            SystemBarsApplierApi29()
        } else if (Build.VERSION.SDK_INT >= 26) {
            SystemBarsApplierApi26()
        } else {
            o.BackEventCompat()
        }
        val window = activity.window
        applier.m_(statusBarStyle, navigationBarStyle, window, decorView, statusBarsDark, navigationBarsDark)
    }
}
