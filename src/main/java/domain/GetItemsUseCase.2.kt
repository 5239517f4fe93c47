package domain

class GetItemsUseCase @Injectable constructor(private val output: ItemRepository) :
    ParamUseCase<ItemQuery, List<Item>>() {

    override fun buildOperation(): Operation<List<Item>> {
        return output.fetch(params().value()).map(ToItems)
    }

    private object ToItems : (ItemsResponse) -> List<Item> {
        override fun invoke(response: ItemsResponse): List<Item> {
            return convert(response)
        }

        fun convert(response: ItemsResponse): List<Item> {
            return ItemMapper.toItems(response)
        }
    }
}
