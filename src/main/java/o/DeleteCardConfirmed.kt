/*
 * Dialog result callback: for any result, if a card is held, it passes an action built from the
 * card's id to the screen's handler.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DeleteCardConfirmed(
    private val card: SavedCard?,
    private val screen: SavedCardsScreen
) : Lambda<Unit>(1), Function1<DialogResult, Unit> {

    override operator fun invoke(result: DialogResult) {
        onResult(result)
    }

    fun onResult(result: DialogResult) {
        if (card != null) {
            screen.access001()
                .invoke(PKCS12StoreParameter.RemoteActionCompatParcelizer.write(card.cardId()))
        }
    }
}
