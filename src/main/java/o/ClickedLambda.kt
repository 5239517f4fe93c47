/*
 * Sends a SelectTheme action carrying the tapped option's themeId to the screen's event sink.
 */
package o

import app.ThemeSelectionScreen

import shared.ThemeSelectionContract

internal class ClickedLambda(private val outer: ThemeSelectionScreen) : Function1<ThemeOption, Unit> {

    override fun invoke(option: ThemeOption) {
        outer.eventSink().invoke(ThemeSelectionContract.Action.SelectTheme(option.themeId()))
    }
}
