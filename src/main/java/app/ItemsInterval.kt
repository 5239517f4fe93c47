/*
 * Pairs a list of items with a composable lambda taking an Int, forming one interval of lazy
 * layout content.
 */
package app

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.Composable

@OptIn(ExperimentalFoundationApi::class)
class ItemsInterval(
    val items: List<*>,
    val content: @Composable (Int) -> Unit
) : LazyLayoutIntervalContent.Interval
