/*
 * Data access for RecordEntity: the base DAO operations, a LiveData of all rows, and clear.
 */
package o;

import domain.RecordEntity;

public interface RecordSource extends BaseDao<RecordEntity> {
    androidx.lifecycle.LiveData<java.util.List<RecordEntity>> observeAll();

    void clear();
}
