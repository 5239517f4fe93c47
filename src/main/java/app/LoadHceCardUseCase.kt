package app

class LoadHceCardUseCase @Injectable constructor(private val repository: HceCardRepository):
    ParamUseCase<CardParams, Unit>() {
    override fun buildStream(): ResultStream<Unit> {
        return repository.getCard(params().cardId()).map { card ->
            card?.let {
                HceCardHandler.handle(card)
            }
        }
    }
}
