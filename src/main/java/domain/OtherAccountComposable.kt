/*
 * Wraps an OtherAccountModel and a changed bitmask as a (Composer, Int) -> Unit, where invoke
 * ignores its Int and runs content.
 */
package domain

import androidx.compose.runtime.Composer
import ro.fenbeto.businessmodel.savings.model.OtherAccountModel

internal class OtherAccountComposable(
    private val model: OtherAccountModel,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    fun content(composer: Composer) {
        // OR-ing with 1 sets bit 0 before update, so a changed of 4 becomes 5.
        val flags = ChangedFlags.update(changed or 1)
        ComposableDispatcher.dispatch(arrayOf<Any?>(model, composer, flags), 1458380477, -1458380477, flags)
    }

    override fun invoke(composer: Composer, ignored: Int) {
        content(composer)
    }
}
