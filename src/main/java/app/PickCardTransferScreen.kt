/*
 * Turns card-transfer effects into navigation and draws the card-pick screen from its state. Each
 * of three card effects goes to its matching Navigation target with the effect's card and carrier.
 * Content hands back presses to the event handler as Back.
 */
package app

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.PickCardTransferContract.Effect
import app.PickCardTransferContract.Effect.Navigation

class PickCardTransferScreen : BaseScreen() {

    /**
     * Callers must pass only contract Effects, since the unchecked cast throws on any other
     * ScreenEffect.
     */
    override suspend fun handleEffect(effect: ScreenEffect) {
        handleTransferEffect(effect as Effect)
    }

    fun handleTransferEffect(
        effect: Effect
    ) {
        // Any effect other than these three falls through without navigating.
        if (effect is Effect.SwitchSecondCard) onNavigate().invoke(
            Navigation.ToSwitchSecondCard(
                effect.card(),
                effect.carrier()
            )
        ) else if (effect is Effect.EnterSecondCard) onNavigate().invoke(
            Navigation.ToEnterSecondCard(
                effect.card(),
                effect.carrier()
            )
        ) else if (effect is Effect.SwitchFirstCard) onNavigate().invoke(
            Navigation.ToSwitchFirstCard(
                effect.card(),
                effect.carrier()
            )
        )
    }

    @Composable
    override fun Content() {
        // Keyed on both selected cards; the block itself does nothing.
        KeyedEffect.Launch(
            (state() as PickCardTransferState).firstCard(),
            (state() as PickCardTransferState).secondCard()
        ) {}
        // Keyed on this screen, so recompositions reuse one lambda and BackHandler is not
        // re-registered each time.
        val onBack = remember(this) {
            { onEvent().invoke(PickCardTransferContract.Event.Back) }
        }
        BackHandler(onBack = onBack)
        // The state is cast again for each argument, so it must always be a PickCardTransferState.
        PickCardTransferContent.Content(
            onEvent(),
            (state() as PickCardTransferState).firstCard(),
            (state() as PickCardTransferState).secondCard(),
            (state() as PickCardTransferState).documentSide(),
            (state() as PickCardTransferState).isLoading()
        )
    }
}
