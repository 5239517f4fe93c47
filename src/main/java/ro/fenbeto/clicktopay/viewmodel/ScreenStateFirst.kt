/*
 * Supplies a screen state by always returning Click2PayEvent.Screen.Main.Default.
 */
package ro.fenbeto.clicktopay.viewmodel

import domain.Click2PayEvent

internal object ScreenStateFirst : () -> Click2PayEvent.Screen {
    override operator fun invoke(): Click2PayEvent.Screen = Click2PayEvent.Screen.Main.Default
}
