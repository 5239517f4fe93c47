/*
 * Keeps the state, label and flag masks from one ScreenContent call and replays that call through
 * ScreenContent.dispatch each time it is invoked with a Composer, ignoring the incoming Int.
 */
package app

import androidx.compose.runtime.Composer
import o.ScreenModel

// Runs ScreenContent again with the captured arguments when its scope is recomposed
internal class ScreenContentRestart(
    private val state: ScreenModel.UiState,
    private val label: String,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    fun recompose(composer: Composer) {
        // Sets the lowest bit of the changed mask before the update; the result goes into the
        // argument array and is also passed as the last dispatch argument.
        val updatedChanged = ComposeFlags.update(changed or 1)
        val defaultsMask = defaults
        ScreenContent.dispatch(
            arrayOf<Any?>(state, label, composer, updatedChanged, defaultsMask),
            -1157614937,
            1157614937,
            updatedChanged
        )
    }

    override fun invoke(composer: Composer, number: Int) {
        recompose(composer)
    }
}
