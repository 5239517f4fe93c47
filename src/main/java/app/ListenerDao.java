/*
 * String-keyed access to CalligraphyToolbarLayoutListener rows: read returns observable LiveData,
 * write takes only the key.
 */
package app;

import androidx.lifecycle.LiveData;

public interface ListenerDao extends BaseDao<CalligraphyToolbarLayoutListener> {
    LiveData<java.util.List<CalligraphyToolbarLayoutListener>> read(String key);

    void write(String key);
}
