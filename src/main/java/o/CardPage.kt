/*
 * Draws the card at one page index, mapping CardOptionModel or EligibleCardModel items to a tile
 * and drawing nothing for other types.
 */
package o

import core.CardItem
import shared.ValueState

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.commons.model.EligibleCardModel

@Composable
internal fun CardPage(
    cards: ValueState<List<CardItem>>,
    page: Int
) {
    // Throws if page is outside the list's bounds.
    val module = cards.value()[page]
    // The mapping reruns only when this page's item changes.
    val recipient = remember(module) {
        when (module) {
            is CardOptionModel -> CardUiMapper.fromCardOption(
                module
            )

            is EligibleCardModel -> CardUiMapper.fromEligibleCard(module)
            else -> null
        }
    }
    recipient?.let { recipient ->
        CardViews.CardTile(recipient)
    }
}
