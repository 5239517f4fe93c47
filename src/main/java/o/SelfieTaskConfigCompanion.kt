package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember

object SelfieTaskConfigCompanion {

    @JvmStatic
    @Composable
    fun SelfieItemsPager(
        items: List<SelfieItem>,
        onItemClick: (SelfieItem) -> Unit
    ) {
        // A new pager state is remembered whenever another list instance is passed
        val pagerState = key(items) {
            rememberSelfiePagerState { items.size }
        }
        // Reports the item of the current page each time the page changes
        LaunchedEffect(pagerState) {
            collectSelfieItems(pagerState, onItemClick, items)
        }
        SelfiePager(state = pagerState, pageCount = items.size) { index ->
            val item = items[index]
            val model = remember(item) {
                SelfieItemCardModel(
                    item.title,
                    item.isEnabled,
                    item.subtitle,
                    item.description,
                    item.isHighlighted,
                    caption = item.caption
                )
            }
            SelfieItemCard(model)
        }
    }
}
