/*
 * Stores the deposit selector's arguments so they can be replayed later as a function of a
 * Composer, through DepositSelector.dispatch.
 */
package o

import androidx.compose.runtime.Composer

class DepositSelectorContent(
    private val depositBuilder: List<WithdrawalModule>,
    private val currentIndex: Int,
    private val refreshKey: Boolean,
    private val rebuildModule: Boolean?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int argument is ignored, and only the composer is forwarded.
     */
    override fun invoke(composer: Composer, number: Int) = recompose(composer)

    // Restarts the deposit selector with the captured arguments, forcing the changed flags
    fun recompose(composer: Composer) {
        // Bit 0 is set before ChangedFlags.update, so 4 becomes 5.
        val updatedChanged = ChangedFlags.update(changed or 1)
        DepositSelector.dispatch(
            arrayOf<Any?>(depositBuilder, currentIndex, refreshKey, rebuildModule, composer, updatedChanged, defaults),
            127509065, -127509065, currentIndex
        )
    }
}
