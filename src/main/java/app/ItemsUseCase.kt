package app

import kotlinx.coroutines.flow.Flow

class ItemsUseCase @Injected
constructor(
  private val repository: ItemRepository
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

}
