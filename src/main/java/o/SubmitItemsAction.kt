/*
 * Posts an items-submitted event with the name list to the host's event sink each time it is
 * invoked.
 */
package o

import domain.ScreenHost

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class SubmitItemsAction(
    private val generator: ScreenHost,
    private val names: SnapshotStateList<String>,
) : () -> Unit {

    override fun invoke() {
        generator.eventSink()(ScreenEvent.Action.ItemsSubmitted(names))
    }
}
