package domain

import o.CapturePresenterstartLivenessProcessing2

/**
 * The fallback call reuses the same key, so it answers the same request.
 */
class GetItemsUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: DataRepository
) : ParamsUseCase<ItemsParams, List<Item>>() {

    // On error the items are requested again through the fallback call.
    override fun buildUseCase() = repository.getItems(parameters.key())
        .switchError {
            repository.getFallbackItems(parameters.key())
        }
}
