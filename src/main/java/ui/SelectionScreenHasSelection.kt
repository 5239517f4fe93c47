/*
 * Reports whether at least one item is selected, reading the shared snapshot list on every call so
 * the answer follows later changes to it.
 */
package ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Lambda

internal class SelectionScreenHasSelection(
    private val selectedItems: SnapshotStateList<SelectableItem>
) : Lambda<Boolean>(0), Function0<Boolean> {

    fun hasSelection(): Boolean {
        return !selectedItems.isEmpty()
    }

    override fun invoke(): Boolean {
        return hasSelection()
    }
}
