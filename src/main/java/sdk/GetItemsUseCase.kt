/*
 * Fetches items from the repository using the request held in the parameters, then converts each
 * item DTO in the response into a domain item. Until a result arrives, the default value is an
 * empty list.
 */
package sdk

import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

public class GetItemsUseCase @InjectableConstructor constructor(repository: ApiRepository) : ParamsFlowUseCase<ItemsParams, ItemsResponse, List<Item>>() {
   private final val repository: ApiRepository

   companion object {
      init {
         // Touches ApiRepository so that its class is initialized first.
         val tag: Int = ApiRepository.classTag;
      }
   }

   protected override fun map(value: ItemsResponse): List<Item> {
      val items: Iterable<ItemDto> = value.items;
      // Presizes the list to the item count when the source is a collection and to 10 otherwise,
      // so 3 DTOs in a list give a capacity of 3.
      val result: ArrayList<Item> = ArrayList(if (items is Collection<*>) items.size else 10);
      val iterator: Iterator<ItemDto> = items.iterator();

      while (iterator.hasNext()) {
         result.add(ItemMapper.toItem(iterator.next()));
      }

      return result;
   }

   protected override fun execute(params: ItemsParams): Flow<Resource<ItemsResponse>> {
      return this.repository.fetchItems(params.request);
   }

   protected override fun initialValue(): List<Item> {
      return emptyList();
   }

   init {
      this.repository = repository;
   }
}
