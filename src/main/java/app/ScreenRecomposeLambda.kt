/*
 * Recomposition callback that carries only changed flags. recompose sets the lowest bit, updates
 * the flags and dispatches them with the composer to WorkflowScreen.
 */
package app

import androidx.compose.runtime.Composer

internal class ScreenRecomposeLambda(private val changedFlags: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) = recompose(composer)

    fun recompose(composer: Composer) {
        val changed = ChangedFlags.update(changedFlags or 1)
        WorkflowScreen.dispatch(arrayOf<Any?>(composer, changed), -364768013, 364768015, changed)
    }
}
