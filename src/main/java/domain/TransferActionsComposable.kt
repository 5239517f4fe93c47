/*
 * Captures the event handler, flag and changed bits so TransferActions.render can be rerun later
 * with them.
 */
package domain

import androidx.compose.runtime.Composer

// Restart block: re-invokes the composable with updated changed flags.
class TransferActionsComposable(private val function: (TransferContract.Screen.Event) -> Unit, private val flag: Boolean, private val changed: Int) :
    (Composer, Int) -> Unit
{
    fun recompose(composer: Composer) {
        // Bit 0 is forced on before ChangedFlags.update, so changed 4 is passed as 5.
        val updatedFlags = ChangedFlags.update(changed or 1)
        TransferActions.render(arrayOf<Any?>(function, flag, composer, updatedFlags), -298846603, 298846603, updatedFlags)
    }

    // The incoming int is ignored; only the captured changed value is used.
    override fun invoke(composer: Composer, number: Int) {
        recompose(composer)
    }

}
