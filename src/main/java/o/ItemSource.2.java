package o;

import kotlinx.coroutines.flow.Flow;

/**
 * Each method returns a Flow, and values arrive wrapped in LoadResult.
 */
public interface ItemSource {
    Flow<LoadResult<ItemList>> observeItems();

    Flow<LoadResult<ItemDetails>> observeItemDetails(String id);
}
