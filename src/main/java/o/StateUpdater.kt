/*
 * Sets the status bar style from the current status bar value and the screen's theme, reading the
 * theme again on every call.
 */
package o

import domain.ScreenHost

import ro.fenbeto.commons.model.BtPayKidsAppThemeModel

internal class StateUpdater(
    private val state: StatusBarController,
    private val factory: ScreenHost
) : () -> Unit {
    override fun invoke() {
        update()
    }

    fun update() {
        val user = StatusBarDefaults.Companion.statusBarValue()
        // The screen's view model is reached through an indirect accessor call
        val iconIsDark =
            ((Accessors.call(arrayOf<Any>(factory), -1157186570, 1157186579, System.identityHashCode(factory))
                as ScreenViewModel as ThemedViewModel).themeState().value() as BtPayKidsAppThemeModel?)
                ?.isStatusBarIconDark
                ?: true
        // If the theme state holds no model, iconIsDark falls back to true, so true is passed as
        // the icon flag.
        StatusBarController.setStyle(state, user, iconIsDark)
    }
}
