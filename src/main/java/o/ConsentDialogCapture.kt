/*
 * Sends the consent dialog's Confirm action: when invoked, it reads the current option list and
 * the selected value and passes both to the dialog's event handler in a Confirm event.
 */
package o

import common.ConsentItem

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Lambda

internal class ConsentDialogCapture(
    private val dialog: UserDataDialog,
    private val options: SnapshotStateList<ConsentItem>,
    private val selection: SelectionState<ConsentItem>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val onEvent = dialog.eventHandler()
        val items: List<ConsentItem> = options
        val selected = selection.value
        onEvent.invoke(ConsentEvent.Action.Confirm(items, selected))
    }
}
