/*
 * Composable content that draws one primary-style button with a label from a string resource,
 * passing its handler, selection callback, card-list state and observer unchanged into the click
 * action.
 */
package o

import ui.ScopedContent

import core.CardItem

import androidx.compose.runtime.Composable

/** Shows the choose-card button; a click runs [CardSelectionAction] through [module]. */
internal class CardScreenAction(
    private val module: ActionHandler,
    private val onSelect: (String) -> Unit,
    private val available: StateHolder<List<CardItem>>,
    private val observer: SelectionObserver
) : ScopedContent {

    @Composable
    override operator fun invoke(item: ContentScope, drawable: Boolean) {
        // The default modifier gets a 20.0f dimension before it reaches the button.
        val modifier = ModifierUtils.withDimension(ViewModifier.DEFAULT, Dimensions.of(20.0f))
        val label = TextResources.text(ro.fenbeto.pay.R.string.credit_insurance_choose_card_button)
        // Each composition builds a new action object from the same four held values.
        ActionButtons.ActionButton(
            label,
            modifier,
            ButtonStyle.primary,
            CardSelectionAction(
                module,
                onSelect,
                available,
                observer
            )
        )
    }
}
