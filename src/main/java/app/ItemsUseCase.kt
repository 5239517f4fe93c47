/*
 * Adapts two item repositories to the FlowUseCase hooks. createFlow streams DTO resources from
 * repository.items for the Boolean flag, and transform maps each DTO through ItemMapper.toItem,
 * starting from an empty list. A second, untyped path fetches RawItem results from itemsRepository
 * by the request's itemsKey() and converts them with ItemMapper.map.
 */
package app

import kotlinx.coroutines.flow.Flow

class ItemsUseCase @Injected
constructor(
  private val repository: ItemRepository,
    private val itemsRepository: DataRepository
) : FlowUseCase<Boolean, List<ItemDto>, List<Item>>()
{
  override fun transform(data: List<ItemDto>): List<Item>
  {
    return data.map { dto ->
      ItemMapper.toItem(dto)
    }
  }

  override fun initialValue(): List<Item>
  {
    return emptyList()
  }

  override fun createFlow(params: Boolean): Flow<Resource<List<ItemDto>>>
  {
    return repository.items(params)
  }

  public override fun mapResult(result: Any): Any {
      // The cast checks only that result is a List; element types are erased and are not checked
      // until the mapper reads them.
      return toEntries(result as List<RawItem>)
  }

  override fun observe(parcelizerContext: Any): kotlinx.coroutines.flow.Flow<*> {
      return observeItems(parcelizerContext as ItemsRequest)
  }

  public override fun defaultResult(): Any {
      return emptyEntries()
  }

  protected fun toEntries(list: List<RawItem>): List<ItemModels.Entry> {
      return ItemMapper.map(list)
  }

  protected fun emptyEntries(): List<ItemModels.Entry> {
      return emptyList()
  }

  protected fun observeItems(request: ItemsRequest): kotlinx.coroutines.flow.Flow<ResultState<List<RawItem>>> {
      return itemsRepository.fetchItems(request.itemsKey())
  }
}
