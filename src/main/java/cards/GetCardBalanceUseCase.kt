/*
 * Streams the repository's balance for params().value() without transforming it.
 */
package cards

class GetCardBalanceUseCase @Injected constructor(
    private val repository: CardRepository,
) : UseCase<BalanceParams, CardBalance>() {

    override fun build(): DataStream<CardBalance> {
        return repository.observeBalance(params().value())
    }
}
