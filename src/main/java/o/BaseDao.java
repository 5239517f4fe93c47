package o;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

/**
 * The writes that every Room DAO of this package shares. An insert that the database ignores returns -1, so that
 * the caller can update the row instead.
 */
public interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(T item);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    List<Long> insertAll(List<T> items);

    @Update
    void update(T item);

    @Update
    void updateAll(List<T> items);
}
