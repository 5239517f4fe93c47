/*
 * Carries screen state, a callback and changed flags so Compose can rerun the screen. Each
 * recompose sets the lowest flag bit, updates the flags and dispatches them with the captured
 * values and composer.
 */
package app

import androidx.compose.runtime.Composer
import o.NfcScreenState

internal class ContentRecomposeLambda(
    private val clicked: NfcScreenState,
    private val function: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) = recompose(composer)

    fun recompose(composer: Composer) {
        val changed = ChangedFlags.update(changedFlags or 1)
        WorkflowScreen.dispatch(
            arrayOf<Any?>(clicked, function, composer, changed), 982783916, -982783915, changed
        )
    }
}
