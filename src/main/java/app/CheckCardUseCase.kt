/*
 * Finds a card by id and checks it against the card usability rules.
 */
package app

class CheckCardUseCase @InjectConstructor constructor(
    private val repository: CardRepository
) : OperationUseCase<CardParams, Boolean>() {

    override fun buildOperation(): Operation<Boolean> {
        // A missing card gives null rather than false.
        return repository.findCard(params.cardId).map { card -> card?.let { CardRules.isUsable(it) } }
    }
}
