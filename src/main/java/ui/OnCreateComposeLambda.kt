/*
 * Holds a callback and a change mask and, when invoked with a composer, forwards them to
 * ScreenContent.dispatch.
 */
package ui

import androidx.compose.runtime.Composer

class OnCreateComposeLambda(
    private val callback: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unused: Int) {
        recompose(composer)
    }

    // Runs the composable again with the updated change flags.
    fun recompose(composer: Composer) {
        // Sets the mask's lowest bit; the Int passed to invoke is ignored.
        val changedFlags = ChangedFlags.update(changed or 1)
        ScreenContent.dispatch(arrayOf(callback, composer, changedFlags), 174364235, -174364230, changedFlags)
    }
}
