package app

import androidx.compose.runtime.Composable

class ItemsInterval(
    val items: List<*>,
    val content: @Composable (Int) -> Unit
) : LazyItemsContent.Interval
