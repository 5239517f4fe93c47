package o

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal class ConsentItemContent(
    private val items: List<ConsentItem>,
    private val item: ConsentItem,
    private val onSelect: (ConsentItem) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Content(scope)
    }

    @Composable
    fun Content(scope: LazyItemScope) {
        val consentItemState = ItemState(items.contains(item))

        ConsentItemRow(
            consentItemText = item,
            paddingStart = 10.dp,
            paddingEnd = 10.dp,
            consentItemState = consentItemState,
            onSelect = { onSelect(item) }
        )
    }
}
