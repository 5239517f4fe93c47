/*
 * Answers whether any cards are stored: each card list read from CardRepository maps to true only
 * when it is non-empty.
 */
package o

import com.insidesecure.hce.MatrixHCECard

class HasCardsUseCase @InjectConstructor constructor(private val mappings: CardRepository) : UseCase<Boolean>() {

    override fun execute(): DataStream<Boolean> {
        return mappings.read().map(Predicate)
    }

    private object Predicate : Function1<List<MatrixHCECard>, Boolean> {

        override fun invoke(request: List<MatrixHCECard>): Boolean {
            return request.isNotEmpty()
        }
    }
}
