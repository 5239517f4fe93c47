/*
 * Restart lambda that re-runs screen.Toolbar with the state and click handler captured when it was
 * built.
 */
package app

import androidx.compose.runtime.Composer

internal class ToolbarRestart(
    private val screen: CardDetailsScreen,
    private val state: CardScreenState,
    private val onClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        invoke(composer)
    }

    fun invoke(composer: Composer) {
        // The incoming changedFlags are ignored; the captured changed mask is passed with its
        // lowest bit set.
        screen.Toolbar(state, onClick, composer, RecomposeFlags.updateChangedFlags(changed or 1))
    }
}
