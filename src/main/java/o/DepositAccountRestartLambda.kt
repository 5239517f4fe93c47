/*
 * Lets a restart scope rerun the deposit account composable for a stored model by dispatching
 * through DepositAccountComposables with refreshed flags.
 */
package o

import androidx.compose.runtime.Composer
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel

// Restart block that re-runs the deposit account composable with updated change flags.
internal class DepositAccountRestartLambda(
    private val model: DepositAccountModel,
    private val changed: Int
) : (Composer, Int) -> Unit {
    fun restart(composer: Composer) {
        // Bit 1 is set on the captured flags before normalizing.
        val flags = ChangedFlags.updateChangedFlags(changed or 1)
        DepositAccountComposables.dispatch(arrayOf<Any?>(model, composer, flags), -1273502762, 1273502765, flags)
    }

    /**
     * Ignores the incoming flags and uses the ones captured at construction.
     */
    override fun invoke(composer: Composer, flags: Int) {
        restart(composer)
    }
}
