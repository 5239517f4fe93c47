/*
 * Supplies card items as a current list, an expansion flag, and flows of load results for lists
 * and per-id details.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public interface ItemSource {
  CardItemList getItems();
  boolean isExpanded();

  Flow<LoadResult<ItemList>> observeItems();

  Flow<LoadResult<ItemDetails>> observeItemDetails(String id);
}
