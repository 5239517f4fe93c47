/*
 * Stores ConfigEntry rows; update replaces all stored rows by clearing them before inserting the
 * new list.
 */
package o

import app.ConfigEntry
import kotlinx.coroutines.flow.Flow

interface ConfigListSource : BaseDao<ConfigEntry> {
    fun update(all: List<ConfigEntry>) {
        clear()
        insertAll(all)
    }

    fun clear()

    fun observe(): Flow<List<ConfigEntry>>
}
