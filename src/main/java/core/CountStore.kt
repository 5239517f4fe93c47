package core

/** Keeps the count that the reset use case sets back. */
interface CountStore {
    fun setCount(count: Int)
}
