/*
 * Fetches a card from the repository by the reference held in the use-case parameters.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.biometrics.error.CardNotFoundErrorException

class CardLookup @Injectable constructor(
    private val mappings: CardRepository
) : ParameterizedUseCase<CardLookupParams, MatrixHCECard>() {

    override fun run(): Operation<MatrixHCECard> =
        mappings.findCard(params.cardReference())
            .switchError { _: ErrorResult ->
                Operations.failure(
                    ErrorResult.FACTORY.create(
                        ErrorResult.DEFAULT,
                        CardNotFoundErrorException()
                    )
                )
            }
}
