/*
 * Helpers that find an element in a HashArraySet by its hash: a binary search over the sorted
 * hashes array finds some entry with that hash, then a scan across the run of equal hashes
 * compares elements. allocate gives both backing arrays one fresh capacity.
 */
@file:JvmName("HashArraySetIndexes")

package app

import java.util.ConcurrentModificationException

fun <E : Any> HashArraySet<E>.searchIndex(
    searchKey: Int,
): Int = try {
    IntArraySearch.binarySearch(hashes(), size(), searchKey)
} catch (e: IndexOutOfBoundsException) {
    throw ConcurrentModificationException()
}

fun <E : Any> HashArraySet<E>.findIndexOf(
    element: E?,
    searchKey: Int,
): Int {
    val localSize = size()

    if (localSize == 0) return -1

    val index = searchIndex(searchKey)

    if (index < 0 || element == array()[index]) return index

    // Entries with the same hash are adjacent: look after the hit, then before it.
    var end = index + 1
    while (end < localSize && hashes()[end] == searchKey) {
        if (element == array()[end]) return end
        end++
    }
    for (i in index - 1 downTo 0) {
        if (hashes()[i] != searchKey) break
        if (element == array()[i]) return i
    }
    // end is one past the run of equal hashes, so its inverse, -(end + 1), is negative.
    return end.inv()
}
fun <E : Any> HashArraySet<E>.findNullIndex(): Int = findIndexOf(null, 0)

fun <E : Any> HashArraySet<E>.allocate(capacity: Int) {
    setHashes(IntArray(capacity))
    setArray(arrayOfNulls<Any?>(capacity))
}
