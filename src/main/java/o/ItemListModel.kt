/*
 * Holds an optional list of items, an optional callback taking a string and a list state that only
 * this class can assign, with equality and hashing built from these fields.
 */
package o

class ItemListModel {
    private var items: List<ListItemModel>? = null
    private var callback: ((String) -> Unit)? = null
    var state: ListStateModel? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemListModel) return false
        if (items != other.items) return false
        if (null != other.state) return false
        if (callback != other.callback) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashing requires items to be non-null, because the non-null assertion throws when they
        // are unset.
        var result = items!!.hashCode()
        result = result * 31 + (null ?: 0)
        result = result * 31 + (callback?.hashCode() ?: 0)
        return result
    }

    fun callback(): ((String) -> Unit)? = callback

    fun items(): List<ListItemModel>? = items

    companion object
}
