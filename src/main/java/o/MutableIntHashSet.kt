/*
 * Creates an empty open-addressing set of ints whose metadata LongArray holds one byte per slot,
 * eight per long. Construction validates the capacity, sizes the elements and metadata together,
 * and marks the byte just past the last slot. It then computes growthLimit from the capacity and
 * the current size.
 */
package o

class MutableIntHashSet(initialCapacity: Int = 6) : IntHashSetBase(0) {
    private var growthLimit = 0

    init {
        if (initialCapacity < 0) {
            throw IllegalArgumentException("Capacity must be a positive value.")
        }
        initializeStorage(SetCapacity.toStorageCapacity(initialCapacity))
    }

    private fun initializeStorage(capacity: Int) {
        // Any positive request becomes at least 7 slots after normalizing, while 0 keeps storage
        // empty.
        val newCapacity = if (capacity > 0) Math.max(7, SetCapacity.normalizeCapacity(capacity)) else 0
        storedCapacity = newCapacity
        initializeMetadata(newCapacity)
        elements = IntArray(newCapacity)
    }

    private fun initializeMetadata(capacity: Int) {
        val newMetadata: LongArray
        if (capacity == 0) {
            newMetadata = SetCapacity.emptyMetadata
        } else {
            // Rounds capacity+8 up to whole longs: for capacity 7, (22 and ~7) shr 3 = 2 longs,
            // which is 16 bytes covering the slots and the extra marker byte.
            newMetadata = LongArray(((capacity + 15) and 7.inv()) shr 3)
            newMetadata.fill(-9187201950435737472L)
        }
        metadata = newMetadata
        val current = metadata
        // For capacity 7, groupIndex is 0 and the shift is 56, so the top byte of the first long
        // is set.
        val groupIndex = capacity shr 3
        val group = current[groupIndex]
        // Sets every bit of the metadata byte that belongs to slot `capacity`
        val mask = 255L shl ((capacity and 7) shl 3)
        current[groupIndex] = group and (-1L xor mask) or mask
        initializeGrowth()
    }

    private fun initializeGrowth() {
        // Subtracting storedSize means elements already counted reduce the remaining room.
        growthLimit = SetCapacity.maxSizeFor(capacity()) - storedSize
    }
}
