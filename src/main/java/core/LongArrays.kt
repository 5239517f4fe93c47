package core

/** The element array that a [LongHashSet] starts with before it has any capacity. */
object LongArrays {
    private val EMPTY = LongArray(0)

    fun emptyLongArray(): LongArray = EMPTY
}
