/*
 * Declares CachedRecord access beyond BaseDao: observable LiveData lookups by group, parent,
 * source or single key, plus bulk flag, reset and delete writes.
 */
package o;

import androidx.lifecycle.LiveData;
import java.util.List;

public interface CachedRecordDao extends BaseDao<CachedRecord> {
    LiveData<List<CachedRecord>> observeByGroup(long groupId);

    void setFlag(String key, boolean flag);

    void deleteAll();

    LiveData<List<CachedRecord>> observeByParent(long parentId);

    LiveData<CachedRecord> observeByKey(String key);

    void resetAll();

    LiveData<List<CachedRecord>> observeBySource(long sourceId);
}
