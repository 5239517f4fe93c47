/*
 * Fetches cards from the reader's matrixHce source when invoked, using an empty list if that
 * source is null, then combines them with the stored mappings into one step.
 */
package o

import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.CoroutineScope

internal class CardListSuspendLambda(
    private val read: CardReader,
    private val list: List<CardMapping>,
) : suspend (CoroutineScope) -> Step<List<MatrixHCECard>> {
    override suspend fun invoke(coroutineScope: CoroutineScope): Step<List<MatrixHCECard>> =
        StepFactory.create(CardCombiner.combineCards(read.matrixHce()?.getCards(null) ?: emptyList(), list))
}
