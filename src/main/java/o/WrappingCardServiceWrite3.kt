/*
 * Carousel item-added callback: it appends the added card to the shared list and advances the
 * selection by one, wrapping to zero after the last counted card.
 */
package o

import core.CardItem

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class WrappingCardServiceWrite3(
    private val stateList: SnapshotStateList<CardItem>,
    private val selectedState: CreateRestoreCredentialDomException,
    private val countState: CreateRestoreCredentialDomException
) : (Any?, CarouselItemInfo) -> Unit {
    override fun invoke(p1: Any?, p2: CarouselItemInfo) {
        stateList.add(p1 as CardItem)
        val w = selectedState
        // The wrap point is the count minus one. With count 3, a selection of 2 becomes 0 and a
        // selection of 1 becomes 2.
        val next = if (WrappingCardService.countFor(w) == (WrappingCardService.readCount(countState) - 1)) 0
        else WrappingCardService.countFor(selectedState) + 1
        WrappingCardService.invokeRead(w, next)
    }
}
