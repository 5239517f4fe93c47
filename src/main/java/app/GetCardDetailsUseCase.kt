package app

/**
 * Loads the HCE card for the params' card id and maps it to [CardDetails].
 */
class GetCardDetailsUseCase @Injectable constructor(private val mappings: HceCardRepository) : UseCase<CardParams, CardDetails>() {

    override fun execute(): Outcome<CardDetails> {
        return mappings.findCard(params().cardId()).map {
            it?.let(HceCardMapper::toCardDetails)
        }
    }
}
