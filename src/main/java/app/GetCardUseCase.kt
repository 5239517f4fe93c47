/*
 * Fetches a card from the repository using the text carried by the CardParams given to this use
 * case.
 */
package app

class GetCardUseCase @Injectable constructor(
    private val repository: CardRepository
) : ParamsUseCase<CardParams, com.insidesecure.hce.MatrixHCECard>() {

    override fun build(): Operation<com.insidesecure.hce.MatrixHCECard> =
        repository.getCard(params().value)
}
