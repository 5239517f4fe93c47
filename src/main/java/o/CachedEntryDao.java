/*
 * Declares operations that clear, delete or observe cached entries by string key.
 */
package o;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface CachedEntryDao extends BaseDao<CachedEntry> {
    void clearForKey(String key);

    void deleteByKey(String key);

    Flow<List<CachedEntry>> observeByKey(String key);
}
