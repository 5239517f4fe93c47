/*
 * Emits, within the emitter's emit block, the card CardStore.lookup returns for the constructor
 * id.
 */
package o

import com.insidesecure.hce.MatrixHCECard

internal class CardLookupAction(
    private val cardId: String
) : (Emitter<MatrixHCECard>) -> Unit {
    override fun invoke(emitter: Emitter<MatrixHCECard>) {
        emitter.emit {
            CardStore.lookup(cardId)
        }
    }
}
