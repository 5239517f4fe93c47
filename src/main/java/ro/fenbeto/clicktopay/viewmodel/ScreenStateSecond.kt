/*
 * Returns Click2PayEvent.Screen.Main.Default on every call, the same as ScreenStateFirst.
 */
package ro.fenbeto.clicktopay.viewmodel

import domain.Click2PayEvent

internal object ScreenStateSecond : () -> Click2PayEvent.Screen {
    override operator fun invoke(): Click2PayEvent.Screen = Click2PayEvent.Screen.Main.Default
}
