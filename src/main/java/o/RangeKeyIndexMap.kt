/*
 * Maps item keys to absolute indexes, and back, for a window of positions taken from range and
 * clipped to the number of items in content. Construction walks each interval overlapping the
 * window and asks it for a key per position, falling back to a default key when it has none. It
 * fills both a key-to-index map and an array of keys offset by firstIndex, and lookups then read
 * these without recomputing.
 */
package o

import androidx.collection.ObjectIntMap

class RangeKeyIndexMap(range: IntRange, content: IntervalContent<*>) : KeyIndexMap {
    private val indexByKey: ObjectIntMap<Any>
    private val keys: Array<Any?>
    private val firstIndex: Int

    init {
        val intervals = content.intervals()
        val first = range.first
        if (first < 0) {
            throw IllegalStateException("negative nearestRange.first")
        }
        // Clamps to the last item: with range 5..20 and 10 items, last becomes 9, giving five keys
        // for indexes 5 through 9.
        val last = Math.min(range.last, intervals.size() - 1)
        // An empty window, such as a range starting past the last item, yields an empty map so
        // every lookup misses.
        if (last < first) {
            indexByKey = KeyMaps.empty()
            keys = arrayOfNulls(0)
            firstIndex = 0
        } else {
            val size = last - first + 1
            keys = arrayOfNulls(size)
            firstIndex = first
            val map = MutableKeyIndexMap<Any>(size)
            intervals.forEach(first, last) { interval ->
                val keyFactory = interval.value().key()
                // Each interval is clipped to the window: one starting at 3 with size 4 covers
                // 3..6, so only 5 and 6 are visited when first is 5.
                var index = Math.max(first, interval.startIndex())
                val end = Math.min(last, interval.startIndex() + interval.size() - 1)
                if (index <= end) {
                    while (true) {
                        // Falls back to a default key when the interval provides none
                        val key = keyFactory?.invoke(index - interval.startIndex())
                            ?: SnapshotStateObserver.read(index)
                        // A repeated key overwrites the earlier entry, so getIndex returns the
                        // later index while keys keeps both.
                        map.set(key, index)
                        keys[index - firstIndex] = key
                        if (index == end) {
                            break
                        }
                        index++
                    }
                }
            }
            indexByKey = map as ObjectIntMap<Any>
        }
    }

    override fun getKey(index: Int): Any? {
        // Indexes outside the window give null instead of throwing.
        return keys.getOrNull(index - firstIndex)
    }

    override fun getIndex(key: Any): Int {
        val map = indexByKey
        // Keys not found in the window give -1.
        return map.getOrElse(key) { -1 }
    }
}
