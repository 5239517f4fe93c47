/*
 * Declares ListedItem access beyond BaseDao: key lookups as both a coroutine Flow and LiveData, a
 * Flow for a text query, and deletion by key.
 */
package o;

import androidx.lifecycle.LiveData;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface ListedItemDao extends BaseDao<ListedItem> {
    Flow<List<ListedItem>> streamByKey(String key);

    void deleteByKey(String key);

    LiveData<List<ListedItem>> observeByKey(String key);

    Flow<List<ListedItem>> streamMatching(String query);
}
