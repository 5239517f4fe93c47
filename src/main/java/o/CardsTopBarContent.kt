/*
 * Renders the cards screen's top bar, whose back button either navigates to the no-cards
 * destination or finishes the screen reporting that cards exist, depending on whether the current
 * card list is empty.
 */
package o

import app.TopBar
import core.CardState

import domain.CallDispatcher
import app.CardsScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.pay.R

internal class CardsTopBarContent(
    private val owner: CardsScreen,
) {
    @Composable
    fun Content(scope: ContentScope) {
        // Remembered per owner, so the same click lambda is reused across recompositions until the
        // owner changes.
        val onBackButtonClick = remember<() -> Unit>(owner) {
            {
                // The owner's card state and navigation callback are reached through the call dispatcher.
                val cards = (CallDispatcher.dispatch(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as CardsUiState)
                    .cards().current() as List<*>

                // The list is read at click time, not at composition, so each press sees the
                // current cards.
                if (cards.isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val navigate = CallDispatcher.dispatch(arrayOf<Any>(owner), 1598841046, -1598841035, System.identityHashCode(owner)) as (Any?) -> Any?
                    navigate.invoke(CardsAction.Navigation.Cards.NoCards)
                } else {
                    owner.actionHandler().invoke(CardsAction.Screen.Finish(CardState.HAS_CARDS))
                }
            }
        }

        TopBar(
            backButtonContentDescription = "",
            onBackButtonClick = onBackButtonClick,
            backButtonTint = AppTheme.defaultTint(),
            backButtonIcon = R.drawable.ic_arrow_back,
        )
    }
}
