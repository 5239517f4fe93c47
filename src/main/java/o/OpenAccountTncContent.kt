/*
 * Shows a selectable card for one item and reports that item to the callback on click.
 */
package o

import androidx.compose.runtime.Composable

@Composable
fun OpenAccountTncContent(
    modifier: List<SelectableItem>,
    updatePlaceholder: SelectableItem,
    encryptedBytes: (SelectableItem) -> Unit,
    dest: ItemScope
) {

    // An empty list, or one without an equal item, leaves the card unselected.
    val select = SelectionState(modifier.contains(updatePlaceholder))

    ItemViews.SelectableItemCard(
        updatePlaceholder,
        isSelected = select,
        onClick = { encryptedBytes(updatePlaceholder) }
    )
}
