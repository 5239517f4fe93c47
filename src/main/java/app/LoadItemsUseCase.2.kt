package app

import o.CapturePresenterstartLivenessProcessing2

class LoadItemsUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val itemRepository: ItemRepository
) : ParamUseCase<ItemsParams, List<Item>>() {
    override fun createTask(): ResultTask<List<Item>> {
        return itemRepository.loadItems(requireParams().query())
            .map { entities: List<ItemEntity> -> toItems(entities) }
    }
}
