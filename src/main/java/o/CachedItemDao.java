/*
 * Declares key-based access to cached items: a QueryResult load, Flow or LiveData streams,
 * deletion, and a Flow of all items.
 */
package o;

import androidx.lifecycle.LiveData;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface CachedItemDao extends BaseDao<CachedItem> {
    QueryResult<List<CachedItem>> loadByKey(String key);

    Flow<List<CachedItem>> observeByKey(String key);

    void deleteByKey(String key);

    LiveData<List<CachedItem>> liveByKey(String key);

    Flow<List<CachedItem>> observeAll();
}
