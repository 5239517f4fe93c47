package o

/** A store of list entries that can be loaded again from a given list. */
interface ListStore<T> {
    fun reload(list: List<T>)
}
