/*
 * A restartable composable lambda that runs the transfer screen again through its dispatch entry,
 * passing the captured flag, section content and content.
 */
package o

import app.SavingConfirmMoneyTransferScreen

import androidx.compose.runtime.Composer

internal class SavingConfirmMoneyTransferContent(
    private val flag: Boolean,
    private val sectionContent: (SectionScope, Composer, Int) -> Unit,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Sets the lowest bit of the captured changed flags before the update. The result goes
        // both into the argument array and into the last argument.
        val updated = ChangedFlags.update(this.changed or 1)
        SavingConfirmMoneyTransferScreen.dispatch(arrayOf<Any?>(this.flag, this.sectionContent, this.content, composer, updated), 844568789, -844568789, updated)
    }
}
