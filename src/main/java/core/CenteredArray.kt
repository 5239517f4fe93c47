package core

@JvmInline
internal value class CenteredArray(val data: IntArray) {
    operator fun get(index: Int): Int = data[center() + index]

    operator fun set(index: Int, value: Int) {
        data[center() + index] = value
    }

    // Index 0 refers to the middle of the backing array.
    private fun center(): Int = data.size / 2
}
