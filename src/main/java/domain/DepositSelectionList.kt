/*
 * Draws a vertical list of choices, each a rounded row with a radio button and a label, and
 * highlights the chosen one. A tap on either the row or its radio button sets the local selection
 * and passes the item to the caller.
 */
package domain

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import o.SelectionRadioButton
import o.appColors
import o.itemTextStyle

/**
 * The initial value of selected is captured once by remember without a key, so if the caller later
 * passes a different value, the highlight does not follow it.
 */
@Composable
fun DepositSelectionList(items: List<String>, selected: String, onSelect: (String) -> Unit) {
    // Local copy of the selection so the highlighted row updates immediately on tap
    val (currentSelection, setCurrentSelection) = remember { mutableStateOf(selected) }
    Column {
        // Rows are matched to the selection by string equality, so two identical items both
        // highlight together, and an empty list draws an empty column.
        items.map { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = item == currentSelection,
                        onClick = {
                            setCurrentSelection(item)
                            onSelect(item)
                        }
                    )
                    .padding(horizontal = 20.dp, vertical = 5.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        if (item == currentSelection) {
                            // Padding is applied before clip and background, so this color fills a
                            // box inset 20dp sideways and 5dp vertically inside the larger tap
                            // area.
                            MaterialTheme.appColors.selectedItemBackground
                        } else {
                            MaterialTheme.appColors.itemBackground
                        }
                    )
            ) {
                // This handler repeats the row's click action so both targets update the selection
                // the same way.
                SelectionRadioButton(
                    selected = item == currentSelection,
                    modifier = Modifier.padding(start = 20.dp, top = 22.dp, end = 10.dp, bottom = 20.dp),
                    onClick = {
                        setCurrentSelection(item)
                        onSelect(item)
                    }
                )
                Text(
                    text = item,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = itemTextStyle(),
                    textAlign = TextAlign.Start,
                    color = MaterialTheme.appColors.itemText
                )
                // The weighted spacer takes the row's remaining width after the button and label.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
