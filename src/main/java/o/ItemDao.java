/*
 * StoredItem storage contract: delete by id, save, observe full list.
 */
package o;

import java.util.List;

public interface ItemDao extends BaseDao<StoredItem> {
    void deleteById(long id);

    void save(StoredItem item);

    ObservableResult<List<StoredItem>> observeAll();
}
