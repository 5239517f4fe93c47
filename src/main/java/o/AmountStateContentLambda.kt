/*
 * Wraps an amount state as a Compose content lambda; invoke ignores the flags it is given and
 * renders with the stored changed value.
 */
package o

import androidx.compose.runtime.Composer

internal class AmountStateContentLambda(
    private val state: AmountModel.State,
    private val changed: Int
) : (Composer, Int) -> Unit {
    fun render(composer: Composer) {
        AmountViews.asShape(state, composer, ChangedFlags.updateChangedFlags(changed or 1))
    }

    override operator fun invoke(composer: Composer, flags: Int) {
        render(composer)
    }
}
