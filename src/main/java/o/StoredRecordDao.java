/*
 * Declares StoredRecord access beyond BaseDao: a Flow that observes records by key, and deletion
 * by key.
 */
package o;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface StoredRecordDao extends BaseDao<StoredRecord>
{
    Flow<List<StoredRecord>> observeByKey(final String key);

    void deleteByKey(final String key);
}
