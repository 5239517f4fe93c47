/*
 * A ListItem store that exposes its items as a Flow, where refresh calls reload() and then
 * reload(list).
 */
package o

import kotlinx.coroutines.flow.Flow

interface ItemRepository : ListStore<ListItem> {
    fun items(): Flow<List<ListItem>>
    fun refresh(list: List<ListItem>) {
        reload()
        reload(list)
    }
    fun reload()
    fun update(key: String, flag: Boolean)
}
