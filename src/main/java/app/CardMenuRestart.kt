/*
 * Restart lambda that re-runs screen.CardMenu for the given composer, reusing the state, menu
 * items, card and defaults captured when it was built.
 */
package app

import androidx.compose.runtime.Composer

internal class CardMenuRestart(
    private val screen: CardDetailsScreen,
    private val state: CardScreenState,
    private val items: LoadState<List<CardMenuItem>>,
    private val card: BankCard,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        recompose(composer)
    }

    fun recompose(composer: Composer) {
        // The incoming changedFlags are ignored; the captured changed mask is passed with its
        // lowest bit set, so 6 becomes 7 and 7 stays 7.
        screen.CardMenu(
            state,
            items,
            card,
            composer,
            RecomposeFlags.updateChangedFlags(changed or 1),
            defaults
        )
    }
}
