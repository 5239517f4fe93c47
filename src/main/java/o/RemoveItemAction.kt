/*
 * When invoked, it removes the item given at construction from the snapshot list and ignores the
 * argument.
 */
package o

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class RemoveItemAction(
    private val list: SnapshotStateList<UserConsentItem>,
    private val item: UserConsentItem
) : (UserConsentItem) -> Unit {

    override fun invoke(p1: UserConsentItem) {
        list.remove(item)
    }
}
