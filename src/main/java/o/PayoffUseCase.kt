/*
 * Use case that wraps the generator's read of the request in a flow and passes results through
 * unchanged. hasOtherCard builds a three-entry query list from the given card and fixed settings.
 * It runs the card search and drops the entry that shares the given card's name. It then reports
 * whether any cards are left.
 */
package o

import shared.OperationType

import domain.DataState

import com.insidesecure.hce.MatrixHCECard
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

class PayoffUseCase @Injectable constructor(
    private val generator: DSTU7564KeyGenerator512,
) : MRZData() {
    override fun write(): PayoffState = PayoffState()

    override fun read(bytes: PayoffRequest): Flow<DataState<PayoffState>> = ReadFlow(
        generator.read(bytes.read()),
        this,
        bytes,
    )

    override fun process(result: PayoffState): PayoffState = result

    // True when the card lookup also returns a card other than the given one.
    internal fun hasOtherCard(card: MatrixHCECard?): Boolean {
        return if (card != null) {
            val results = mutableListOf<MatrixHCECard>().apply {
                add(RIPEMD160Mappings.Companion.create(RIPEMD160Mappings.DEFAULT, SHA1SHA1Mac.from(card)))
                add(RIPEMD160.Companion.create(DocumentCompanion.BETWEEN_CARDS, OperationType.SEND_MONEY))
                add(RIPEMD160KeyGenerator.Companion.write())
            }
                .let { InternalDocSide.Companion.read().findCards(ArrayList(it)) }
                .toMutableList()
            // Cards are matched by name, not by identity.
            val current = results.firstOrNull { it.getCardName() == card.getCardName() }

            // Only the first name match is removed, so a second card with that name still counts
            // as another card.
            current?.let { results.remove(it) }
            results.isNotEmpty()
        } else {
            // A null card always gives false, which the collector turns into CannotPerformPayoff.
            false
        }
    }
}
