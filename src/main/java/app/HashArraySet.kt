package app

/**
 * A set kept in two parallel arrays: [hashes] holds the elements' hash codes in ascending order and [array] the
 * elements at the same positions; [size] is the number of entries in use. The lookups are in HashArraySetIndexes.
 */
class HashArraySet<E : Any>(capacity: Int = 0) {

    private var hashes: IntArray = IntArray(0)
    private var array: Array<Any?> = arrayOfNulls(0)
    private var size: Int = 0

    init {
        if (capacity > 0) allocate(capacity)
    }

    fun hashes(): IntArray = hashes

    fun array(): Array<Any?> = array

    fun size(): Int = size

    fun setHashes(hashes: IntArray) {
        this.hashes = hashes
    }

    fun setArray(array: Array<Any?>) {
        this.array = array
    }

    /** Whether [element] is in the set. */
    operator fun contains(element: E?): Boolean =
        (if (element == null) findNullIndex() else findIndexOf(element, element.hashCode())) >= 0

    /** Adds [element] at its hash's place; false when it is already there. */
    fun add(element: E?): Boolean {
        val hash = element?.hashCode() ?: 0
        var index = if (element == null) findNullIndex() else findIndexOf(element, hash)
        if (index >= 0) return false
        index = index.inv()
        if (size >= hashes.size) {
            val oldHashes = hashes
            val oldArray = array
            allocate(if (size < 4) 4 else size + (size shr 1))
            oldHashes.copyInto(hashes, 0, 0, size)
            oldArray.copyInto(array, 0, 0, size)
        }
        if (index < size) {
            hashes.copyInto(hashes, index + 1, index, size)
            array.copyInto(array, index + 1, index, size)
        }
        hashes[index] = hash
        array[index] = element
        size++
        return true
    }
}
