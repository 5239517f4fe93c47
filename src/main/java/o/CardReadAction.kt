/*
 * Emits, within the emitter's emit block, the card CardStore.read returns for the constructor id.
 */
package o

import com.insidesecure.hce.MatrixHCECard

internal class CardReadAction(
    private val cardId: String
) : (Emitter<MatrixHCECard>) -> Unit {
    override fun invoke(emitter: Emitter<MatrixHCECard>) {
        emitter.emit {
            CardStore.read(cardId)
        }
    }
}
