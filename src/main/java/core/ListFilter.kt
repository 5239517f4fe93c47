package core

/** A filter that goes through a list of items, drops some of them in place, and tells whether two items are the same. */
interface ListFilter {
    fun filter(items: Items)

    fun isSame(current: Any, next: Any): Boolean

    /** The items that a filter goes through; its iterator removes the ones the filter drops. */
    interface Items : MutableIterable<Any>
}
