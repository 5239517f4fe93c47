/*
 * Wraps each params value in an ItemEntry and saves the list through the repository.
 */
package common

class SaveItemsUseCase @Injectable constructor(
    private val repository: ItemRepository
) : ParamsUseCase<ItemParams, Unit>() {
    override fun execute(): Outcome<Unit> {
        return repository.save(params().values.map { ItemEntry(it) })
    }
}
