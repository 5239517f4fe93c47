package app

/** Binary search over the sorted first [size] entries of an int array. */
object IntArraySearch {

    /**
     * The index of [value] in the first [size] entries of the ascending [array]; when it is absent,
     * the inverse (`inv()`) of the index where it would be inserted. An index past [array] throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic
    fun binarySearch(array: IntArray, size: Int, value: Int): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }
}
