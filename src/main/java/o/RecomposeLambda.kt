/*
 * When invoked as a restart callback, renders the stored FlowScreen again with its state holder
 * and the stored mask.
 */
package o

import androidx.compose.runtime.Composer

internal class RecomposeLambda(
    private val screen: FlowScreen,
    private val screenState: StateHolder<ScreenState>,
    private val mask: Int
) : Function2<Composer, Int, Unit> {

    fun restart(composer: Composer) {
        // The lowest mask bit is always set first, so a mask of 4 is passed as 5; invoke's changed
        // argument is not used.
        FlowScreen.render(screen, screenState, composer, ChangedFlags.update(mask or 1))
    }

    override fun invoke(composer: Composer, changed: Int) {
        restart(composer)
    }
}
