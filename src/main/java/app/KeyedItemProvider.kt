package app

/** Items of a lazy list, each with a key that is stable across changes of the list. */
interface KeyedItemProvider {
    fun itemCount(): Int

    fun keyAt(index: Int): Any

    /** The index of the item with [key], or -1 when no item has it. */
    fun indexOf(key: Any): Int
}
