/*
 * Works out whether a card may be selected, then hands that result, the callback and the card to
 * CardSettingsHelper.applySelection, which acts on it.
 */
package domain

import com.insidesecure.hce.MatrixHCECard

internal class CardSelectionAction(private val card: MatrixHCECard?, private val callback: (CardCallbackEvents.CardAction) -> Unit): Function0<Unit> {
    override operator fun invoke() {
        dispatch()
    }

    private fun dispatch() {
        // A null card skips applySelection entirely.
        card?.let {
            // The card's own check only decides when every precondition holds and the manager's check fails
            val selectable: Boolean = if (CardManager.Companion.getInstance().isEnabled() &&
                        CardExtensions.isActive(it) &&
                        CardManager.Companion.getInstance().getCards().size != 1 &&
                        !CardSettingsHelper.isDefault(it)) {
                val manager = CardManager.Companion.getInstance()
                // A true result from CardManager.dispatch makes the card selectable without asking
                // CardSettingsHelper.
                if (!(CardManager.dispatch(arrayOf<Any>(manager), 24675530, -24675525, System.identityHashCode(manager)) as Boolean)) {
                    CardSettingsHelper.isSelectable(it)
                } else {
                    true
                }
            } else {
                // Reached when the manager is disabled, the card is inactive, it is the only card,
                // or it is already the default. For example, with one card the size is 1, so
                // selectable is true without any further check.
                true
            }
            CardSettingsHelper.applySelection(selectable, callback, it)
        }
    }

}
