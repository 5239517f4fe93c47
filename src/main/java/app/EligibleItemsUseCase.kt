/*
 * Combines a details stream with a generated items stream into one resource, keeping only items
 * whose ids appear among the detail entries, then maps survivors to summaries and UI models. An
 * error in either source becomes a generic network error. While either source is loading, its
 * loading state is passed through.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

public class EligibleItemsUseCase @Injectable constructor(
  private val detailsRepository: DetailsRepository,
  private val generator: ItemsUseCase,
) : FlowUseCase<ItemsParams, List<Item>, List<ItemUiModel>>() {

  override fun initialData(): List<ItemUiModel> = emptyList()

  override fun mapData(
    items: List<Item>,
  ): List<ItemUiModel> =
    ItemMappers.toSummaries(items).map { item -> ItemUiMapper.toUiModel(item) }

  override fun buildFlow(
    args: ItemsParams,
  ): Flow<Resource<List<Item>>> =
    FlowCombiner.combine(
      detailsRepository.observeDetails(args.key()),
      ItemsUseCase.observe(generator, dispatcher() as CoroutineDispatcher, 1),
    ) { details: Resource<Details>, items: Resource<List<Item>> ->
      val loading = ResourceStates.isLoading(items) || ResourceStates.isLoading(details)
      // Errors are checked before loading, so an error in one source wins even while the other is
      // still loading.
      if (ResourceStates.isError(items) || ResourceStates.isError(details)) {
        finalResult()
      } else if (loading) {
        // When both sources are loading, the items' loading state is the one reported.
        Resource(
          state = if (ResourceStates.isLoading(items)) items.loadingState() else details.loadingState(),
        )
      } else {
        // If details carry no data, entryIds is null and every item is dropped, giving an empty
        // list.
        val entryIds = details.data()?.entries()?.map { entry -> entry.itemId() }
        // Keeps only items listed in the details; outside enabled-only mode a second flag also qualifies an item
        val filtered = items.data()?.filter { item ->
          entryIds != null && entryIds.contains(item.id()) &&
            if (args.onlyEnabled()) {
              item.isEnabled()
            } else {
              item.isEnabled() ||
                Item.invokeMember(
                  arrayOf<Any>(item),
                  908439605,
                  -908439592,
                  System.identityHashCode(item),
                ) as Boolean
            }
        } ?: emptyList()
        Resource(data = filtered)
      }
    }

  private fun finalResult(): Resource<List<Item>> =
    Resource(
      dataState = ErrorMessage.factory.create(
        ErrorMessage.generic,
        ErrorType.NETWORK,
      ),
    )
}
