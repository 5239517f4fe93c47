package app

class GetCardUseCase @Injectable constructor(
    private val repository: CardRepository
) : ParamsUseCase<CardParams, com.obmelia.hce.MatrixHCECard>() {

    override fun build(): Operation<com.obmelia.hce.MatrixHCECard> =
        repository.getCard(params().value)
}
