/*
 * Parameterless use case that fetches an item list from the injected source. It maps each
 * ItemResponse to an ItemModel and uses an empty list as its empty result.
 */
package o

import kotlinx.coroutines.flow.Flow

public class KeyAgreementSpiX448 @InjectConstructor constructor(
   private val source: X509CRLEntryObject
) : ParameterlessUseCase<List<ItemResponse>, List<ItemModel>>() {

   protected override fun convert(items: List<ItemResponse>): List<ItemModel> {
      // Order is kept one-to-one, so an empty response list maps to an empty model list.
      return items.map { it.toModel() }
   }

   protected override fun emptyResult(): List<ItemModel> {
      return emptyList()
   }

   public override fun loadFlow(): Flow<Resource<List<ItemResponse>>> {
      return this.source.fetchItems()
   }

   private companion object {
      init {
         val initState: Int = X509CRLEntryObject.initState
      }
   }
}
