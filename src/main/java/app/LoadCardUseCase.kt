/*
 * Fetches the card for the current residency key, mapping a non-null result through CardMapper.
 */
package app

class LoadCardUseCase @InjectConstructor constructor(
    private val mappings: CardRepository
) : UseCase<CardRequest, CardInfo>() {

    override fun loadItems(): AsyncResult<CardInfo> {
        return mappings.findCard(
            residencyViewModel().key()
        ).map { it?.let { CardMapper.toModel(it) } }
    }
}
