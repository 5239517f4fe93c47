/*
 * Resets the toolbar to its default color, then sets the status bar to the current theme's
 * secondary background color; that second step does nothing while activity or window is null.
 */
package o

import common.ToolbarColor

class StatusBarColorUpdater(
    private val screen: LocationTypeScreen,
) {

    suspend fun update()
    {
        screen.activityViewModel.setToolbarBackgroundColor(ToolbarColor.default as ToolbarColor)
        screen.activity?.window?.statusBarColor = ThemeSettings.current().theme.secondaryBackgroundColor.color
    }
}
