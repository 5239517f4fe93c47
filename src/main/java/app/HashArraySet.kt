package app

/**
 * A set kept in two parallel arrays: [hashes] holds the elements' hash codes in ascending order and [array] the
 * elements at the same positions; [size] is the number of entries in use. The lookups are in HashArraySetIndexes.
 */
class HashArraySet<E : Any> {

    private var hashes: IntArray = IntArray(0)
    private var array: Array<Any?> = arrayOfNulls(0)
    private var size: Int = 0

    fun hashes(): IntArray = hashes

    fun array(): Array<Any?> = array

    fun size(): Int = size

    fun setHashes(hashes: IntArray) {
        this.hashes = hashes
    }

    fun setArray(array: Array<Any?>) {
        this.array = array
    }
}
