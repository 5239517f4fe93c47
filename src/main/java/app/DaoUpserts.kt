package app

import java.util.ArrayList
import o.BaseDao

// Inserts the item and updates it instead when the insert was ignored
fun <T> upsert(dao: BaseDao<T>, item: T) {
    if (dao.insert(item) == -1L) dao.update(item)
}

// Inserts all items and updates those whose insert was ignored
fun <T> upsertAll(dao: BaseDao<T>, items: List<T>) {
    val ids = dao.insertAll(items)
    val failed = ArrayList<T>()
    val size = ids.size
    for (i in 0 until size) {
        if (ids[i] == -1L) {
            failed.add(items[i])
        }
    }
    if (failed.isNotEmpty()) {
        dao.updateAll(failed)
    }
}
