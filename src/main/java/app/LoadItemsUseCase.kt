/*
 * Loads items two ways: load streams DTOs from the repository keyed by params.requestKey() and
 * maps the whole list through SdkConfigurationSydeVioCompanion.
 */
package app

import kotlinx.coroutines.flow.Flow

class LoadItemsUseCase @InjectConstructor constructor(private val repository: PKCS12BagAttributeCarrierImpl, private val itemRepository: ItemRepository) :
    MRZData<ItemsRequest, List<ItemDto>, List<ItemModels.Item>>() {

    override fun load(params: ItemsRequest): Flow<Outcome<List<ItemDto>>> =
        repository.observeItems(params.requestKey())

    override fun map(value: List<ItemDto>): List<ItemModels.Item> = SdkConfigurationSydeVioCompanion.mapItems(value)

    override fun defaultValue(): List<ItemModels.Item> = emptyList()

    /**
     * Queries itemRepository with the query built from requireParams(), then converts the returned
     * entities with toItems.
     */
    override fun createTask(): ResultTask<List<Item>> {
        return itemRepository.loadItems(requireParams().query())
            .map { entities: List<ItemEntity> -> toItems(entities) }
    }
}
