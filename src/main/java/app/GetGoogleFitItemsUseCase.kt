package app

import o.CapturePresenterstartLivenessProcessing2

/**
 * Streams the items of the [SourceType.GOOGLE_FIT] source, reloading them
 * from [itemRepository] whenever the source's details change.
 */
class GetGoogleFitItemsUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: SourceRepository,
    private val itemRepository: ItemRepository,
) : StreamUseCase<List<Item>>() {

    override fun stream(): DataStream<List<Item>> {
        return repository.read(SourceType.GOOGLE_FIT)
            .switchMap { status: SourceStatus ->
                ItemRepository.write(itemRepository, status.details()?.reference())
            }
            .map { list: List<ItemResponse> ->
                ItemMapper.map(list).toMutableList()
            }
    }
}
