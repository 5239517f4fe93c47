/*
 * Orders items by comparing their sortOrder values; arguments that are not SortableItem throw
 * ClassCastException.
 */
package o

class MenuProviderComparator<T>: Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as SortableItem).sortOrder(), (second as SortableItem).sortOrder())
    }
}
