/*
 * Starts by emitting the current page, then re-reads it whenever snapshot state changes and emits
 * it again only if it differs, so the collector gets one callback per page change; the collection
 * suspends until its coroutine is cancelled.
 */
package o

import androidx.compose.runtime.snapshotFlow

internal suspend fun collectSelfieItems(
    observer: SelfiePagerState,
    onItemClick: (SelfieItem) -> Unit,
    items: List<SelfieItem>
) = snapshotFlow(SelfieCountProvider(observer))
    .collect(SelfieItemCollector(onItemClick, items))
